package app.designsystem.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The player's icon button, as the action bars call it (the icon as drawableId). */
@Composable
fun AudioPlayerIconButton(
    onClick: () -> Unit,
    @DrawableRes drawableId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = AudioPlayerIconButton(onClick = onClick, iconRes = drawableId, contentDescription = contentDescription, modifier = modifier, enabled = enabled)
