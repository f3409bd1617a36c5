/*
 * Draws a branded header with an accent-tinted icon next to a single-line label, optionally
 * followed by a subtitle of up to three lines in the secondary text color. Both texts take their
 * style from the local typography. Their font size and line height are passed through a scaling
 * helper, and the scaled values are set explicitly, so they win over the style's own values.
 */
package app.reflect.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.PelmerelThemeAccessor
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun ReflectBrandContainer(
    label: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    @DrawableRes iconRes: Int = R.drawable.ic_pelmerel_icon,
) {
    // The label uses label1 and the subtitle uses heading3, both read from the current
    // composition's typography.
    val labelTextStyle = TypographyDefaults.localTypography.current.label1
    val subTitleTextStyle = TypographyDefaults.localTypography.current.heading3

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 12.dp bottom padding separates the icon row from the subtitle below it.
        Row(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 8.dp end padding keeps the label clear of the icon, and the tint overrides the
            // drawable's own colors.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp),
                tint = AppColorsLocal.current.accent,
            )
            // The label is held to one line and ends in an ellipsis when it is too long.
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                color = PelmerelThemeAccessor.colors.textPrimary,
                lineHeight = TypographyDefaults.scaledTextUnit(labelTextStyle.lineHeight),
                fontSize = TypographyDefaults.scaledTextUnit(labelTextStyle.fontSize),
                maxLines = 1,
                style = labelTextStyle,
            )
        }
        // A blank or whitespace-only subtitle is skipped entirely, so no empty text is laid out.
        if (subtitle.isNotBlank()) {
            // The subtitle wraps to at most three lines before it is cut off with an ellipsis.
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                color = PelmerelThemeAccessor.colors.textSecondary,
                lineHeight = TypographyDefaults.scaledTextUnit(subTitleTextStyle.lineHeight),
                fontSize = TypographyDefaults.scaledTextUnit(subTitleTextStyle.fontSize),
                maxLines = 3,
                style = subTitleTextStyle,
            )
        }
    }
}
