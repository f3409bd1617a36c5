package app.theme

/**
 * fromLabel matches on label, not name, so renaming a constant keeps stored labels parsing.
 */
enum class QueueMode(val label: String) {
    MANUAL("MANUAL"),
    SMART("SMART");

    companion object Parser {
        // Unknown or missing labels fall back to MANUAL
        fun fromLabel(s: String?): QueueMode =
            entries.firstOrNull { it.label == s } ?: MANUAL
    }
}
