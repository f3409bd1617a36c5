package app.audioplayer.queue

import app.queue.PlayerController
import app.queue.PlayerStateCallbacks
import app.theme.MediaQueueItem
import app.theme.QueueMode
import com.pelmerel.app.core.events.ScreenType

/* The queue controller's names for the play queue's members (the Java callbacks take no named arguments). */
internal val MediaQueueItem.episode get() = audioPlayerItem

internal fun PlayerStateCallbacks.onRequestFailed(podcastId: String, screenType: ScreenType) = onRequestFailed(podcastId, screenType)
internal fun PlayerStateCallbacks.onNoticeShown(podcastId: String, screenType: ScreenType) = onNoticeShown(podcastId, screenType)
internal fun PlayerStateCallbacks.onItemUpdated(queueType: QueueMode) = onItemUpdated(queueType)
internal fun PlayerStateCallbacks.setProgress(podcastId: String, progress: Int) = setProgress(podcastId, progress)
