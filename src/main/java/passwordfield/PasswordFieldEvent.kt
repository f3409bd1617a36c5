package passwordfield

/**
 * Change goes to the field interactor, and Clear flips isVisible.
 */
sealed class PasswordFieldEvent {

    /**
     * To change text directly
     */
    data class Change(val value: String) : PasswordFieldEvent()

    /**
     * Toggles whether the password is visible.
     */
    object Clear : PasswordFieldEvent()
}
