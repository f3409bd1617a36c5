/*
 * Builds a Compose AnnotatedString from a formatted string resource whose Annotation spans with
 * key "type" mark bold, coloured or linked ranges. Each such annotation is paired by its position
 * among all type annotations with an entry of the colour array or link list. So with bold, link
 * and color in that order, the link uses annotations[1] and the colour uses color[2]. The built
 * result is remembered until the formatted text or inputs change.
 */
package app.ui.text

import android.content.res.Resources
import android.text.Annotation
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import text.format.format

/**
 * Supported annotation types are:
 *
 * `color` - takes the `Color` element at the annotation's index
 * `link` - underlined, takes the URL string at the annotation's index
 * `bold`
 */
@Composable
fun annotatedStringResource(
    @StringRes id: Int,
    annotations: List<String> = emptyList(),
    color: Array<Color> = emptyArray(),
    vararg formatArgs: Any?
): AnnotatedString {
    // Goes through the helper that reads the configuration, so a configuration change recomposes
    // and reloads the text.
    val resources = getLocalResources()
    val resource = resources.getText(id)
    val formatString = format(resource, *formatArgs)
    // The formatted text, annotations and colour values are keys; changing any of them rebuilds
    // the cached result.
    return remember(formatString, annotations, color.toList()) {
        val builder = AnnotatedString.Builder()
        val string = formatString.toString()
        builder.append(string)

        // Annotations with other keys are filtered out before indexing, so they do not shift the
        // indices.
        formatString
            .getSpans(0, formatString.length, Annotation::class.java)
            .filter { annotation -> annotation.key == "type" }
            .withIndex()
            .forEach { (index, annotation) ->
                val data = AnnotationData(
                    spannedText = formatString,
                    index = index,
                    annotation = annotation
                )
                // Unknown type values add no style but still use up an index.
                when (annotation.value) {
                    "color" -> colorAnnotatedStringResource(builder, data, color)
                    "link" -> linkAnnotatedStringResource(builder, data, annotations)
                    "bold" -> boldAnnotatedStringResource(builder, data)
                }
            }

        builder.toAnnotatedString()
    }
}

private fun boldAnnotatedStringResource(
    builder: AnnotatedString.Builder,
    data: AnnotationData
) {
    builder.addStyle(
        SpanStyle(
            fontWeight = FontWeight.Bold
        ),
        start = data.spannedText.getSpanStart(data.annotation),
        end = data.spannedText.getSpanEnd(data.annotation)
    )
}

private fun colorAnnotatedStringResource(
    builder: AnnotatedString.Builder,
    data: AnnotationData,
    color: Array<out Color>
) {
    // A missing colour at this index leaves the range unstyled.
    color.getOrNull(data.index)?.let { value ->
        builder.addStyle(
            style = SpanStyle(color = value),
            start = data.spannedText.getSpanStart(data.annotation),
            end = data.spannedText.getSpanEnd(data.annotation)
        )
    }
}

private fun linkAnnotatedStringResource(
    builder: AnnotatedString.Builder,
    data: AnnotationData,
    annotations: List<String>
) {
    val start = data.spannedText.getSpanStart(data.annotation)
    val end = data.spannedText.getSpanEnd(data.annotation)
    builder.addStyle(
        SpanStyle(
            textDecoration = TextDecoration.Underline
        ),
        start = start,
        end = end
    )
    // The underline is always added, but the URL annotation only when an entry exists at this
    // index; the URL serves as both tag and value.
    annotations.getOrNull(data.index)?.let {
        builder.addStringAnnotation(it, it, start, end)
    }
}

@Composable
@ReadOnlyComposable
private fun getLocalResources(): Resources {
    // Reading the configuration makes callers recompose when it changes, such as on a locale
    // switch.
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}
