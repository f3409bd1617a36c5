/*
 * Holds top and bottom text padding and their precomputed sum.
 */
package app.contentcards.text

class FontPadding(val top: Float, val bottom: Float) {
    val total: Float = top + bottom
}
