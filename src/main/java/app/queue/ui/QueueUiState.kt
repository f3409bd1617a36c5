/*
 * Holds the queue items and the two header states that the lazy-list builder reads. The default is
 * an empty queue with both headers hidden, built once on first access.
 */
package app.queue.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class QueueUIState(
    val queue: ImmutableList<QueueItemUiState>,
    val obbeTraHeader: HeaderState,
    val smartQueueHeader: HeaderState,
) {
    companion object {
        val default by lazy {
            QueueUIState(
                queue = persistentListOf(),
                obbeTraHeader = HeaderState.HiddenHeaderState,
                smartQueueHeader = HeaderState.HiddenHeaderState,
            )
        }
    }
}
