/*
 * Default onDismiss for SlimCard; ignores the id, so dismissing does nothing.
 */
package app.contentcards.text

object SlimCardNoOpCallback : (String) -> Unit {
    override fun invoke(dismiss: String) {
        // no op
    }
}
