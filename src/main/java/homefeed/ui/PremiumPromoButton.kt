/*
 * Shows a small design-system button with a single line of text inside an animated-visibility
 * wrapper, and forwards taps to onClick.
 */
package homefeed.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.animation.ImmediateAnimatedVisibility
import app.designsystem.buttons.ButtonsDefaults
import app.designsystem.buttons.SmallButton
import app.theme2.LocalTypography

@Composable
fun PremiumPromoButton(onClick: () -> Unit, text: String) {
    ImmediateAnimatedVisibility {
        SmallButton(
            onClick = onClick,
            contentPadding = ButtonDefaults.ContentPadding,
            colors = ButtonsDefaults.colors(),
        ) {
            // maxLines of 1 with softWrap off keeps the label on one line, so a long label is cut
            // with an ellipsis instead of wrapping.
            Text(
                text = text,
                style = LocalTypography.current.label2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
        }
    }
}
