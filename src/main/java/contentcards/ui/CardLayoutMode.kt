package contentcards.ui

/**
 * How a row of content cards is laid out: one card alone, several that all fit on the screen, or
 * more than fit, scrolled as a carousel.
 */
enum class CardLayoutMode {
    SINGLE,
    MULTIPLE,
    OVERFLOW,
}

/** The same layout modes under the name the second card version reads them by. */
typealias ContentCardLayout = CardLayoutMode
