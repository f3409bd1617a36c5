package app.textfield

/**
 * Events a text field interactor handles: the user changed the text.
 */
sealed class FieldEvent {
    data class Changed(val value: String) : FieldEvent()

    /** The change event under the names its other senders use. */
    companion object {
        fun Change(value: String) = Changed(value)

        fun ChangeValue(value: String) = Changed(value)
    }
}
