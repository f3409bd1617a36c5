/*
 * Shows description text in body2 style with a small bottom gap. By default it flattens line
 * breaks, and it cuts the text with an ellipsis past maxLines while keeping at least minLines of
 * height.
 */
package home.cards.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import app.util.removeNewlines

@Composable
fun render(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color,
    maxLines: Int = 3,
    minLines: Int = 3,
    removeNewlines: Boolean = true
) {
    val spaces = SpacesDefaults.localSpaces.current

    // Null text becomes empty text, so the Text still reserves minLines of height.
    var shownText = text ?: ""
    // When this is false, each line break reaches Text and uses one of the maxLines.
    if (removeNewlines) {
        // Line breaks are removed before the text is shown.
        shownText = shownText.removeNewlines()
    }
    Text(
        text = shownText,
        modifier = modifier.padding(bottom = spaces.xSmall),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        minLines = minLines,
        style = TypographyDefaults.localTypography.current.body2
    )
}
