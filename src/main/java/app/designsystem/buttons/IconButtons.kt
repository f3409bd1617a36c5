/*
 * Draws three kinds of icon and text buttons. IconButton builds a clipped, bordered box whose
 * size, shape and colours are read from an IconButtonParameters during composition. The audio
 * player buttons wrap Material's IconButton and TextButton, tinted with the theme's audio player
 * tint. None of them keeps any state.
 */
package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.theme2.AppColorsLocal
import app.theme2.TypographyDefaults

/**
 * A round icon button drawn from its parameters: minimum size, corner shape, background, border
 * and icon colours (DefaultIconButtonParameters unless given).
 */
@Composable
fun IconButton(
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    parameters: IconButtonParameters = DefaultIconButtonParameters(),
) {
    // The shape is read once and given to clip, background and border, so all three follow the
    // same corners.
    val shape = parameters.cornerShape
    // clip comes before clickable, so the press ripple is clipped to the shape instead of filling
    // the rectangle.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = parameters.minSize, minHeight = parameters.minSize)
            .clip(shape)
            .background(parameters.backgroundColor(), shape)
            .border(parameters.borderWidth, parameters.borderColor(), shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The tint comes from the parameters; the defaults use the current content colour with the
        // current content alpha applied.
        Icon(painter = painter, contentDescription = contentDescription, tint = parameters.iconColor())
    }
}

/** An icon button of the audio player's controls, tinted with the player's tint; dimmed while disabled. */
@Composable
fun AudioPlayerIconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = AppColorsLocal.current.audioPlayerTint,
) {
    // Resolves to Material's IconButton through the explicit import, not to the IconButton above.
    // Material handles clicks while disabled.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // When disabled, the tint's alpha is replaced, not scaled: with a content alpha of 0.74
        // the icon is drawn at 0.37, whatever alpha the tint had.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = if (enabled) tint else tint.copy(alpha = LocalContentAlpha.current * 0.5f),
        )
    }
}

/** A text button of the audio player's controls, in the player's tint. */
@Composable
fun AudioPlayerTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    buttonEnabled: Boolean = true,
) {
    // The player tint becomes the content colour; Material's TextButton colours the label when
    // disabled.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = buttonEnabled,
        colors = ButtonsDefaults.textButtonColors(AppColorsLocal.current.audioPlayerTint),
    ) {
        // No overflow is set, so a label that is too long is clipped rather than ellipsized.
        Text(text = text, style = TypographyDefaults.current.label2, maxLines = 1)
    }
}
