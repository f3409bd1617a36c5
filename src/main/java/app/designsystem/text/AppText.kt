package app.designsystem.text

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults

/**
 * Text in the theme's colours and type: primary text colour and body2 unless given, drawn over its
 * background colour (none unless given).
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColorsLocal.current.textPrimary,
    backgroundColor: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = TypographyDefaults.current.body2,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier.background(backgroundColor),
        color = color,
        textAlign = textAlign,
        style = style,
        maxLines = maxLines,
        overflow = overflow,
    )
}
