/*
 * Draws an always-open dropdown of the four video quality options, marks the current one with a
 * tick and reports the user's pick through a callback. Labels come from string resources, and each
 * row gets a test id tag. Both are chosen by exhaustive when mappings on the quality.
 */
package app.media.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.typography.AppFonts
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.AppTheme
import app.content2.VideoQuality

@Composable
fun LandscapeQualitySelectorMenu(
    modifier: Modifier,
    quality: VideoQuality = VideoQuality.AUTOMATIC,
    onDismiss: () -> Unit = {},
    onQualitySelected: (VideoQuality) -> Unit,
) {
    // Rows appear in this order from top to bottom, whatever order the enum declares its values
    // in.
    val qualities = listOf(
        VideoQuality.AUTOMATIC, VideoQuality.HIGH, VideoQuality.MEDIUM, VideoQuality.LOW
    )

    val colors = AppColorsLocal.current

    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // expanded is fixed to true, so the caller shows or hides the menu by composing it or not.
        // A row click only calls onQualitySelected, so closing the menu after a pick is also the
        // caller's job.
        DropdownMenu(
            expanded = true,
            onDismissRequest = onDismiss,
            modifier = Modifier
                .background(colors.surfaceColor)
                .width(180.dp)
        ) {
            qualities.forEach { q ->
                DropdownMenuItem(
                    onClick = { onQualitySelected(q) },
                    modifier = Modifier.testIdTag(q.analyticsOption()),
                ) {
                    // Every row draws the tick and hides it with alpha 0 unless it is the current
                    // quality, so all labels keep the same start offset; with quality HIGH only
                    // the second row's tick is visible.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_quality_tick), tint = colors.accentColor,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = AppTheme.spaces.small)
                            .alpha(
                                if (q == quality) 1.0f
                                else 0f
                            )
                    )
                    Text(
                        text = q.findQualitySelectorText(),
                        color = colors.textColor,
                        fontFamily = AppFonts.getFontFamily()
                    )
                }
            }
        }
    }
}

/**
 * Composable because stringResource reads resources from the composition; the when has no else, so
 * a new quality value fails to compile until it gets a label.
 */
@Composable
private fun VideoQuality.findQualitySelectorText(): String =
    when (this) {
        VideoQuality.AUTOMATIC -> stringResource(R.string.auto)
        VideoQuality.HIGH      -> stringResource(R.string.high)
        VideoQuality.MEDIUM    -> stringResource(R.string.medium)
        VideoQuality.LOW       -> stringResource(R.string.low)
    }

/**
 * Gives each row its test id element, matching the label mapping one to one.
 */
private fun VideoQuality.analyticsOption(): PlayerElement =
    when (this) {
        VideoQuality.AUTOMATIC -> PlayerElement.PLAYER_VIDEO_QUALITY_OPTION_AUTOMATIC
        VideoQuality.HIGH      -> PlayerElement.PLAYER_VIDEO_QUALITY_OPTION_HIGH
        VideoQuality.MEDIUM    -> PlayerElement.PLAYER_VIDEO_QUALITY_OPTION_MEDIUM
        VideoQuality.LOW       -> PlayerElement.PLAYER_VIDEO_QUALITY_OPTION_LOW
    }
