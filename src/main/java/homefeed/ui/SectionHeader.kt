/*
 * Draws a full-width line of text from a string resource, with its colour, style and padding taken
 * from the theme's composition locals.
 */
package homefeed.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import theme.TypographyLocal

/** A feed section's title line, marked as a heading. */
@Composable
internal fun sectionHeader(@StringRes resource: Int) {
    // The heading semantics let screen readers announce this line as a heading and move from one
    // section to the next.
    Text(
        text = stringResource(resource),
        color = AppColorsLocal.current.textPrimary,
        style = TypographyLocal.current.heading3,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DimensLocal.current.horizontalPadding, vertical = DimensLocal.current.itemPadding)
            .semantics { heading() },
    )
}
