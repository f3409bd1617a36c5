/*
 * Holds bar heights; Spaces reads bottomBarHeight to size its bottom bar.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class StatusBarOptions(
    val statusBarHeight: Dp = 24.dp,
    val bottomBarHeight: Dp = 56.dp,
    val playerBarHeight: Dp = 56.dp,
)
