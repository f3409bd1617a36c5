/*
 * Draws a time string as single-line, end-aligned text at 70% opacity, using the theme's timestamp
 * colour and text style.
 */
package app.seekbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.AppColorsLocal
import app.theme2.TypographyLocal
import app.theme2.timestampStyle

@Composable
fun Timestamp(time: String, modifier: Modifier = Modifier) {
    Text(
        text = time,
        modifier = modifier.alpha(0.7f),
        color = AppColorsLocal.current.timestampColor,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = timestampStyle(TypographyLocal.current.timestampText),
    )
}
