/*
 * Maps a swipe direction to the fraction of the width a swipe must cover to dismiss: 0.66 for
 * start-to-end, 0.5 otherwise.
 */
package downloads.ui2

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold

@OptIn(ExperimentalMaterialApi::class)
internal val DismissThresholdProvider = { direction: DismissDirection ->
    FractionalThreshold(
        if (direction == DismissDirection.StartToEnd) 0.66f
        else
            0.5f
    )
}
