package passwordfield

import app.textfield.TextFieldState

/**
 * Pairs the wrapped text-field state with a visibility flag that starts false; DEFAULT, INITIAL
 * and default return one shared instance, and textFieldState returns wrappedState.
 */
data class PasswordFieldState(val wrappedState: TextFieldState = TextFieldState.default, val isVisible: Boolean = false) {

    companion object {

        val default = PasswordFieldState()
        val DEFAULT: PasswordFieldState
            get() = default
        val INITIAL: PasswordFieldState
            get() = default
    }

    val textFieldState: TextFieldState
        get() = wrappedState
}
