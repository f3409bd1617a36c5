package text.format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object SpannedFormatter {
    /**
     * Group 1 is an explicit index such as "2$", or "<", or empty; group 2 holds flags, width and
     * precision; group 3 is the conversion, where t or T takes one more letter.
     */
    private val placeholderPattern =
        Pattern.compile("%([0-9]+\\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")

    fun format2(template: CharSequence?, vararg args: Any): SpannedString {
        return formatWithLocale(Locale.getDefault(), template, *args)
    }

    fun formatWithLocale(
        locale: Locale,
        template: CharSequence?,
        vararg args: Any
    ): SpannedString {
        val builder = SpannableStringBuilder(template)
        // Starts at -1 so the first sequential placeholder reads args[0]; "<" reuses the index
        // last taken this way.
        var nextArgCounter = -1
        var start = 0
        while (start < builder.length) {
            // A fresh matcher each pass, because the builder's text changes after every replace.
            val placeholderMatcher: Matcher = placeholderPattern.matcher(builder)
            if (!placeholderMatcher.find(start)) break // no more placeholders, get out of the loop
            start = placeholderMatcher.start() // the start of this match
            val end = placeholderMatcher.end() // the end of this match
            val argumentIndex = placeholderMatcher.group(1)
            val flags = placeholderMatcher.group(2)
            val type = placeholderMatcher.group(3)
            val replace: CharSequence
            if ("%" == type) {
                replace = "%"
            } else if ("n" == type) {
                replace = "\n"
            } else {
                // get the arg this placeholder corresponds to
                val argument: Any
                if (argumentIndex == "") {
                    nextArgCounter++
                    argument = args[nextArgCounter]
                } else if (argumentIndex == "<") {
                    // use the arg that the previous one used
                    argument = args[nextArgCounter]
                } else {
                    // numeric, e.g. '1$', '2$'; leaves the sequential counter untouched
                    val intString = argumentIndex.substring(0, argumentIndex.length - 1)
                    // "2$" becomes "2", which reads args[1].
                    argument = args[intString.toInt() - 1]
                }

                // if it's a spanned string use it, otherwise make a regular string out of it and strip
                // any spans in it
                val spannedArg: Any = if (("s" == type) && (argument is Spanned)) {
                    argument
                } else {
                    // For example, flags "05", type "d" and argument 42 give "00042".
                    String.format(locale, "%$flags$type", argument)
                }
                replace = spannedArg as CharSequence
            }
            // swap it out in the SpannableStringBuilder itself
            builder.replace(start, end, replace)
            // Skips past the inserted text, so a '%' inside an argument is never treated as a
            // placeholder.
            start += replace.length
        }
        return SpannedString(builder)
    }
}
