/*
 * Renders a profile guidelines panel: a heading, a subtitle, and a padded list of three
 * icon-and-text rows, each built by one private row composable. All text comes from string
 * resources and all styling from theme composition locals. The panel holds no state and takes no
 * data besides its modifier.
 */
package profile.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import com.pelmerel.R

/**
 * Builds one guideline row, with the icon on the left, vertically centered against a column that
 * holds the title above the subtitle.
 */
@Composable
private fun GuidelineListItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied after size, so it sits inside the 56 dp box. The painted icon shrinks
        // by size4x on its right instead of the row growing, which keeps every row's text starting
        // at the same offset.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(56.dp)
                .padding(end = DimensLocal.current.size4x),
            tint = AppColorsLocal.current.iconTint,
        )
        Column {
            // Here fillMaxWidth fills only the width left in the row after the icon.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.fillMaxWidth(),
                color = AppColorsLocal.current.textPrimary,
                style = TypographyDefaults.current.label1,
            )

            // The Heading line-break preset with the Balanced strategy evens out line lengths when
            // a subtitle wraps, instead of packing the first line full.
            Text(
                text = stringResource(id = subtitleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DimensLocal.current.size1x),
                color = AppColorsLocal.current.textSecondary,
                style = TypographyDefaults.current.body2.copy(
                    lineBreak = LineBreak.Heading.copy(strategy = LineBreak.Strategy.Balanced),
                ),
            )
        }
    }
}

/**
 * The caller's modifier applies only to the outer column; the inner list sets its own modifiers.
 */
@Composable
fun ProfileGuidelines(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.featureProfiles_GuidelinesTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DimensLocal.current.size4x, bottom = DimensLocal.current.size2x),
            color = AppColorsLocal.current.textPrimary,
            textAlign = TextAlign.Start,
            style = TypographyDefaults.current.heading3,
        )

        Text(
            text = stringResource(R.string.featureProfiles_GuidelinesSubtitle),
            modifier = Modifier.fillMaxWidth(),
            color = AppColorsLocal.current.textSecondary,
            textAlign = TextAlign.Start,
            style = TypographyDefaults.current.body1,
        )

        // fillMaxSize lets the list take the remaining height, so spacedBy can center the rows
        // vertically inside it with size0_5x gaps. The horizontal padding indents the rows
        // relative to the heading text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = DimensLocal.current.size4x),
            verticalArrangement = Arrangement.spacedBy(
                DimensLocal.current.size0_5x,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in call order: respect, positivity, privacy.
            GuidelineListItem(
                iconRes = R.drawable.ic_love_regular,
                titleRes = R.string.featureProfiles_RespectGuidelineTitle,
                subtitleRes = R.string.featureProfiles_RespectGuidelineSubtitle,
            )

            GuidelineListItem(
                iconRes = R.drawable.ic_audio_off,
                titleRes = R.string.featureProfiles_PositivityGuidelineTitle,
                subtitleRes = R.string.featureProfiles_PositivityGuidelineSubtitle,
            )

            GuidelineListItem(
                iconRes = R.drawable.ic_user_regular,
                titleRes = R.string.featureProfiles_PrivacyGuidelineTitle,
                subtitleRes = R.string.featureProfiles_PrivacyGuidelineSubtitle,
            )
        }
    }
}
