/*
 * Holds three composable lambdas that are built once and reused. Two draw the add and remove swipe
 * backgrounds for queue items. The third renders a SwipeableItem from an empty lazy state, no-op
 * callbacks and ActionFactory.modifier().
 */
package app.queue.ui

import actions.ActionFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object SwipeableQueueItemSingletons {

    val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(940609940, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            SwipeBackgrounds.addQueueItemSwipeBackground(composer, 0)
            return@composableLambdaInstance
        }
        composer.skipToGroupEnd()
    }

    val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(-1191055147, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            SwipeBackgrounds.removeQueueItemSwipeBackground(composer, 0)
            return@composableLambdaInstance
        }
        composer.skipToGroupEnd()
    }

    @JvmField
    val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(-1851560861, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            // Emits a placeholder item with no callback overrides and a null fourth argument.
            SwipeableItem(
                QueueItemUiState.Companion.emptyLazy(),
                object : QueueItemCallbacks {},
                ActionFactory.modifier(),
                null,
                composer,
                384,
                8
            )
            return@composableLambdaInstance
        }
        composer.skipToGroupEnd()
    }
}
