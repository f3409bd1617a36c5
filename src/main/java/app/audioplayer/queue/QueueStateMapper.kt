/*
 * Turns queue state into the queue screen's UI state. An idle state yields the default UI state. A
 * populated state has its items mapped to UI rows, and each of the two headers is marked empty
 * when no item of its queue mode is present.
 */
package app.audioplayer.queue

import app.react.DateTimeUtils
import app.queue.ui.HeaderState
import app.queue.ui.QueueItemUiState
import app.queue.ui.QueueUIState
import app.theme.MediaQueueItem
import app.theme.QueueMode
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.collections.immutable.toImmutableList

fun QueueState.toQueueUiState(): QueueUIState {
    return when (this) {
        is QueueState.Idle -> QueueUIState.default
        is QueueState.Default -> {
            val items = queue.toPlaylistItems()
            // The two header flags are worked out separately from the same list. For example, a
            // queue holding only SMART items gives a manual header with isQueueEmpty true and a
            // smart header with isQueueEmpty false. The smart header's autoplay flag comes
            // straight from sqAutoplay.
            QueueUIState(
                queue = items,
                obbeTraHeader = HeaderState.Manual(
                    isQueueEmpty = queue.none { it.queueType == QueueMode.MANUAL },
                ),
                smartQueueHeader = HeaderState.Smart(
                    isQueueEmpty = queue.none { it.queueType == QueueMode.SMART },
                    isAutoplayEnabled = sqAutoplay
                ),
            )
        }
    }
}

// the mapped items are copied into the list type that QueueUIState holds
fun List<MediaQueueItem>.toPlaylistItems() =
    (
        toList().map { queueItem ->
            val date = when (queueItem.audioPlayerItem) {
                is AudioPlayerEpisodeItem -> DateTimeUtils.formatRelative(queueItem.audioPlayerItem.datetime)
                is AudioPlayerNewsEpisodeItem -> DateTimeUtils.formatRelative(queueItem.audioPlayerItem.datetime)
                else -> ""
            }
            // Only episode and news episode items get a relative date string; every other kind
            // gets none. Duration is widened to Long, and the queue mode is carried over so the UI
            // can tell the two queues apart.
            QueueItemUiState(
                id = queueItem.audioPlayerItem.id,
                title = queueItem.audioPlayerItem.title,
                date = date,
                duration = queueItem.audioPlayerItem.duration.toLong(),
                cover = queueItem.audioPlayerItem.imageUrl,
                type = queueItem.queueType,
            )
        }
    ).toImmutableList()
