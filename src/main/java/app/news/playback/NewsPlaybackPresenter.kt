/*
 * Keeps a news-episode screen state in step with the queue and player, and turns user picks into
 * player and analytics actions. Queue item changes and player state changes rebuild the state from
 * the current queue item: DefaultLaunch for a news episode, StartLaunch otherwise. Position
 * updates and segment picks only rewrite currentItemIndex of an existing DefaultLaunch, so they do
 * nothing until a rebuild has made one. Segment picks also seek the player, and article picks open
 * the matched article through the event sink, both reporting to the analytics publisher.
 */
package app.news.playback

import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.events5.PlayerLaunchState
import app.flow.collectInOrder
import app.news.playback2.NewsAnalyticsPublisher
import app.player.controller.Player
import app.player.state.PlaybackState2 as PlaybackState
import app.player6.PlaybackEvent
import app.queue.PlayerController
import app.theme.PlaylistAction
import app.util.DurationConverter
import com.pelmerel.app.news.models.NewsEpisodeSegment
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

class NewsPlaybackPresenter(
    private val masterQueueManager: PlayerController,
    private val playerController: Player,
    private val newsEventsPublisher: NewsAnalyticsPublisher,
    private val router: PlayerEventSink,
) : StateInteractor<PlayerLaunchState, Any>(PlayerLaunchState.StartLaunch()), PlayerEventListener {

    companion object {
        private val LOG_TAG = NewsPlaybackPresenter::class.java.name
    }

    /**
     * Two jobs follow the queue and player directly, while the three event streams are split by
     * type out of eventsFlow, so each event reaches only the flow written for its type.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { launchStateFlow() }
        addJob { progressFlow() }

        flows.add(launchStateFromQueue(eventsFlow.filterIsInstance()))
        flows.add(seekToSegmentFlow(eventsFlow.filterIsInstance()))
        flows.add(articleOpenFlow(eventsFlow.filterIsInstance()))
    }

    /**
     * Errors are only logged; nothing is emitted here.
     */
    override suspend fun onError(collector: FlowCollector<PlayerLaunchState>, e: Throwable) {
        Logger.tag(LOG_TAG).error(e.message, e)
    }

    private fun launchStateFlow(): Flow<PlayerLaunchState> = masterQueueManager.playerEvents()
        .filterIsInstance<PlaylistAction.CurrentItemChanged>()
        .map {
            // The event's own data is not read; the item comes from the queue state, and a null
            // state falls to StartLaunch.
            when (val segment = masterQueueManager.state?.audioPlayerItem) {
                is AudioPlayerNewsEpisodeItem -> {
                    launchStateFor(segment)
                }
                else -> {
                    PlayerLaunchState.StartLaunch()
                }
            }
        }

    private fun progressFlow(): Flow<PlayerLaunchState> = playerController.playbackStateFlow
        .distinctUntilChangedBy { playbackState -> playbackState.currentPosition }
        .map { playbackState ->
            when (val value = state.value) {
                is PlayerLaunchState.DefaultLaunch -> {
                    // Only position changes get here, and the state is read fresh each time, so
                    // only the index follows the playhead while other fields stay as they are.
                    value.copy(currentItemIndex = playbackState.segmentIndex(value.segments))
                }

                else -> {
                    value
                }
            }
        }

    private fun launchStateFromQueue(upstream: Flow<PlaybackEvent.PlayerStateChanged>): Flow<PlayerLaunchState> = upstream
        .map {
            // Same mapping as launchStateFlow, but driven by player state change events instead of
            // queue item changes.
            when (val segment = masterQueueManager.state?.audioPlayerItem) {
                is AudioPlayerNewsEpisodeItem -> {
                    launchStateFor(segment)
                }
                else -> {
                    PlayerLaunchState.StartLaunch()
                }
            }
        }

    private fun seekToSegmentFlow(upstream: Flow<PlaybackEvent.SegmentSelected>): Flow<PlayerLaunchState> = upstream
        .map {
            when (val value = state.value) {
                is PlayerLaunchState.DefaultLaunch -> {
                    // Picking the segment that is already current neither seeks nor logs a scroll,
                    // though the state is still emitted.
                    if (value.currentItemIndex != it.index) {
                        playerController.seekTo(DurationConverter.toMillis(value.segments[it.index].timestamp))
                        newsEventsPublisher.publishNewsScrolled(value.episodeId, value.segments[it.index].id)
                    }
                    value.copy(currentItemIndex = it.index)
                }

                else -> {
                    value
                }
            }
        }

    private fun articleOpenFlow(upstream: Flow<PlaybackEvent.ArticleSelected>) = upstream
        .onEach {
            when (val value = state.value) {
                is PlayerLaunchState.DefaultLaunch -> {
                    // Matches on segment id; an unknown articleId, or any state but DefaultLaunch,
                    // does nothing.
                    value.segments.find { item -> item.id == it.articleId }?.let { segment ->
                        router.onEvent(segment.articleUrl, segment.articleTitle)
                        newsEventsPublisher.publishNewsLinkOpened(value.episodeId, segment.id)
                    }
                }
                else -> {}
            }
        }
        .collectInOrder()

    private fun launchStateFor(item: AudioPlayerNewsEpisodeItem): PlayerLaunchState = item.run {
        PlayerLaunchState.DefaultLaunch(
            currentItemIndex = playerController.playbackStateFlow.value.segmentIndex(segments),
            episodeId = id,
            episodeSubtitle = podcastName,
            datetime = datetime,
            segments = segments
        )
    }

    // Index of the segment containing the position shifted by 500, or 0 when none does.
    private fun PlaybackState.segmentIndex(segments: List<NewsEpisodeSegment>): Int {
        // With segments at 0 s and 10 s, each 10 s long, a position of 9600 ms is tested as 10100,
        // which falls in the second, so 1 is returned; if ranges overlap, the first match wins.
        var index = segments.indexOfFirst {
            currentPosition + 500 >= DurationConverter.toMillis(it.timestamp) &&
                    currentPosition + 500 < DurationConverter.toMillis(it.timestamp) + DurationConverter.toMillis(it.duration)
        }
        // Also covers an empty list and a position beyond every segment.
        if (index < 0) index = 0
        return index
    }
}
