/*
 * Holds the compact seekbar layout, one Row inside the SeekbarScope: elapsed time, a slider
 * filling the leftover width, then remaining time, plus a private preview.
 */
package app.seekbar.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.ui.PlayerConfigs
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.LocalDimen

object CompactSeekbarComposables {
    val timeLabelsContent: @Composable SeekbarScope.(Modifier) -> Unit = { modifier ->
        Row(
            modifier = modifier
        ) {
            // Both labels carry test id tags so UI tests can find the played and left times.
            Timestamp(
                text = startTime,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testIdTag(PlayerElement.PLAYER_PLAYED_TIME)
            )
            // weight(1f) gives the slider all the width the two labels leave, and the size1x theme
            // padding separates it from them.
            Slider(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = LocalDimen.current.size1x
                    )
            )
            Timestamp(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testIdTag(PlayerElement.PLAYER_LEFT_TIME),
                text = endTime
            )
        }
    }

    /**
     * The anonymous object compiles only because every SeekbarCallbacks member has a default body.
     */
    private val previewContent: @Composable () -> Unit = {
        CompactSeekbar(PlayerConfigs.shortConfig, object : SeekbarCallbacks {})
    }
}
