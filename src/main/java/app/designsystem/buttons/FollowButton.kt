/*
 * Two circular follow toggles that map following onto SelectableCircleButton's checked state and
 * override only the unselected content color, using the theme's follow icon color. They differ
 * only in the icon pair taken from FollowButtonSingletons.
 */
package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal

@Composable
fun FollowButton(
  modifier: Modifier = Modifier,
  following: Boolean,
  onClick: () -> Unit,
) {
  // Selected colors are not passed, so the selected state uses SelectableCircleButton's own
  // default.
  val colors = SelectableButtonDefaults.unselectedColors(
    unselectedContentColor = AppColorsLocal.localColors().current.followIconColor(),
  )
  SelectableCircleButton(
    modifier = modifier,
    checked = following,
    unselectedColors = colors,
    selectedContent = FollowButtonSingletons.completedIcon,
    unselectedContent = FollowButtonSingletons.followIcon,
    onClick = onClick,
  )
}

/**
 * Same behavior as FollowButton, using the checkmark and add icons instead.
 */
@Composable
fun SmallFollowButton(
  modifier: Modifier = Modifier,
  following: Boolean,
  onClick: () -> Unit,
) {
  val colors = SelectableButtonDefaults.unselectedColors(
    unselectedContentColor = AppColorsLocal.localColors().current.followIconColor(),
  )
  SelectableCircleButton(
    modifier = modifier,
    checked = following,
    unselectedColors = colors,
    selectedContent = FollowButtonSingletons.checkmarkIcon,
    unselectedContent = FollowButtonSingletons.addIcon,
    onClick = onClick,
  )
}
