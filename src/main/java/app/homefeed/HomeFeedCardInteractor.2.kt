package app.homefeed

import app.player.playback.AudioPlayer
import home.cards.ui.OnboardingAction
import cardplayback.PlaybackState
import com.pelmerel.app.home.react.IndexChangeEvent
import com.pelmerel.dto.AudioPlayerItem
import app.theme.PlaylistAction
import homefeed.FeedEvent
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import app.player.controller.Player
import app.player.state.PlayerState
import app.homefeed2.TrackingEvent

class HomeFeedCardInteractor @Inject constructor(
    private val eventTools: EventToolsProvider,
    private val playbackTools: PlaybackToolsProvider,
    private val tracker: TrackingToolsProvider,
) {

    private val viewState = MutableStateFlow(HomeFeedCardState())

    private fun cardFlowOf(item: HomeFeedCardItem): Flow<FeedEvent> {
        // A downloaded item gets the share flow instead of the download flow.
        return if (item.isDownloaded) {
            tracker.shareFlow(item.resource) { playbackStateOf() }
        } else {
            tracker.downloadFlow(item.resource) {
                playbackStateOf()
            }
        }
    }

    private fun toggleSavedFlow(item: HomeFeedCardItem): Flow<FeedEvent> {
        return if (item.isSaved) {
            tracker.shareFlow(item.resource) { playbackStateOf() }
        } else {
            tracker.saveFlow(item.resource) { playbackStateOf() }
        }
    }

    private fun playbackStateOf(): PlaybackState? {
        // Null unless the player is in the ready state, so the tracker flows may receive null.
        return (playbackTools.scope.playerState.value as? PlayerState.PlayerStateReady)?.playbackState
    }

    /**
     * The queue is changed as soon as this flow is built, not when it is collected, and the
     * returned flow emits nothing, so this action sends no events downstream.
     */
    private fun toggleQueueFlow(item: HomeFeedCardItem): Flow<FeedEvent> {
        return if (item.isInQueue) {
            playbackTools.removeFromQueue(item.resource)
            emptyFlow()
        } else {
            // Tracking is handed to addToQueue as a callback, so ADDED_TO_QUEUE is recorded from
            // that callback rather than here; the removal branch tracks nothing.
            playbackTools.addToQueue(item.resource, AddedToQueueHandler(this)::onAddedToQueue)
            emptyFlow()
        }
    }

    // Position of the given player item among the card's items, or -1 when it is not there.
    private fun findItemIndexOf(item: AudioPlayerItem?, items: List<HomeFeedCardItem>): Int {
        // With nothing playing, no card item can match.
        if (item == null) return -1
        return items.indexOfFirst { it.resource.toAudioPlayerItem()?.id == item.id }
    }

    class ActionDispatcher(private val owner: HomeFeedCardInteractor) {
        suspend fun invokeWith(
            collector: FlowCollector<FeedEvent>, action: FeedEvent.SecondaryActionClick
        ) {
            val flow = when (action.action) {
                OnboardingAction.FOLLOW,
                OnboardingAction.SAVE_EPISODE -> owner.toggleSavedFlow(action.item)

                OnboardingAction.SHARE -> owner.tracker.shareFlow(action.item.resource) {
                    owner.playbackStateOf()
                }

                OnboardingAction.ADD_TO_QUEUE -> owner.toggleQueueFlow(action.item)
                OnboardingAction.DOWNLOAD -> owner.cardFlowOf(action.item)
            }
            // Forwards every event of the chosen flow, so this suspends until that flow completes.
            collector.emitAll(flow)
        }
    }

    class BranchFilterFunction(private val source: Flow<FeedEvent>) {
        suspend fun invokeWith(collector: FlowCollector<FeedEvent>) {
            source.collect { event ->
                if (event is FeedEvent.LoadEvent) {
                    collector.emit(event)
                }
            }
        }
    }

    class HeaderFilterFunction(private val source: Flow<FeedEvent>) {
        suspend fun invokeWith(collector: FlowCollector<FeedEvent>) {
            source.collect { event ->
                if (event is FeedEvent.PageChange) {
                    collector.emit(event)
                }
            }
        }
    }

    class AddedToQueueHandler(private val owner: HomeFeedCardInteractor) {
        fun onAddedToQueue(singleton: Player.PlayerSingleton) {
            owner.tracker.track(TrackingEvent.ADDED_TO_QUEUE)
        }
    }

    // Shows the player state only while the playing item belongs to this card.
    class PlaybackFlowMapper(
        private val source: Flow<AudioPlayer.State>, private val owner: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        /**
         * Each emission is built from the current viewState, which this mapper never writes, so it
         * only emits derived copies.
         */
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            source.collect { state ->
                val current = owner.viewState.value
                val updated = if (
                    owner.findItemIndexOf(state.currentItem, current.card.content.items) > -1
                ) {
                    current.copy(playerState = state.playerState)
                } else {
                    // Loading stands for "not this card's item", not an actual load in progress.
                    current.copy(playerState = PlayerState.PlayerStateLoading)
                }
                collector.emit(updated)
            }
        }
    }

    // Reports the page change and keeps the player state only if the new page holds the playing item.
    class FollowFlowMapper(
        private val source: Flow<FeedEvent.PageChange>, private val owner: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            source.collect { event ->
                val current = owner.viewState.value
                // Sent on every page change, even when the index is unchanged, and before the new
                // state is emitted.
                owner.eventTools.reactEvents.dispatch(IndexChangeEvent(current.viewId, event.index))
                val playbackState = owner.playbackTools.scope.playbackState
                // The playing item must sit at the newly selected page, not merely somewhere in
                // the card; for example, playing index 2 with event.index 1 gives Loading.
                val isPlaying =
                    owner.findItemIndexOf(playbackState.currentItem, current.card.content.items) == event.index
                val playerState = if (isPlaying) {
                    playbackState.playerState
                } else {
                    PlayerState.PlayerStateLoading
                }
                collector.emit(current.copy(currentPageIndex = event.index, playerState = playerState))
            }
        }
    }

    class DownloadStateFlowMapper(
        private val source: Flow<PlaylistAction>, private val owner: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            // The action's content is ignored; any playlist action triggers a recheck of every
            // item.
            source.collect {
                val current = owner.viewState.value
                val updatedItems = current.card.content.items.map { item ->
                    val id = item.resource.toAudioPlayerItem()?.id
                    val downloaded = if (id != null) {
                        owner.playbackTools.downloads.isDownloaded(id)
                    } else {
                        // Items with no player id are always marked as not downloaded.
                        false
                    }
                    item.copy(isDownloaded = downloaded)
                }
                val updated = current.copy(
                    card = current.card.copy(
                        content = current.card.content.copy(items = updatedItems)
                    )
                )
                collector.emit(updated)
            }
        }
    }

    class KindFilterCollector(
        private val collector: FlowCollector<FeedEvent>
    ) : FlowCollector<FeedEvent> {
        /**
         * Every event except CloseEvent is dropped without being forwarded.
         */
        override suspend fun emit(value: FeedEvent) {
            if (value is FeedEvent.CloseEvent) {
                collector.emit(value)
            }
        }
    }

    class ActionFlowCollectorFunction(private val source: Flow<FeedEvent>) {
        suspend fun invokeWith(collector: FlowCollector<FeedEvent>) {
            source.collect { event ->
                if (event is FeedEvent.SecondaryActionClick) {
                    collector.emit(event)
                }
            }
        }
    }
}
