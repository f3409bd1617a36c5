/*
 * Returns true only for DismissedToStart, so as confirmStateChange it accepts that value alone.
 */
package downloads.ui2

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
internal val DismissedToStartCheck = {
    state: DismissValue ->
    state == DismissValue.DismissedToStart
}
