/*
 * Renders a small outlined button that keeps its label centred while a 20dp circular spinner at
 * the start edge fades in and out with the spinning flag. The caller's modifier, enabled state,
 * colours and border go straight to SmallButton, and only the content slot is built here. The
 * spinner is always composed and only its alpha changes. Toggling spinning therefore never changes
 * the layout or moves the text.
 */
package app.designsystem.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmerel.app.designsystem.theme.LocalAppColors
import com.pelmerel.app.designsystem.theme.LocalTypography

@Composable
internal fun OutlinedButtonWithSpinner(
    modifier: Modifier = Modifier,
    text: String,
    spinning: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors(),
    border: BorderStroke = ButtonsDefaults.stroke(),
    onClick: () -> Unit,
) {
    val typography = LocalTypography.current

    // The spinner fades in while spinning and out otherwise
    val spinnerAlpha by animateFloatAsState(targetValue = if (spinning) 1f else 0f)

    SmallButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = colors
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = typography.label2
            )
            // This is drawn after the Text in the same Box, so it is stacked over the start of the
            // label rather than placed beside it. A label long enough to reach the start edge runs
            // underneath it.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .align(Alignment.CenterStart)
                    .size(20.dp)
                    .graphicsLayer {
                        // The alpha is read inside the graphicsLayer block, so each animation
                        // frame updates only the layer and does not recompose the button. At 0f
                        // the indicator is invisible but still composed and still takes its 20dp.
                        alpha = spinnerAlpha
                    },
                color = LocalAppColors.current.contentColor,
                strokeWidth = 2.dp
            )
        }
    }
}
