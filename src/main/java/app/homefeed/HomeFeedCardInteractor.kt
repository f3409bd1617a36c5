/*
 * Keeps a single HomeFeedCardState for a paged home feed card and turns player, queue, download
 * and user events into new copies of it. Each pipeline reads the current state when its input
 * arrives, copies it with the affected fields changed and emits the copy, so there is no separate
 * mutable model. onSubscribe wires it together: three state sources come from player playback
 * state, the download controller and the queue state, and one pipeline per FeedEvent subtype comes
 * from eventsFlow. Load replaces the card, PageChange moves the page, close events start playback
 * of the current page, secondary actions toggle saved or queue, share, or start a download, and
 * dialog events update the download dialog. Tracking streams go to the tracker with a lambda that
 * reads the card DTO at tracking time.
 */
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
import app.download2.DownloadItemEvent
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.playerstate.toPlayerState
import homefeed.FeedEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import outcome.AppError
import outcome.onLeft
import outcome.onLeftSuspend
import outcome.onRightSuspend
import app.player.controller.Player
import timber.log.Timber
import app.player.playback.AudioPlayer
import home.cards.ui.OnboardingAction
import app.player.state.PlaybackState
import com.pelmerel.app.home.react.IndexChangeEvent
import app.theme.PlaylistAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.channelFlow
import app.player.state.PlayerState


/**
 * Starts from HomeFeedCardState.default; router and featuresManager are only used to build the
 * tracker, while the other collaborators are kept so the nested step classes can reach them
 * through the owner.
 */
