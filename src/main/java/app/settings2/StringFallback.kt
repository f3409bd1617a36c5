package app.settings2

/**
 * The string itself unless it is null or blank; then [fallback], or an empty string when that is
 * null too.
 */
internal fun String?.fallbackIfBlank(fallback: String?): String =
    this?.takeIf { it.isNotBlank() } ?: fallback ?: ""
