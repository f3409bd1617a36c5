/*
 * Default onCardClick for SlimCard; ignores the card id it receives.
 */
package app.contentcards.text

object SlimCardNoOpAction : (String) -> Unit {
    override fun invoke(nothing: String) {
        // no op
    }
}
