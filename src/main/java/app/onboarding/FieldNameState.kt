/*
 * Holds one name field's validation error and text field state, defaulting to no error and the
 * default text field.
 */
package app.onboarding

import app.textfield.TextFieldState

data class FieldNameState(
    val errorType: UsernameError = UsernameError.NONE,
    val textFieldState: TextFieldState = TextFieldState.default
) {
    companion object {
        private val DEFAULT = FieldNameState()
        fun getDefault() = DEFAULT
    }
}
