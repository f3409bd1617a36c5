package app.util

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import logging.Logger

/**
 * Strips every character that is not a letter, a digit or a space from a string
 * @return The string provided with all such characters removed
 */
fun String.stripNonAlphanumeric(): String {
    // ASCII only: accented letters are removed too, so "café!" becomes "caf".
    return this.replace("[^A-Za-z0-9 ]".toRegex(), "")
}

fun parseColorOrDefault(hex: String?, default: Long): Long {
    return try {
        // Returns default directly; null and "" never reach parseColor.
        if (hex.isNullOrEmpty()) return default

        // A 4-character value is shorthand "#RGB"; expand it to "#RRGGBB"
        val convertedColor = if (hex.length == 4) {
            // The first character is skipped whatever it is; "#abc" becomes "#aabbcc".
            val chars = hex.substring(1, 4)
            val pairs = chars.map { "$it$it" }
            val fullHex = "#${pairs.joinToString("")}"
            ComposeColor(Color.parseColor(fullHex)).value.toLong()
        } else {
            ComposeColor(Color.parseColor(hex)).value.toLong()
        }

        convertedColor
    } catch (e: IllegalArgumentException) {
        Logger
            .tag("StringExt")
            .debug(
                "Unsupported color hex provided: $hex | Returning default color: ${ComposeColor(default.toULong())}",
                e
            )
        default
    }
}

fun String?.fallbackIfBlank(fallback: String?): String {
    // Only null or "" are replaced; a whitespace-only string such as "  " is returned unchanged.
    return if (this.isNullOrEmpty()) fallback ?: "" else this
}

/**
 * Collapses every run of whitespace, new lines included, into a single space.
 */
fun String.collapseWhitespace(): String = replace("\\s+".toRegex(), " ")

/**
 * Only '\n' is replaced, so "a\r\nb" becomes "a\r b".
 */
fun String.removeNewlines(): String = replace("\n"," ")
