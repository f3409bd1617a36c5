/*
 * Provides the icons and title of the feature toggles overview as ready-made composable lambdas
 * that callers pass into slot parameters instead of building new ones. Each lambda reads its
 * colors from the theme locals only when invoked, so it must be called inside a composition that
 * provides them.
 */
package app.devmenu.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import com.pelmerel.R

object FeatureTogglesOverviewSingletons {
    // Composable lambdas used by the feature toggles overview, each created once and shared.

    val overviewIconLambda =
        @Composable {
            Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = AppColorsLocal.current.iconTint())
        }
    val overviewTitleLambda =
        @Composable {
            Text(
                text = stringResource(R.string.dev_menu_feature_toggles_menu_title),
                color = AppColorsLocal.current.titleText(),
            )
        }
    val backIconLambda =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                tint = AppColorsLocal.current.navigationIconTint(),
                contentDescription = "", // no meaningful text
            )
        }
    /**
     * Unlike the other icons, no tint is passed, so the default tint applies.
     */
    val completedIconLambda =
        @Composable {
            Icon(
                painter = painterResource(R.drawable.ic_completed_vector),
                contentDescription = "", // no meaningful text
            )
        }
}
