/*
 * Provides two outlined buttons built on MediumOutlinedButton, with colors, spacing and typography
 * taken from the app theme locals. OutlinedButtonEndDrawable passes its styling and interaction
 * arguments through unchanged and places a one-line label before a drawable.
 * OutlinedButtonWithIcon overlays an icon, a centered label and a progress spinner in one Box. Its
 * enabled flag drives animations that cross-fade the icon and the spinner.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import styles.buttonTextStyle
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults

@Composable
fun OutlinedButtonEndDrawable(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TypographyDefaults.localTypography.current.buttonLabel,
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = ButtonsDefaults.shape,
    border: BorderStroke? = ButtonsDefaults.border,
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors(),
    @DrawableRes iconRes: Int,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Every styling and interaction parameter is forwarded as given; iconRes has no default, so
    // callers must always supply a drawable.
    MediumOutlinedButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        border = border,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // One line with ellipsis makes long labels truncate rather than push the trailing icon out
        // of the button.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = SpacesDefaults.localSpaces.current.xSmall),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = buttonTextStyle(textStyle)
        )
        Icon(
            painterResource(iconRes), ""
        )
    }
}


/**
 * Here enabled is not passed to MediumOutlinedButton; it only chooses whether the icon or the
 * spinner shows, and its default false shows the icon.
 */
@Composable
fun OutlinedButtonWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    enabled: Boolean = false,
    onClick: () -> Unit
) {

    val space = SpacesDefaults.localSpaces.current
    val typography = TypographyDefaults.localTypography.current
    val colors = AppColorsLocal.current

    // The icon fades out and the spinner fades in while enabled is set.
    val alpha by animateFloatAsState(targetValue = if (enabled) 0f else 1f)
    // Despite its name, scale is used as the spinner's alpha; for example, enabled true animates
    // alpha to 0 and scale to 1, so the two values move in opposite directions.
    val scale by animateFloatAsState(targetValue = if (enabled) 1f else 0f)

    MediumOutlinedButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonsDefaults.outlinedButtonColors(
            contentColor = colors.content
        )
    ) {
        // The Box stacks its children, with the icon at the default top-start, the text centered
        // and the spinner at center-start, so swapping icon and spinner leaves the text where it
        // is.
        Box(modifier = Modifier.fillMaxWidth()) {

            // Tint Unspecified keeps the drawable's own colors, and reading alpha inside
            // graphicsLayer applies each animation frame at the layer rather than through new
            // layout.
            Icon(
                painter = painterResource(iconRes), "",
                modifier = Modifier.graphicsLayer { this.alpha = alpha },
                tint = Color.Unspecified
            )

            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = space.small,
                    ),
                text = text,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = typography.label1
            )

            // The spinner is always composed and at alpha 0 is only invisible, so it keeps its
            // 20dp slot and its 2dp start inset.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(
                        start = 2.dp
                    )
                    .align(Alignment.CenterStart)
                    .size(20.dp)
                    .graphicsLayer { this.alpha = scale },
                color = colors.progressIndicator,
                strokeWidth = 2.dp
            )

        }
    }

}
