/*
 * Draws a centered two-part header: the date on a single ellipsized line, and below it a clickable
 * link title with a trailing chevron. Colors, spacing and type styles are read from the theme's
 * composition locals during composition, so the header follows whatever theme is provided above
 * it.
 */
package app.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.DrawableEndButton
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.R

@Composable
fun NewsHeader(
    modifier: Modifier = Modifier,
    date: String,
    linkTitle: String,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        // The link text and its icon share accentColor, while the date uses textColor.
        val textColor = AppColorsLocal.localAppColors.current.textColor
        val accentColor = AppColorsLocal.localAppColors.current.accentColor

        // Screens narrower than 360 dp use label2 instead of title2; at exactly 360 dp title2 is
        // used.
        val dateTextStyle = if (LocalConfiguration.current.screenWidthDp < 360) {
            TypographyDefaults.localTypography.current.label2
        } else {
            TypographyDefaults.localTypography.current.title2
        }
        Text(
            date,
            Modifier
                .padding(
                    start = SpacesDefaults.localSpaces.current.medium,
                    end = SpacesDefaults.localSpaces.current.medium,
                    bottom = SpacesDefaults.localSpaces.current.xSmall,
                )
                .align(Alignment.CenterHorizontally),
            style = dateTextStyle,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // clickable comes after padding, so the padded margin lies outside the tap area. onClick
        // defaults to a no-op, so without a handler the link still shows but does nothing.
        DrawableEndButton(
            Modifier
                .padding(
                    start = SpacesDefaults.localSpaces.current.medium,
                    end = SpacesDefaults.localSpaces.current.medium,
                    bottom = SpacesDefaults.localSpaces.current.medium,
                )
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onClick),
            text = linkTitle,
            iconRes = R.drawable.ic_chevron_right,
            iconTint = accentColor,
            color = accentColor,
        )
    }
}
