/*
 * Draws a 64dp-wide rounded reaction button with an emoji and, for a non-zero count, an
 * AnimatedCounter below it. Clicking anywhere on the button calls onClick. The same count check
 * sets the vertical padding and decides whether the counter is shown.
 */
package community.reactions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults
import reactions.CounterValue

@Composable
fun LargeReactionButton(
    modifier: Modifier = Modifier,
    emoji: String,
    count: CounterValue,
    background: Color = AppColorsLocal.localAppColors().current.buttonBackground,
    onClick: () -> Unit = {}
) {
    val grid = DimensLocal.localDimens().current
    // A zero count hides the counter, so the larger size4x padding is used. Any other count uses
    // size2x.
    val buttonSize = if (count == CounterValue.ZERO) grid.size4x else grid.size2x
    val colors = AppColorsLocal.localAppColors().current
    val shape = RoundedCornerShape(28.dp)
    // minimumInteractiveComponentSize comes first to keep the touch target at least 48dp. clip
    // comes before clickable so the ripple stays inside the rounded shape. padding comes last so
    // the click area includes the padding.
    Column(
        modifier
            .minimumInteractiveComponentSize()
            .width(64.dp)
            .border(0.1.dp, colors.buttonBorder, shape)
            .background(background, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(vertical = buttonSize),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Emoji(code = emoji)
        // This must stay in step with the zero check used for buttonSize above, or the padding and
        // the counter row will disagree.
        if (count != CounterValue.ZERO) {
            AnimatedCounter(
                count = count,
                style = TypographyDefaults.localTypography().current.caption1
            )
        }
    }
}
