/*
 * Compose pieces for a recall card. RecallCard formats the date and the optional duration, keeping
 * each result until its source value changes. It then picks one of four card layouts based on the
 * episode type and the useV2 flag. The other composables are shared building blocks: a date and
 * duration column beside a circular play button, a dismiss icon tinted by episode type, and a
 * clickable title. The title comes in two versions that differ only in alignment and line limit.
 */
package obsavik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.buttons.IconButton
import app.designsystem.circleplay.CirclePlayButton
import app.designsystem.circleplay.CirclePlayButtonUIState
import app.react.DateTimeUtils
import app.react.EpochFormatter
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppTheme
import app.theme2.LocalAppColors
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import com.pelmerel.R
import recall.RecallCardUiState
import recall.RecallEpisodeType

/**
 * Entry point for a card. Both formatted strings are passed down to whichever layout is chosen, so
 * the layouts never format values themselves.
 */
@Composable
fun RecallCard (
  uiState: RecallCardUiState,
  callbacks: RecallCallbacks,
  useV2: Boolean,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  // Formatted texts are only recomputed when their source value changes
  val dateText by remember(uiState.datetime) {
    mutableStateOf(
      DateTimeUtils.formatDateString(context.resources, uiState.datetime, DateTimeUtils.DatePattern.DAY_MONTH)
    )
  }
  // A null duration becomes an empty string. The duration Text in the shared row still renders,
  // but shows nothing.
  val durationText by remember(uiState.duration) {
    mutableStateOf(
      uiState.duration?.let { EpochFormatter.format(context.resources, it) } ?: ""
    )
  }
  // Only NEWS_EPISODE gets the news layouts. Every other RecallEpisodeType value, including any
  // added later, falls through to the episode layouts.
  when (uiState.type) {
    RecallEpisodeType.NEWS_EPISODE -> {
      if (useV2) {
        RecallCardNewsV2(uiState, dateText, durationText, callbacks, modifier)
      } else {
        RecallCardNews(uiState, dateText, durationText, callbacks, modifier)
      }
    }
    else -> {
      if (useV2) {
        RecallCardEpisodeV2(uiState, dateText, durationText, callbacks, modifier)
      } else {
        RecallCardEpisode(uiState, dateText, durationText, callbacks, modifier)
      }
    }
  }
}

@Composable
fun RecallCardDateDurationTextAndPlayButton (
  playButtonState: CirclePlayButtonUIState,
  dateText: String,
  durationText: String,
  durationTextColor: Color,
  modifier: Modifier = Modifier,
  onPlayClick: () -> Unit = {}
) {
  Row(modifier = modifier.fillMaxWidth()) {
    // weight(1f) gives the text column all the width left after the fixed-size play button. With
    // maxLines = 1, long date or duration text is cut off instead of pushing the button out of the
    // row.
    Column(modifier = Modifier.weight(1f)) {
      Text(
        text = dateText,
        color = LocalAppColors.current.textPrimary,
        maxLines = 1,
        style = LocalTypography.current.caption
      )
      Text(
        text = durationText,
        color = durationTextColor,
        maxLines = 1,
        style = LocalTypography.current.caption
      )
    }
    CirclePlayButton(
      playButtonState,
      Modifier.size(LocalDimens.current.playButtonSize),
      onClick = onPlayClick
    )
  }
}

@Composable
fun RecallCardDismissButton (
  type: RecallEpisodeType,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val painter = painterResource(R.drawable.ic_close_bold)
  val string = stringResource(R.string.featureRecall_dismiss)
  // News cards get a different icon tint. For example, NEWS_EPISODE uses iconOnNews, while any
  // other type uses iconDefault.
  val color = if (type == RecallEpisodeType.NEWS_EPISODE) {
    LocalAppColors.current.iconOnNews
  } else {
    LocalAppColors.current.iconDefault
  }
  // The test tag is added to the caller's modifier, so the tag stays on the button even when
  // callers pass their own modifier.
  IconButton(
    painter,
    string,
    onClick,
    modifier.testIdTag(PlayerElement.RECALL_DISMISS),
    parameters = DismissIconParameters(color)
  )
}

@Composable
fun RecallCardTitleText (
  titleText: String,
  titleStyle: TextStyle,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // BottomStart keeps the title at the bottom of a box that is taller than the text.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.BottomStart
  ) {
    Text(
      text = titleText,
      modifier = Modifier
        .padding(vertical = LocalDimens.current.titleVerticalPadding)
        .clickable(onClick = onClick),
      color = AppTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = titleStyle
    )
  }
}

@Composable
fun RecallCardTitleTextV2 (
  titleText: String,
  titleStyle: TextStyle,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Differs from RecallCardTitleText only in TopStart alignment and a three-line limit instead of
  // two.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    Text(
      text = titleText,
      modifier = Modifier
        .padding(vertical = LocalDimens.current.titleVerticalPadding)
        .clickable(onClick = onClick),
      color = AppTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 3,
      style = titleStyle
    )
  }
}
