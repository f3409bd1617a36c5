/*
 * Turns a raw string into a swipe direction; null or unmatched strings yield UNKNOWN.
 */
package app.gesture

enum class SwipeDirection(val value: String) {
    DOWN("DOWN"),
    UP("UP"),
    UNKNOWN("UNKNOWN__");

    companion object {
        fun fromValue(value: String?): SwipeDirection {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
