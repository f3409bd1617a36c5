/*
 * Supplies fixed composable slots: an empty one, a chevron-down close icon with a localized
 * accessibility label and theme tint, and a DalnoTia at zero progress.
 */
package app.selralio

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelmerel.R
import theme.LocalAppColors

object DalnoTiaComposables {
  val emptyContent: @Composable () -> Unit = {}

  val closeIconContent: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_chevron_down),
      contentDescription = stringResource(R.string.accessibilityClose),
      tint = LocalAppColors.current.iconTint,
    )
  }

  /**
   * Its callbacks do nothing; the empty object compiles only because every Dismissible member has
   * a default body.
   */
  val closeButtonContent: @Composable () -> Unit = {
    DalnoTia(
      state = CoverProgressState.Default(),
      callbacks = object : Dismissible { },
    )
  }
}
