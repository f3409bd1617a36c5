/*
 * Two overloads of AudioPlayerButton wrap a Material IconButton, one drawing a drawable icon and
 * the other a text label. Both take their tint from AppColorsLocal unless a tint is passed. When
 * enabled is false, IconButton stops delivering clicks and the content is faded to 20% alpha.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppColorsLocal
import app.theme2.TypographyLocal

@Composable
fun AudioPlayerButton(
    onClick: () -> Unit,
    @DrawableRes
    iconRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: Color = AppColorsLocal.current.audioPlayerTint,
    enabled: Boolean = true
) {


    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // A disabled button is marked only through alpha: tint.copy(alpha = 0.2f) keeps the hue,
        // so an opaque tint drops to one fifth opacity.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = if (enabled) tint else tint.copy(alpha = 0.2f)
        )
    }


}


@Composable
fun AudioPlayerButton(
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier = Modifier,
    tint: Color = AppColorsLocal.current.audioPlayerTint,
    enabled: Boolean = true
) {


    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // The text colour follows the same dimming rule as the icon overload, and the label2 style
        // comes from TypographyLocal.
        Text(
            text = buttonText,

            color = if (enabled) tint else tint.copy(alpha = 0.2f),
            textAlign = TextAlign.Center,
            style = TypographyLocal.current.label2,
        )
    }


}
