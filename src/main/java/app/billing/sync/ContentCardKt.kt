/*
 * Reads a card's "card_type" extra, or "default" when it is absent.
 */
package app.billing.sync

internal fun ContentCard.getCardType(): String {
    return this.extras["card_type"] ?: "default"
}
