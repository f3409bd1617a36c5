/*
 * Draws a 32 dp clickable rewards icon that blinks into view: it starts fully transparent, waits
 * half a second, then runs alpha through nine 200 ms linear passes that alternate direction. The
 * alpha sits on the outer Box's graphics layer, so the base icon and the optional dot fade
 * together. Because the pass count is odd, the last pass runs toward 1 and the icon ends fully
 * visible, about 2.3 s after entry.
 */
package homefeed.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import kotlinx.coroutines.delay
import app.theme2.AppColorsLocal

/**
 * Used as the side length of the square icon box.
 */
private val iconPadding = 32.dp

@Composable
fun AnimatedRewardsIcon(
    hasDot: Boolean,
    onClick: () -> Unit,
) {
    // Starting at 0 keeps the icon invisible during the delay; clicks still register then, since
    // clickable does not depend on alpha.
    val alpha = remember { Animatable(0f) }
    // Keyed on the remembered Animatable, so the blink runs once per entry into composition, not
    // on each recomposition.
    LaunchedEffect(alpha) {
        // Short delay before the animation starts
        delay(500)

        // Fade the icon in and out a few times
        alpha.animateTo(1f, repeatable(9, tween(200, easing = LinearEasing), RepeatMode.Reverse))
    }

    // Reading alpha.value inside the graphicsLayer block means each animation frame only redraws
    // the layer instead of recomposing the Box.
    Box(
        modifier = Modifier
            .size(iconPadding)
            .graphicsLayer { this.alpha = alpha.value }
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_rewards),
            contentDescription = stringResource(R.string.rewardsCTA),
            modifier = Modifier.fillMaxSize(),
            tint = AppColorsLocal.current.icon,
        )
        // The dot is drawn over the same bounds in the accent colour and is decorative, so it has
        // no description.
        if (hasDot) {
            Icon(
                painter = painterResource(R.drawable.ic_rewards_dot),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = AppColorsLocal.current.accent,
            )
        }
    }
}
