/*
 * Draws the player's bottom bar as a Box with a cast button pinned at the centre-start and a queue
 * button at the centre-end. Visibility of the cast button comes from the toolbar state, and a tap
 * on the queue button calls the open-queue callback.
 */
package app.media.actionbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.designsystem.buttons.CastButton
import app.player.state3.PlayerCallbacks
import app.player.state3.PlayerUIState
import app.testing.PlayerElement
import app.testing.testIdTag

@Composable
fun BottomActions(
    state: PlayerUIState,
    callbacks: PlayerCallbacks,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        CastButton(
            modifier = Modifier.align(Alignment.CenterStart),
            visible = state.toolbarState.isCastVisible,
        )
        // The test tag lets UI tests find the queue button.
        val playerQueueModifier = Modifier
            .align(Alignment.CenterEnd)
            .testIdTag(PlayerElement.PLAYER_QUEUE_SLIDE)
        // The method reference is remembered by the callbacks instance, so onClick stays the same
        // object until a different PlayerCallbacks is passed in.
        val onQueueClick = remember(callbacks) { callbacks::onOpenQueue }
        IconButton(
            onClick = onQueueClick,
            modifier = playerQueueModifier,
            content = BottomActionsSingletons.queueIconLambda,
        )
    }
}
