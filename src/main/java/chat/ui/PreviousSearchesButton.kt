/*
 * Shows a "previous searches" button that fades in and out with the history state, and shows a
 * progress spinner in its place while history is loading. Visibility depends on two history flags
 * and the caller's isVisible flag. Clicks go straight to the caller's onClick.
 */
package chat.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.HistoryState
import app.designsystem.buttons.AppButton
import app.designsystem.buttons.ButtonsDefaults
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import com.pelmerel.R

@Composable
fun PreviousSearchesButton(
  historyState: HistoryState,
  isVisible: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Shown only when preloaded history or more history messages exist and isVisible is false. For
  // example, hasMoreHistoryMessages true and isVisible false shows it, while isVisible true hides
  // it whatever the history flags say.
  AnimatedVisibility(
    visible = (historyState.preloadedHistoryAvailable || historyState.hasMoreHistoryMessages) && !isVisible,
    enter = fadeIn(),
    exit = fadeOut(),
    modifier = modifier,
  ) {
    // While loading, the spinner replaces the button, so onClick cannot be fired until loading
    // ends.
    if (historyState.isLoadingHistory) {
      CircularProgressIndicator(
        modifier = Modifier.padding(SpacesDefaults.localSpaces.current.small),
      )
    } else {
      AppButton(
        modifier = Modifier.padding(SpacesDefaults.localSpaces.current.small),
        text = stringResource(R.string.previousSearches),
        onClick = onClick,
        style = ButtonsDefaults.buttonColors(
          backgroundColor = AppColorsLocal.localColors.current.buttonBackground,
          textColor = AppColorsLocal.localColors.current.buttonText,
        ),
        border = BorderStroke(1.dp, AppColorsLocal.localColors.current.buttonBorder),
      )
    }
  }
}
