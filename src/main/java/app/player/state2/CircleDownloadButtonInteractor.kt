/*
 * Tracks the download status and progress of the item whose playback has just started, and exposes
 * it as a DownloadProgress state. A playback Start event builds a Default state from the download
 * controller's current status and progress for that item, after tagging the item with the event's
 * screen source. Two more subscriptions read the controller's status flow and patch either
 * downloadState or progress in the current state. They act only on events whose id matches the id
 * already held in state, so they depend on a Start having set a Default state first.
 */
package app.player.state2

import app.audio.downloads.DownloadController
import app.download2.DownloadItemEvent.DownloadItemProgress
import app.download2.DownloadItemEvent.DownloadItemState
import app.events2.EventBuffer
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import logging.Logger
import app.player.state2.DownloadProgress.Default as DefaultState
import app.util.DurationConverter
import app.util.secondsToMillis
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Starts as NotDownloadedState, so status-flow events are dropped until the first Start event
 * replaces it with a Default state.
 */
class CircleDownloadButtonInteractor(private val mediaDownloadsHelper: DownloadController) : StateInteractor<DownloadProgress, PlaybackState>(
    DownloadProgress.NotDownloadedState,
    EventBuffer(3),
), CircleDownloadButton {

    companion object

    /**
     * Returns a one-shot flow with a single snapshot. A null progress becomes 0L. A non-null value
     * goes through secondsToMillis, and the item duration goes through DurationConverter.toMillis.
     */
    private fun buildDownloadState(item: AudioPlayerItem): Flow<DownloadProgress> {
        val currentState = state.value
        val downloadInfo = mediaDownloadsHelper.getDownloadStatus(mediaId = item.id)
        val downloadProgress = mediaDownloadsHelper.getProgressPercent(mediaId = item.id)
        val downloadInfoState = DefaultState(
            item.id,
            downloadProgress?.secondsToMillis() ?: 0L,
            DurationConverter.toMillis(item.duration.toLong()),
            downloadInfo.state,
        )
        return flow {
            emit(downloadInfoState)
        }
    }

    private fun observeDownloadCompletion(): Flow<DownloadProgress> {
        val downloadCompletedFlow =
            mediaDownloadsHelper.getStatusFlow()
                .filterIsInstance<DownloadItemState>()
                .filter {
                    // State is read when each event arrives, so events follow whichever item is
                    // current at that moment, not the one current at subscription.
                    val currentState = state.value
                    return@filter (currentState as? DefaultState)?.id == it.id
                }
        return downloadCompletedFlow.map {
            // If the state is not Default, it is re-emitted unchanged rather than dropped.
            var value = state.value
            if (value is DefaultState) {
                value = value.copy(downloadState = it.state)
            }
            value
        }
    }

    private fun observeDownloadProgress(): Flow<DownloadProgress> {
        val downloadCompletedFlow =
            mediaDownloadsHelper.getStatusFlow()
                .filterIsInstance<DownloadItemProgress>()
                .filter {
                    val currentState = state.value
                    return@filter (currentState as? DefaultState)?.id == it.id
                }
        return downloadCompletedFlow.map {
            var value = state.value
            if (value is DefaultState) {
                // Only progress is replaced; id, duration and downloadState carry over from the
                // current state.
                value = value.copy(progress = it.progress.secondsToMillis())
            }
            value
        }
    }

    private fun Flow<PlaybackState.Start>.applyStateUpdates(): Flow<DownloadProgress> =
        transformLatest {
            val event = it
            val item = event.audioPlayerItem
            val itemWithSource = item.copyWithSource(event.eventSources)
            emitAll(buildDownloadState(itemWithSource))
        }

    /**
     * Only the three listed item types get the source copied in; any other item is returned as is.
     */
    private fun AudioPlayerItem.copyWithSource(source: ScreenType): AudioPlayerItem =
        when (this) {
            is AudioPlayerAudiobookItem -> {
                copy(
                    eventSources = source.source,
                )
            }

            is AudioPlayerEpisodeItem -> {
                copy(
                    eventSources = source.source,
                )
            }

            is AudioPlayerNewsEpisodeItem -> {
                copy(
                    eventSources = source.source,
                )
            }

            else -> this
        }

    override fun EventSubscription.onSubscribe() {
        jobs +=
            eventFlow.let { events ->
                flow<PlaybackState.Start> {
                    events.collect { event ->
                        if (event is PlaybackState.Start) {
                            emit(event)
                        }
                    }
                }
            }.applyStateUpdates()
        // Both observers run alongside the Start pipeline and all read the shared state, which the
        // Start pipeline sets.
        addJob { observeDownloadCompletion() }
        addJob { observeDownloadProgress() }
    }

    override suspend fun onError(
        collector: FlowCollector<DownloadProgress>,
        error: Throwable,
    ) {
        // The error is only logged and nothing is emitted to the collector.
        Logger.tag("CircleStatefulDownloadButtonInteractorImpl")
            .e(error.message, error)
    }
}
