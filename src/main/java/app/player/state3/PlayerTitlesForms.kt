package app.player.state3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.designsystem.buttons.IconSizeDefaults

/** The follow button as the player's titles call it (the state as followed). */
@Composable
internal fun FollowButtonWithText(modifier: Modifier = Modifier, followed: Boolean, onClick: () -> Unit) =
    app.designsystem.buttons.FollowButtonWithText(modifier = modifier, following = followed, onClick = onClick)

/** The icon size, under the name the player's titles read. */
internal val IconSizeDefaults.size: Dp get() = iconSize
