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
