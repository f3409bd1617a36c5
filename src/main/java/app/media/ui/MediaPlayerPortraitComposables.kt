/*
 * Supplies composable lambdas for the portrait media player: a medium vertical spacer for lazy
 * list items, and a sheet showing the portrait player.
 */
package app.media.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.queue.ui.QueueUIState
import app.theme2.LocalSpaces

internal object MediaPlayerPortraitComposables {

    fun getItemContent(): @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(LocalSpaces.current.vertical.medium))
    }

    /**
     * The sheet starts collapsed, with the shared player config and default queue state. Its
     * actions object overrides nothing.
     */
    fun getSheetContent(): @Composable () -> Unit = {
        MediaPlayerPortrait(
            createMediaState = {
                MediaUIState(
                    playerConfig = PlayerConfigs.playerConfig,
                    queueUiState = QueueUIState.default,
                    isExpanded = false
                )
            },
            configs = object : MediaPlayerActions {}
        )
    }
}
