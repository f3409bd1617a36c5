package app.recall2

/**
 * Sizes the recall cards for the screen: a compact screen shows one card with the next one
 * peeking in, a wide one shows two and a half. The spacing is the row's side padding.
 */
object RecallLayoutCalculator {
    private const val COMPACT_VISIBLE_CARDS = 1.15f
    private const val EXPANDED_VISIBLE_CARDS = 2.5f
    private const val MIN_CARD_WIDTH = 200
    private const val CARD_HEIGHT = 128

    fun calculate(isExpanded: Boolean, screenWidthDp: Int, cardWidth: Int): RecallLayoutSpec {
        val visibleCards = if (isExpanded) EXPANDED_VISIBLE_CARDS else COMPACT_VISIBLE_CARDS
        val width = ((screenWidthDp - cardWidth) / visibleCards).toInt().coerceAtLeast(MIN_CARD_WIDTH)
        return RecallLayoutSpec(width = width, height = CARD_HEIGHT)
    }
}
