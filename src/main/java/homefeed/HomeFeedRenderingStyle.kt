package homefeed

/**
 * Lookup is an exact, case-sensitive match on value; null or any unlisted string resolves to
 * UNKNOWN.
 */
enum class HomeFeedRenderingStyle(val value: String) {
    SINGLE_DEFAULT("SINGLE_DEFAULT"),

    SINGLE_BANNER("SINGLE_BANNER"),

    COLLECTION_GRID("COLLECTION_GRID"),

    COLLECTION_CAROUSEL("COLLECTION_CAROUSEL"),

    COLLECTION_BANNER("COLLECTION_BANNER"),

    UNKNOWN("UNKNOWN");

    companion object {
        // Falls back to UNKNOWN when no style matches the given value
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
