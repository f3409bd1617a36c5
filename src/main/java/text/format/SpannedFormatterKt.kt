package text.format

import android.text.SpannedString

/**
 * Formats with the default locale, keeping spans of Spanned %s arguments.
 */
fun CharSequence.format(vararg args: Any): SpannedString {
    return SpannedFormatter.format2(
        this,
        *args
    )
}

/**
 * Formats [template] like [format], for callers that pass the template first and may pass nulls;
 * a null argument prints as "null", as String.format prints it.
 */
@JvmName("formatTemplate")
fun format(template: CharSequence, vararg args: Any?): SpannedString =
    SpannedFormatter.format2(template, *args.map { it ?: "null" }.toTypedArray())
