package app.textfield

/**
 * Events a text field interactor handles: the user changed the text.
 */
sealed class FieldEvent {
    data class Changed(val value: String) : FieldEvent()
}
