/*
 * Holds one character of a displayed number along with the whole number and its place.
 */
package community.reactions.ui

internal data class Digit(
    val digitChar: Char,
    private val fullNumber: Int,
    private val place: Int
) {
    fun compareFullNumber(other: Digit): Int {
        return fullNumber.compareTo(other.fullNumber)
    }

    /**
     * Equality and hashCode use only digitChar, so the '5' taken from 15 equals the '5' taken from
     * 52.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Digit -> digitChar == other.digitChar
            else     -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return digitChar.hashCode()
    }
}
