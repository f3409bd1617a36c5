package homefeed

/**
 * fromValue matches value exactly, so the case of the string matters.
 */
enum class ContextType(
    val value: String,
) {
    POPULAR("POPULAR"),
    TRENDING("TRENDING"),
    PERSONALISED("PERSONALISED"),
    CURATED("CURATED"),
    ;

    companion object {
        // Unknown or missing values fall back to CURATED
        fun fromValue(value: String?): ContextType = values().firstOrNull { it.value == value } ?: CURATED
    }
}
