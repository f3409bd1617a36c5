package discover

/**
 * The Discover feed's feature toggles as its native cards read them: the new cards (their trending stickers) follow
 * the discover screen sticker toggle, as the Discover screen's flags hold it (BillingEventsPublisher.isStickerEnabled).
 */
class DiscoverFeatureToggles(private val isStickerEnabled: Boolean) {
    fun isNewCardsEnabled(): Boolean = isStickerEnabled
}
