/*
 * Renders an emoji code as plain Text; its size in sp, 26 by default, goes through
 * TypographyDefaults.adjustedFontSize.
 */
package community.reactions.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme2.TypographyDefaults

@Composable
fun Emoji(modifier: Modifier = Modifier, code: String, size: Int = 26) {
    Text(
        text = code,
        modifier = modifier,
        fontSize = TypographyDefaults.adjustedFontSize(size.sp)
    )
}
