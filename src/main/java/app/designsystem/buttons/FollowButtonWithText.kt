/*
 * Text toggle for following, built on SelectableButton with checked inverted: when not following,
 * the selected slot shows the subscribe label with the subscribe content color, and when
 * following, the unselected slot shows the subscribed label.
 */
package app.designsystem.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.AppColorsLocal

@Composable
fun FollowButtonWithText(
  modifier: Modifier = Modifier,
  following: Boolean,
  onClick: () -> Unit,
) {
  val colors = ButtonsDefaults.colors(containerColor = Color.Transparent)
  val followingColors = ButtonsDefaults.colors(
    containerColor = Color.Transparent,
    contentColor = AppColorsLocal.localColors().current.subscribeColor(),
  )
  SelectableButton(
    modifier = modifier,
    checked = !following,
    unselectedColors = colors,
    selectedColors = followingColors,
    selectedContent = FollowButtonWithTextSingletons.subscribeText,
    unselectedContent = FollowButtonWithTextSingletons.subscribedText,
    onClick = onClick,
  )
}
