package app.homefeed

import app.analytics3.AnalyticsTracker
import app.downloads.DownloadManager
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.debounce
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.homefeed2.TrackingEvent
import app.obbetra.QueueAction
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import feed.card.HomeFeedCard
import homefeed.CardResource
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.onRight

/**
 * Holds the state of one home feed card, merging player, download and queue sources with the
 * card's own user events into a single HomeFeedCardState.
 */
class HomeFeedCardInteractor(
    private val homeFeedRepository: EventRepository,
    private val playbackTools: HomeFeedCardPlaybackTools,
    private val eventTools: HomeFeedCardEventTools,
    router: ScreenEventHandler,
    private val downloadsController: DownloadManager,
    private val validators: HomeFeedPlaybackValidators,
    featuresManager: AnalyticsTracker,
) : StateInteractor<HomeFeedCardState>(state = HomeFeedCardState.default),
    CardLayoutMode {

    private val tracker =
        LegacyValreLioHandler(
            router = router,
            featuresManager = featuresManager,
        )

    private class MappedFeedFlow(
        private val upstream: Flow<Any?>,
        private val interactor: HomeFeedCardInteractor
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(MappedFeedCollector(collector, interactor))
        }
    }

    private class MappedFeedCollector(
        private val collector: FlowCollector<Any?>,
        private val interactor: HomeFeedCardInteractor
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast holds because this flow is only built over DialogEvent items filtered in
            // onSubscribe.
            val event = value as FeedEvent.DialogEvent
            val oldState = interactor.state.value
            // The dialog acts on the item of the page currently shown. The conversion can yield
            // null for resources that have no player item.
            val item = oldState.card.content.items[oldState.currentPageIndex].resource.toAudioPlayerItem()
            val dialogState = interactor.downloadsController.handleDialogResult(
                item = item,
                prevState = oldState.dialogType,
                dialogEvent = event.dialogResult,
                pageCardId = "",
                custom = interactor.readPlaybackState().toTrackingMap(),
            )
            // Only dialogType changes. Everything else comes from the state read when the event
            // arrived.
            collector.emit(oldState.copy(dialogType = dialogState))
        }
    }

    private fun Flow<Any?>.wrapPlaybackFlow(): Flow<Any?> {
        return MappedFeedFlow(this, this@HomeFeedCardInteractor)
    }

    private fun createDownloadsFlow(): Flow<Any?> {
        return DownloadsFlowMapper(downloadsController.downloadsFlow, this)
    }

    private fun Flow<Any?>.withLibraryState(): Flow<Any?> {
        return PlayerStateFlow(this, this@HomeFeedCardInteractor)
    }

    private fun Flow<Any?>.withFollowState(): Flow<Any?> {
        return FollowFlowMapper(this, this@HomeFeedCardInteractor)
    }

    private fun createPlaybackStateFlow(): Flow<Any?> {
        val collector = PlaybackFlowMapper(
            upstream = playbackTools.playerWrapper.getPlaybackState(),
            interactor = this
        )
        return collector
    }

    private fun createPlaybackProgressFlow(): Flow<Any?> {
        val collector = DownloadStateFlowMapper(
            upstream = playbackTools.queueManagerWrapper.queueState,
            interactor = this
        )
        return collector
    }

    private fun Flow<Any?>.withHomeFeedRefresh(): Flow<Any?> {
        // transformLatest cancels an unfinished refresh when a newer Refresh event arrives, so
        // only the latest one completes.
        return this.transformLatest { ActionDispatcher(this, it) }
    }

    private fun Flow<Any?>.withQueueRefresh(): Flow<Any?> {
        // flatMapLatest drops the previous queue refresh as soon as a new RefreshQueue event comes
        // in.
        return this.flatMapLatest { flow { HandleCardClick(this, this@HomeFeedCardInteractor) } }
    }

    /**
     * Read at call time, so tracking maps describe the card as it is when the event fires.
     */
    private fun readPlaybackState(): HomeFeedCard = state.value.card.dto

    // An episode also matches the card of the podcast it belongs to
    private fun findItemIndex(item: AudioPlayerItem?, list: List<HomeFeedCardItem>) =
        when (item) {
            is AudioPlayerEpisodeItem -> list
                .indexOfFirst { it.resource.id == item.podcastId || it.resource.id == item.id }

            else -> list
                .indexOfFirst { it.resource.id == item?.id }
        }

    private fun cardFlow(item: HomeFeedCardItem): Flow<Any?> = flow {
        val currentOperation = PlayItemSuspend(interactor = this@HomeFeedCardInteractor, item)
        emitAll(currentOperation)
    }

    private fun toggleSaved(item: HomeFeedCardItem): Flow<Any?> = flow {
        val currentState = state.value
        val card = item.resource
        val toggledStatus = !item.isFollowing
        eventTools.eventsPublisher.publishSaveToggled(card, toggledStatus, readPlaybackState().toTrackingMap())

        // The repository receives the new value before the local list is updated.
        homeFeedRepository.sendEvent(card = card, saved = toggledStatus)

        val updatedList = currentState.card.content.items.toMutableList()
        // The item is located by equality in the current list and replaced at the same position,
        // keeping page order.
        val itemId = currentState.card.content.items.indexOf(item)
        val updatedItem = item.copy(isFollowing = toggledStatus)
        updatedList[itemId] = updatedItem

        // Only adding is tracked; removing from the library or unfollowing sends no tracking
        // event.
        if (toggledStatus) {
            val trackingEvent = when (card) {
                is CardResource.Audiobook -> TrackingEvent.AUDIOBOOK_ADDED_TO_LIBRARY
                is CardResource.Episode -> TrackingEvent.EPISODE_SAVED
                is CardResource.Podcast -> TrackingEvent.PODCAST_FOLLOWED
            }
            tracker.trackEvent(trackingEvent)
        }
        val newCard = currentState.card.copy(
            content = currentState.card.content.copy(
                items = updatedList,
            ),
        )
        val newState = currentState.copy(card = newCard)
        emit(newState)
    }

    private fun toggleQueue(item: HomeFeedCardItem): Flow<Any?> = flow {
        // The item playing now is never added to or removed from the queue from here.
        if (playbackTools.playerWrapper.nowPlaying().itemId == item.resource.id) return@flow
        val currentState = state.value
        val resourcePayload =
            ScreenType.lookup(currentState.card.dto.screenName)
        // Resources without a player item leave the queue untouched and emit nothing.
        val audioPlayerItem = item.resource.toAudioPlayerItem() ?: return@flow

        // isInQueue decides the direction. Removal is fire-and-forget, while a successful add also
        // runs AddedToQueueHandler.
        if (item.isInQueue) {
            playbackTools.queueManagerWrapper.performQueueAction(
                queueAction = QueueAction.REMOVE,
                item = audioPlayerItem,
                screenType = resourcePayload,
                playerPlacement = PlayerPlacement.HOME_FEED_CARD,
            )
        } else {
            playbackTools.queueManagerWrapper.performQueueAction(
                queueAction = QueueAction.ADD_TO_END,
                item = audioPlayerItem,
                screenType = resourcePayload,
                playerPlacement = PlayerPlacement.HOME_FEED_CARD,
            ).onRight(AddedToQueueHandler(interactor = this@HomeFeedCardInteractor))
        }
    }

    private fun HomeFeedCardState.withDownloadItem(
        podcast: CardResource.Podcast,
        item: AudioPlayerEpisodeItem,
    ): HomeFeedCardState = copy(
        card = this.card.copy(
            content = this.card.content.copy(
                items = this.card.content.items.map {
                    // Matched on the podcast id, so an episode's download info is shown on its
                    // podcast's card.
                    if (it.resource.id == podcast.id) {
                        it.copy(
                            downloadInfo = downloadsController.getDownloadInfo(
                                item = item
                            )
                        )
                    } else it
                }
            )
        )
    )

    override fun EventSubscription.onSubscribe() {
        addSource { createPlaybackStateFlow() }
        addSource { createDownloadsFlow() }
        addSource { createPlaybackProgressFlow() }

        // A separate job per event type, so a slow handler of one type does not hold up the
        // others.
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.Refresh>().withHomeFeedRefresh())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.ToggleLibrary>().withLibraryState())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.ToggleFollow>().withFollowState())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.RefreshQueue>().withQueueRefresh())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.DialogEvent>().wrapPlaybackFlow())
        // Events of the same type arriving within 250 ms collapse into the last one before
        // tracking.
        jobs.add(
            tracker.trackStickerEvents(eventsFlow.debounce<HomeFeedToggleQueueAction>(250L)) { readPlaybackState() }
        )
        jobs.add(
            tracker.trackActionEvents(eventsFlow.debounce<AddedToQueue>(250L)) { readPlaybackState() }
        )
        jobs.add(
            tracker.handleViewEvents(eventsFlow.debounce<StickerShown>(250L)) { readPlaybackState() }
        )
        jobs.add(
            tracker.handleClickEvents(eventsFlow.debounce<StickerClicked>(250L)) { readPlaybackState() }
        )
        jobs.add(
            tracker.handleShownEvents(eventsFlow.debounce<CardViewed>(250L)) { readPlaybackState() }
        )
    }

    override suspend fun onError(
        collector: FlowCollector<Any?>,
        error: Throwable
    ) {
        // The unchanged state is re-emitted so collectors still receive a value after a failure.
        // The error is then tracked and logged.
        val currentState = state.value.copy()
        collector.emit(currentState)
        tracker.trackEvent(TrackingEvent.GENERIC_ERROR)
        Logger.tag("HomeFeedCardInteractor").error(error.message, error)
    }

    companion object

}
