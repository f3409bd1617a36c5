package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import java.util.regex.Pattern

private val URL_PATTERN = Pattern.compile(
    "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
            + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
            + "[\\p{Alnum}.,%_=?&#\\-+()\\*$~@!:/{};']*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

/**
 * Find all URLs in a text and return a list of their positions and values.
 */
fun findUrls(text: String): List<LinkInfo> {
    val matcher = URL_PATTERN.matcher(text)
    val urls = ArrayList<LinkInfo>()
    while (matcher.find()) {
        // start(1) leaves out the preceding delimiter, while end() is the end of the whole match.
        val startIndex = matcher.start(1)
        val endIndex = matcher.end()
        var url = text.substring(startIndex, endIndex)
        if (url.startsWith("www.", ignoreCase = true)) {
            url = "https://$url"
        }
        // start and end index the scanned text, not the possibly prefixed url.
        urls.add(LinkInfo(url, startIndex, endIndex))
    }
    return urls
}

/**
 * Build annotated text from this string with all URLs styled as underlined links in the given color
 * and annotated with the "URL" tag.
 */
fun String.buildLinkifiedText(
    color: Long,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The text is appended first, so positions from findUrls line up with the builder's content.
    builder.append(this)

    // Find all URLs, style as links, and annotate
    val linkInfos = findUrls(this)
    // Each link gets a style span and a "URL" annotation over the same range; the annotation holds
    // the prefixed url.
    linkInfos.forEach { linkInfo ->
        // Style
        builder.addStyle(
            SpanStyle(
                color = Color(color.toULong()),
                textDecoration = TextDecoration.Underline,
            ),
            linkInfo.start,
            linkInfo.end
        )

        // Annotate
        builder.addStringAnnotation(
            "URL",
            linkInfo.url,
            linkInfo.start,
            linkInfo.end
        )
    }
    return builder.toAnnotatedString()
}

/** The linkifier as its callers reach it, with the link colour as a Color. */
object LinkifyUtils {
    fun buildLinkifiedText(text: String, color: Color): AnnotatedString =
        text.buildLinkifiedText(color.value.toLong())
}
