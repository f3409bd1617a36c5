package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.buttons.AudioPlayerIconButton

/** An icon button of the player's action bar, tinted as the player's buttons are. */
@Composable
fun PlayerIconButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = AudioPlayerIconButton(onClick, iconRes, contentDescription, modifier, enabled)
