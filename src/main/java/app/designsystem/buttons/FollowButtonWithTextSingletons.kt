/*
 * Composable lambdas stored as object properties, so FollowButtonWithText passes the same
 * instances on each recomposition. The two labels share padding and the label3 style and differ
 * only in string and color, while a third lambda stacks both button states for preview.
 */
package app.designsystem.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelmerel.R
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyDefaults

// Composable lambdas used by FollowButtonWithText and its preview content.
object FollowButtonWithTextSingletons {
  /**
   * Shown when following is false, since FollowButtonWithText passes !following as checked.
   */
  val subscribeText: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(R.string.subscribe),
      modifier = Modifier.padding(horizontal = DimensLocal.localDimens().current.size4x),
      color = AppColorsLocal.localColors().current.subscribeColor(),
      style = TypographyDefaults.localTypography().current.label3
    )
  }

  val subscribedText: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(R.string.subscribed),
      modifier = Modifier.padding(horizontal = DimensLocal.localDimens().current.size4x),
      color = AppColorsLocal.localColors().current.subscribedColor(),
      style = TypographyDefaults.localTypography().current.label3
    )
  }

  /**
   * Renders the not-following state above the following state.
   */
  val previewRowContent: @Composable () -> Unit = {
    Column {
      FollowButtonWithText(following = false, onClick = {})
      FollowButtonWithText(following = true, onClick = {})
    }
  }
}
