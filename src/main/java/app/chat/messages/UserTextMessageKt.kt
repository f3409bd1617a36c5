/*
 * Renders a user's chat message as a right-aligned bubble whose colors switch to the error palette
 * when the message status is Failed. In that state a clickable row with a failure label and a
 * round retry button appears below the bubble. Both the row and the button call the same
 * onRetryButtonClicked callback, so the caller decides how a resend happens.
 */
package app.chat.messages

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.Message2
import app.chat2.MessageStatus
import app.designsystem.buttons.SmallCircleButton
import app.theme2.AppColorsLocal
import app.theme2.LocalSpaces
import app.theme2.LocalTypography
import chat.ui.ChatDefaults

/**
 * Shows a small round button in error colors with a faint outline. The start padding keeps it
 * apart from the failure label placed before it in the row.
 */
@Composable
fun RetryButton(onClick: () -> Unit) {
  val spaces = LocalSpaces.current
  val colors = AppColorsLocal.current
  SmallCircleButton(
    modifier = Modifier
      .padding(start = spaces.medium)
      .size(spaces.large),
    colors = ChatDefaults.buttonColors(colors.error, colors.onError),
    border = BorderStroke(1.dp, colors.outline.copy(alpha = 0.1f)),
    imageVector = UserTextMessageComposables.replayIcon,
    contentPadding = PaddingValues(spaces.small),
    onClick = onClick
  )
}

/**
 * Caps the bubble's width so that long text wraps instead of stretching across the screen.
 */
private val BubbleMaxWidth = 280.dp

@Composable
fun UserTextMessage(
  item: Message2.UserTextMessage,
  modifier: Modifier = Modifier,
  onRetryButtonClicked: () -> Unit
) {
  val spaces = LocalSpaces.current
  val colors = AppColorsLocal.current
  val typography = LocalTypography.current
  // Only the Failed status changes the output: it sets the bubble and text colors and shows the
  // retry row. Every other status renders a plain primary-colored bubble.
  val isFailed = item.status == MessageStatus.Failed
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.End
  ) {
    // fillMaxWidth followed by wrapContentWidth(End) pins the bubble to the right edge while
    // letting it shrink to fit its text. Because padding comes before widthIn, the spaces.large to
    // 280dp limits apply to the bubble inside the padding.
    Surface(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentWidth(align = Alignment.End)
        .padding(horizontal = spaces.small, vertical = spaces.medium)
        .widthIn(
          min = spaces.large,
          max = BubbleMaxWidth
        ),
      shape = ChatDefaults.bubbleShape(),
      color = if (isFailed) colors.error else colors.primary
    ) {
      Text(
        modifier = Modifier.padding(
          spaces.medium
        ),
        text = item.text,
        color = if (isFailed) colors.onError else colors.onPrimary,
        style = typography.body1,
      )
    }
    if (isFailed) {
      // The whole row is clickable, so tapping the label and tapping the button both trigger the
      // same retry.
      Row(
        modifier = Modifier
          .padding(start = spaces.small, end = spaces.small, bottom = spaces.small)
          .clickable(
            onClick = onRetryButtonClicked,
          ),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(com.pelmerel.R.string.messageSendingFailed),
          color = colors.error,
          style = typography.body3
        )
        RetryButton(onClick = onRetryButtonClicked)
      }
    }
  }
}