class HomeFeedCardInteractor(
    private val homeFeedRepository: EventRepository,
    internal val playbackTools: HomeFeedCardPlaybackTools,
    private val eventTools: HomeFeedCardEventTools,
    router: ScreenEventHandler,
    internal val downloadsController: DownloadManager,
    private val validators: HomeFeedPlaybackValidators,
    featuresManager: AnalyticsTracker,
) : StateInteractor<HomeFeedCardState, Any>(HomeFeedCardState.default),
    CardLayoutMode {

    /**
     * Every tracking call in this class goes through this instance, and cardRouter() hands the
     * same instance out.
     */
    private val tracker =
        LegacyValreLioHandler(
            router = router,
            featuresManager = featuresManager,
        )

    /**
     * Cold wrapper: each collect wraps the downstream collector, so every upstream value becomes
     * one emitted state with a new dialogType.
     */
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
        /**
         * Requires the upstream to carry only DialogEvent, which holds because wrapPlaybackFlow is
         * applied after filterIsInstance, and requires currentPageIndex to lie within the card's
         * items. The previous dialogType and the current page item are passed in so the download
         * controller can work out the next dialog state, and only dialogType changes in the
         * emitted copy.
         */
        override suspend fun emit(value: Any?) {
            val event = value as FeedEvent.DialogEvent
            val oldState = interactor.state.value
            val item = oldState.card.content.items[oldState.currentPageIndex].resource.toAudioPlayerItem()
            val dialogState = interactor.downloadsController.handleDialogResult(
                item = item,
                prevState = oldState.dialogType,
                dialogEvent = event.dialogResult,
                pageCardId = "",
                custom = interactor.readPlaybackState().toTrackingMap(),
            )
            collector.emit(oldState.copy(dialogType = dialogState))
        }
    }

    /**
     * Applied only to the DialogEvent stream in onSubscribe.
     */
    private fun Flow<Any?>.wrapPlaybackFlow(): Flow<Any?> {
        return MappedFeedFlow(this, this@HomeFeedCardInteractor)
    }

    /**
     * Pairs the download controller's downloadsFlow with this interactor and is registered as a
     * state source in onSubscribe.
     */
    private fun createDownloadsFlow(): Flow<Any?> {
        return DownloadsFlowMapper(downloadsController.downloadsFlow, this)
    }

    /**
     * Every Load event produces a state built from the event's card; see PlayerStateFlow.
     */
    private fun Flow<FeedEvent.Load>.withLibraryState(): Flow<Any?> {
        return PlayerStateFlow(this, this@HomeFeedCardInteractor)
    }

    /**
     * Every PageChange produces a state with the new page index and a matching player state; see
     * FollowFlowMapper.
     */
    private fun Flow<FeedEvent.PageChange>.withFollowState(): Flow<Any?> {
        return FollowFlowMapper(this, this@HomeFeedCardInteractor)
    }

    /**
     * Reacts to each player state emission; see PlaybackFlowMapper for when the player state is
     * shown on the card.
     */
    private fun createPlaybackStateFlow(): Flow<Any?> {
        val collector = PlaybackFlowMapper(
            source = playbackTools.playerWrapper.getPlaybackState(),
            owner = this
        )
        return collector
    }

    /**
     * Each queue state emission only triggers a recount of isInQueue; the emitted value itself is
     * not read.
     */
    private fun createPlaybackProgressFlow(): Flow<Any?> {
        val collector = DownloadStateFlowMapper(
            source = playbackTools.queueManagerWrapper.queueState,
            owner = this
        )
        return collector
    }

    /**
     * transformLatest cancels the work of the previous click when a new one arrives, which also
     * ends a download flow from cardFlow that is still waiting for its channel to close.
     */
    private fun Flow<FeedEvent.SecondaryActionClick>.withHomeFeedRefresh(): Flow<Any?> {
        return this.transformLatest { ActionDispatcher(this@HomeFeedCardInteractor).invokeWith(this, it) }
    }

    /**
     * flatMapLatest starts HandleCardClick once per close event, and a newer event cancels a
     * playback start that has not finished yet.
     */
    private fun Flow<Any?>.withQueueRefresh(): Flow<Any?> {
        return this.flatMapLatest { flow { HandleCardClick(this@HomeFeedCardInteractor)(this) } }
    }

    /**
     * Passed as tracking payload and as a source of the screen name; it is read at call time, so
     * it reflects the latest loaded card.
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

    /**
     * channelFlow is needed because the download dialog callbacks send states from outside the
     * coroutine via trySendBlocking, and the flow stays open until the collector cancels it.
     */
    private fun cardFlow(item: HomeFeedCardItem): Flow<Any?> = flow {
        val currentOperation = PlayItemSuspend(item, interactor = this@HomeFeedCardInteractor)
        emitAll(channelFlow { currentOperation.invokeWith(this) })
    }

    /**
     * Order: publish the toggle, send it to the repository, then read state, so the emitted copy
     * is based on the state after the repository call returned.
     */
    private fun toggleSaved(item: HomeFeedCardItem): Flow<Any?> = flow {
        val card = item.resource
        // The new value is the inverse of the flag the clicked item carried when the event was
        // created, not of the flag in the current state.
        val toggledStatus = !item.isFollowing
        eventTools.eventsPublisher.publishSaveToggled(card, toggledStatus, readPlaybackState().toTrackingMap())

        homeFeedRepository.sendEvent(card = card, saved = toggledStatus)
        val currentState = state.value

        val updatedList = currentState.card.content.items.toMutableList()
        // The item is located by resource id in the current list and replaced at the same position,
        // keeping page order.
        val itemId = currentState.card.content.items.indexOfFirst { it.resource.id == item.resource.id }
        val updatedItem = updatedList[itemId].copy(isFollowing = toggledStatus)
        updatedList[itemId] = updatedItem

        // Only turning the flag on is tracked; the when has no else branch, so a new CardResource
        // subtype needs its own tracking event here.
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
        // Exactly one state is emitted per toggle.
        emit(newState)
    }

    /**
     * Emits no state: the queue change reaches the card later through the queue state source,
     * which recomputes isInQueue.
     */
    private fun toggleQueue(item: HomeFeedCardItem): Flow<Any?> = flow {
        // The item that is playing now is never added to or removed from the queue from here.
        if (playbackTools.playerWrapper.nowPlaying().itemId == item.resource.id) return@flow
        val currentState = state.value
        // The screen type is taken from the screenName of the card DTO and passed with the queue
        // action.
        val resourcePayload =
            ScreenType.lookup(currentState.card.dto.screenName)
        val audioPlayerItem = item.resource.toAudioPlayerItem() ?: return@flow

        // The cached isInQueue flag picks the action; only a successful ADD_TO_END is tracked, as
        // ADDED_TO_QUEUE.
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
            ).onRight(AddedToQueueHandler(owner = this@HomeFeedCardInteractor)::onAddedToQueue)
        }
    }

    /**
     * Only the card whose resource id equals the podcast id gets the episode's download info, and
     * all other items are returned unchanged, unlike withDownloadItemState, which also resets and
     * refreshes the others.
     */
    private fun HomeFeedCardState.withDownloadItem(
        podcast: CardResource.Podcast,
        item: AudioPlayerEpisodeItem,
    ): HomeFeedCardState = copy(
        card = this.card.copy(
            content = this.card.content.copy(
                items = this.card.content.items.map {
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

    /**
     * The three sources are registered with addSource before the event pipelines are added to
     * jobs; each FeedEvent subtype gets its own pipeline through filterIsInstance.
     */
    override fun EventSubscription.onSubscribe() {
        addSource { createPlaybackStateFlow() }
        addSource { createDownloadsFlow() }
        addSource { createPlaybackProgressFlow() }

        jobs.add(eventsFlow.filterIsInstance<FeedEvent.SecondaryActionClick>().withHomeFeedRefresh())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.Load>().withLibraryState())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.PageChange>().withFollowState())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.CloseEvent>().withQueueRefresh())
        jobs.add(eventsFlow.filterIsInstance<FeedEvent.DialogEvent>().wrapPlaybackFlow())
        // Each tracking stream is taken from eventsFlow through debounce with its own type
        // argument and 250L, and the lambda reads the card DTO only when the tracker asks for it.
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

    /**
     * A copy of the unchanged state is emitted first, then a generic error is tracked and the
     * error logged under the class tag.
     */
    override suspend fun onError(
        collector: FlowCollector<HomeFeedCardState>,
        error: Throwable
    ) {
        val currentState = state.value.copy()
        collector.emit(currentState)
        tracker.trackEvent(TrackingEvent.GENERIC_ERROR)
        Logger.tag("HomeFeedCardInteractor").error(error.message, error)
    }

    companion object

    val awaitSetup = true

    /**
     * Resolves to playbackTools.queueManager on each access; withDownloadItemState uses it for
     * isInQueue.
     */
    private val downloadManager get() = playbackTools.queueManager
    /**
     * Gives nested classes such as HandleCardClick access to the private repository.
     */
    internal val feedRepository get() = homeFeedRepository

    // The card's collaborators as its step classes (CardClickHandler, ErrorLogger, PlayEpisode) reach them.
    internal fun validators() = validators
    /**
     * Exposes the same tracker instance that this class uses for its own tracking.
     */
    internal fun cardRouter() = tracker

    /**
     * Copies source, caller and trackingOrigin from the card's tracking model; the source is what
     * analytics and downloads receive.
     */
    fun playbackStateOf() = viewState.value.card.tracking
        .let { model ->
            PlaybackStateTrackingModel(
                source = model.source,
                caller = model.caller,
                trackingOrigin = model.trackingOrigin
            )
        }

    /**
     * Called by HandleCardClick with the first fetched episode. Example: items [Podcast P, Episode
     * E, Audiobook A] with podcastResource P and episode X give P the download info of X, E its
     * own, and A DownloadInfo.default, and isInQueue is looked up by resource id for all three.
     */
    fun withDownloadItemState(
        state: HomeFeedCardState,
        podcastResource: CardResource.Podcast,
        episodeItem: AudioPlayerEpisodeItem
    ): HomeFeedCardState {
        return state.copy(
            card = state.card.copy(
                content = state.card.content.copy(
                    items = state.card.content.items.map { item ->
                        item.copy(
                            // The given podcast's card shows its episode's download info, episode
                            // cards query their own, and any other resource is reset to the
                            // default; isInQueue is recomputed for every item.
                            downloadInfo = if (item.resource.id == podcastResource.id) {
                                downloadsController.getDownloadInfo(episodeItem)
                            } else if (item.resource is CardResource.Episode) {
                                downloadsController.getDownloadInfo(item.resource.toAudioPlayerItem())
                            } else DownloadInfo.default,
                            isInQueue = downloadManager.isInQueue(item.resource.id)
                        )
                    }
                )
            )
        )
    }

    /**
     * Replaces the whole card with the one from the Load event and sets viewId, while
     * currentPageIndex, playerState and dialogType are carried over from the current state.
     */
    class PlayerStateFlow(
        private val upstream: Flow<FeedEvent.Load>,
        private val interactor: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            upstream.collect(object : FlowCollector<FeedEvent.Load> {

                override suspend fun emit(event: FeedEvent.Load) {
                    val state = interactor.viewState.value
                    val content = event.card.content
                    collector.emit(
                        state.copy(
                            viewId = event.viewId,
                            card = event.card.copy(
                                content = content.copy(
                                    items = content.items.map { card ->
                                        card.copy(
                                            downloadInfo = if (card.resource is CardResource.Podcast) {
                                                // A podcast card has no player item of its own, so
                                                // it gets default info with downloads enabled until
                                                // an episode is attached through
                                                // withDownloadItemState.
                                                DownloadInfo.default.copy(isDownloadEnabled = true)
                                            } else interactor.downloadsController.getDownloadInfo(
                                                card.resource.toAudioPlayerItem()
                                            ),
                                            isInQueue = interactor.playbackTools.queueManager.isInQueue(
                                                card.resource.id
                                            )
                                        )
                                    }
                                )
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Only a DownloadItemState event whose id matches an item's resource id refreshes that item's
     * download info; an item without a player item keeps its old info.
     */
    class DownloadActionFlow(
        private val upstream: Flow<DownloadItemEvent>,
        private val interactor: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            upstream.collect { event ->
                val value = interactor.viewState.value
                val state = value.card
                val items = state.content.items.toMutableList()
                if (event is DownloadItemEvent.DownloadItemState) {
                    items.find { it.resource.id == event.id }?.let { item ->
                        val index = items.indexOf(item)
                        if (index > -1) {
                            item.resource.toAudioPlayerItem()?.let { audioItem ->
                                items[index] = item.copy(
                                    downloadInfo = interactor.downloadsController.getDownloadInfo(
                                        audioItem
                                    )
                                )
                            }
                        }
                    }
                }
                // The current state is emitted for every event, changed or not
                collector.emit(
                    value.copy(
                        card = state.copy(
                            content = state.content.copy(
                                items = items
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Acts on the item at currentPageIndex at the moment of the close event, and tracks playback
     * with the current player state before it branches by resource type.
     */
    class HandleCardClick(private val interactor: HomeFeedCardInteractor) {

        suspend operator fun invoke(collector: FlowCollector<HomeFeedCardState>) {
            val state = interactor.viewState.value
            val item = state.card.content.items[state.currentPageIndex]

            interactor.eventTools.analytics.trackPlayback(
                playerState = state.playerState.toPlayerState(),
                itemType = item.resource,
                source = interactor.playbackStateOf().source
            )

            when (val resource = item.resource) {
                is CardResource.Podcast -> {
                    // Null when nothing is playing or the current item is not an episode, which
                    // leads to the fetch branch.
                    val currentPodcast =
                        interactor.playbackTools.audioPlayer.playbackState.currentItem as? AudioPlayerEpisodeItem

                    // An episode of this podcast is already the current item: resume it
                    if (currentPodcast?.podcastId == resource.id) {
                        // Resumes through createSource; only a failure (Left) is handled here, by
                        // the failure handler.
                        interactor.playbackTools.audioPlayer.createSource(PlayerPlacement.HOME_FEED_CARD)
                            .onLeft(ItemSelectedAction(interactor, item)::accept)
                    } else {
                        // Episodes are requested by podcast id and show format, and the result is
                        // handled as an outcome with an error on the left and a list on the right.
                        val episodes = interactor.feedRepository.sendNamedEvent(
                            resource.id,
                            resource.podcast.showFormat
                        )

                        episodes
                            .onRightSuspend { episods ->
                                if (episods.isNotEmpty()) {
                                    // The first returned episode is the one played; an empty list
                                    // is tracked as PLAYBACK_FAILED and nothing is prepared.
                                    val item = episods.first()
                                    // The state carrying the episode's download info is emitted
                                    // before the player prepares the item.
                                    collector.emit(
                                        interactor.withDownloadItemState(
                                            interactor.viewState.value,
                                            resource,
                                            item
                                        )
                                    )
                                    interactor.playbackTools.audioPlayer.prepareItem(
                                        item,
                                        PlayerPlacement.HOME_FEED_CARD,
                                        true
                                    )
                                } else {
                                    interactor.tracker.emit(TrackingEvent.PLAYBACK_FAILED)
                                }
                            }
                            .onLeftSuspend { error ->
                                interactor.tracker.emit(TrackingEvent.PLAYBACK_FAILED)
                                Timber.tag("HomeFeedCardInteractor")
                                    .d(error.toString(), error)
                            }
                            .onLeft(ItemSelectedAction(interactor, item)::accept)
                    }
                }

                else -> {
                    // Non-podcast resources are prepared directly; if there is no player item
                    // nothing happens, and a failed prepare goes to the failure handler.
                    resource.toAudioPlayerItem()?.let {
                        interactor.playbackTools.audioPlayer.prepareItem(
                            it,
                            PlayerPlacement.HOME_FEED_CARD,
                            true
                        )
                    }?.onLeft(ItemSelectedAction(interactor, item)::accept)
                }
            }
        }

        class ItemSelectedAction(
            private val interactor: HomeFeedCardInteractor,
            private val card: HomeFeedCardItem
        ) {

            /**
             * Forwards the error with the card's player item and the HOME_FEED_CARD placement, so
             * failures from every branch are reported the same way.
             */
            fun accept(error: AppError) {
                interactor.validators.failureHandler.onFailure(
                    error,
                    card.resource.toAudioPlayerItem(),
                    PlayerPlacement.HOME_FEED_CARD
                )
            }
        }
    }

    /**
     * Plays the item with placement UNDEFINED and, on success, starts its download; dialog types
     * reported by the download controller are sent into the producer scope as new states.
     */
    class PlayItemSuspend(private val resource: HomeFeedCardItem, private val interactor: HomeFeedCardInteractor) {

        suspend fun invokeWith(scope: ProducerScope<HomeFeedCardState>) {

            resource.resource.toAudioPlayerItem()?.let {
                interactor.validators.audioItemPlayer.playItem(it, PlayerPlacement.UNDEFINED)
                    .onRight(ItemTapAction(interactor, it, scope)::accept)
            }

            // Without awaitClose the channelFlow would finish as soon as this function returns,
            // and later trySendBlocking calls from dialog callbacks would have no open channel;
            // NoOpAction has nothing to release.
            scope.awaitClose(NoOpAction)
        }

        class ItemTapAction(
            private val interactor: HomeFeedCardInteractor,
            private val audioItemPlayer: AudioPlayerItem,
            private val scope: ProducerScope<HomeFeedCardState>
        ) {

            /**
             * The player singleton argument is not used; the played item and the current tracking
             * source are passed to the download.
             */
            fun accept(it: Player.PlayerSingleton) {
                // Each dialog type sent later is applied to the state current at send time.
                interactor.downloadsController.download(
                    itemType = audioItemPlayer,
                    "",
                    onDialogType = { StateUpdateAction(scope, interactor.viewState.value).accept(it) },
                    source = interactor.playbackStateOf().source
                )
            }

            /**
             * The state is captured when the callback fires, and trySendBlocking blocks the
             * calling thread while the channel buffer is full; its result is ignored.
             */
            class StateUpdateAction(
                private val scope: ProducerScope<HomeFeedCardState>,
                private val state: HomeFeedCardState
            ) {

                fun accept(downloadDialogType: DownloadDialogType) {
                    scope.trySendBlocking(state.copy(dialogType = downloadDialogType))
                }
            }
        }

        /**
         * Serves as the awaitClose callback; invoke does nothing.
         */
        object NoOpAction : () -> Unit {

            fun noOp() {

            }

            override fun invoke() = noOp()
        }
    }


    /**
     * Alias used by the nested classes to read the current state.
     */
    private val viewState get() = state

    // Position of the given player item among the card's items, or -1 when it is not there.
    private fun findItemIndexOf(item: AudioPlayerItem?, items: List<HomeFeedCardItem>): Int {
        if (item == null) return -1
        // Compares player item ids only, so unlike findItemIndex an episode does not match the
        // card of its podcast.
        return items.indexOfFirst { it.resource.toAudioPlayerItem()?.id == item.id }
    }

    class ActionDispatcher(private val owner: HomeFeedCardInteractor) {
        suspend fun invokeWith(
            collector: FlowCollector<Any?>, action: FeedEvent.SecondaryActionClick
        ) {
            // The when is used as an expression with no else, so every OnboardingAction value must
            // map to a flow; the chosen flow is then emitted in full.
            val flow = when (action.action) {
                OnboardingAction.FOLLOW,
                OnboardingAction.SAVE_EPISODE -> owner.toggleSaved(action.item)

                // Sharing goes to the tracker, which gets the resource and a lambda for the card
                // DTO.
                OnboardingAction.SHARE -> owner.tracker.handleResourceEvents(action.item.resource) {
                    owner.readPlaybackState()
                }

                OnboardingAction.ADD_TO_QUEUE -> owner.toggleQueue(action.item)
                // The download flow stays open until the next secondary action cancels it through
                // transformLatest.
                OnboardingAction.DOWNLOAD -> owner.cardFlow(action.item)
            }
            collector.emitAll(flow)
        }
    }

    /**
     * Emits only Load events from the source, the same filter filterIsInstance gives.
     */
    class BranchFilterFunction(private val source: Flow<FeedEvent>) {
        suspend fun invokeWith(collector: FlowCollector<FeedEvent>) {
            source.collect { event ->
                if (event is FeedEvent.Load) {
                    collector.emit(event)
                }
            }
        }
    }

    /**
     * Emits only PageChange events from the source.
     */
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
        /**
         * The singleton argument is ignored; each successful add to the queue tracks
         * ADDED_TO_QUEUE once.
         */
        fun onAddedToQueue(singleton: Player.PlayerSingleton) {
            owner.tracker.track(TrackingEvent.ADDED_TO_QUEUE)
        }
    }

    // Shows the player state only while the playing item belongs to this card.
    class PlaybackFlowMapper(
        private val source: Flow<AudioPlayer.State>, private val owner: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            source.collect { state ->
                val current = owner.viewState.value
                // Any item of the card counts, whatever page is shown. Example: a playing episode
                // whose podcastId matches a podcast card shows its player state, and an item from
                // another card shows loading.
                val updated = if (
                    owner.findItemIndex(state.currentItem, current.card.content.items) > -1
                ) {
                    current.copy(playerState = state.playerState)
                } else {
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
                // The index change is dispatched with the current viewId before the new state is
                // emitted.
                owner.eventTools.reactEvents.dispatch(IndexChangeEvent(current.viewId, event.index))
                val playbackState = owner.playbackTools.scope.playbackState
                // Example: items [P1, P2] with an episode of P2 playing: page 1 matches index 1
                // and shows the player state, page 0 shows loading; an item not on the card gives
                // -1, which never equals a page index.
                val isPlaying =
                    owner.findItemIndex(playbackState.currentItem, current.card.content.items) == event.index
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
            // isInQueue is looked up by player item id here, while withDownloadItemState and
            // PlayerStateFlow use the resource id; items without a player item always get false.
            source.collect {
                val current = owner.viewState.value
                val updatedItems = current.card.content.items.map { item ->
                    val id = item.resource.toAudioPlayerItem()?.id
                    val downloaded = if (id != null) {
                        owner.playbackTools.queueManager.isInQueue(id)
                    } else {
                        false
                    }
                    item.copy(isInQueue = downloaded)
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
         * Passes CloseEvent values downstream and drops every other event.
         */
        override suspend fun emit(value: FeedEvent) {
            if (value is FeedEvent.CloseEvent) {
                collector.emit(value)
            }
        }
    }

    class ActionFlowCollectorFunction(private val source: Flow<FeedEvent>) {
        /**
         * Emits only SecondaryActionClick events from the source.
         */
        suspend fun invokeWith(collector: FlowCollector<FeedEvent>) {
            source.collect { event ->
                if (event is FeedEvent.SecondaryActionClick) {
                    collector.emit(event)
                }
            }
        }
    }
}
