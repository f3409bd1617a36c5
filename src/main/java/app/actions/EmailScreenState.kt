/*
 * Models an email entry screen as either an editable Default form (field, continue, dialog and
 * error state) or a Success holding the submitted email.
 */
package app.actions

import app.textfield.TextFieldState
import emailauth.ContinueHolder
import emailauth.ContinueState

sealed class EmailScreenState {
    data class Default(
        val emailFieldState: TextFieldState = TextFieldState.default,
        override val continueState: ContinueState = ContinueState.default,
        val dialogType: DialogType = DialogType.NONE,
        val errorType: ErrorType = ErrorType.NONE,
    ) : EmailScreenState(),
        ContinueHolder

    data class Success(
        val email: String,
    ) : EmailScreenState()

    enum class DialogType {
        ERROR,
        NONE,
    }

    enum class ErrorType {
        UNKNOWN,
        NONE,
    }

    companion object {
        /**
         * One Default instance is built once, and both default and defaultState() return that same
         * object, so every caller shares it.
         */
        private val DEFAULT = Default()

        val default: Default
            get() = DEFAULT

        fun defaultState(): EmailScreenState = default
    }
}
