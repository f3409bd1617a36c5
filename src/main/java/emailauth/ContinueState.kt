/*
 * Holds three immutable flags for a Continue control: loading, button visibility and field-error
 * display, all false by default; every other getter here only aliases one of them.
 */
package emailauth

/** Снимок флагов «Продолжить» для email-сценариев. */
data class ContinueState(
    val loading: Boolean = false,
    val buttonVisible: Boolean = false,
    val showFieldErrors: Boolean = false
) {
    companion object {
        val DEFAULT = ContinueState()
        val default: ContinueState
            get() = DEFAULT
    }

    val isLoading: Boolean
        get() = loading
    /**
     * isButtonEnabled and enabled both read buttonVisible, so there is no separate enabled flag to
     * set.
     */
    val isButtonEnabled: Boolean
        get() = buttonVisible
    val enabled: Boolean
        get() = buttonVisible
    val showErrors: Boolean
        get() = showFieldErrors
    val errorVisible: Boolean
        get() = showFieldErrors
}
