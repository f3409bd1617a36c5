package app.recall2

/**
 * The size of one recall card in dp. The list's height is the card's height.
 */
data class RecallLayoutSpec(val width: Int, val height: Int) {
    val cardHeight: Int
        get() = height
}
