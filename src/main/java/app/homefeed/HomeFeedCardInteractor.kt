package app.homefeed

import app.download2.DownloadItemEvent
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.homefeed2.TrackingEvent
import app.playerstate.toPlayerState
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import homefeed.CardResource
import homefeed.FeedEvent
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import homefeed.toAudioPlayerItem
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import outcome.AppError
import outcome.onLeft
import outcome.onLeftSuspend
import outcome.onRight
import outcome.onRightSuspend
import app.player.controller.Player
import timber.log.Timber

class HomeFeedCardInteractor : Interactor<HomeFeedCardState>() {
    override val awaitSetup = true

    override suspend fun setup() = join(
        { eventTools.feedRepository.valreLio },
        PlayerStateFlow(playbackTools.playerState, this),
        DownloadActionFlow(eventTools.downloadErrorFlow, this)
    )

    /**
     * Built from the tracking fields of the current card content, so it reflects whatever card is
     * in the view state at call time.
     */
    fun playbackStateOf() = viewState.value.card.content.tracking
        .let { model ->
            PlaybackStateTrackingModel(
                source = model.source,
                caller = model.caller,
                trackingOrigin = model.trackingOrigin
            )
        }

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
                            downloadInfo = if (item.resource is CardResource.Episode) {
                                // Only episode cards query download info, and any other resource
                                // is reset to the default; isInQueue is recomputed for every item.
                                downloadsController.getDownloadInfo(item.resource.toAudioPlayerItem())
                            } else DownloadInfo.default,
                            isInQueue = downloadManager.isInQueue(item.resource.id)
                        )
                    }
                )
            )
        )
    }

    class PlayerStateFlow(
        private val upstream: Flow<FeedEvent.LoadEvent>,
        private val interactor: HomeFeedCardInteractor
    ) : Flow<HomeFeedCardState> {
        override suspend fun collect(collector: FlowCollector<HomeFeedCardState>) {
            upstream.collect(object : FlowCollector<FeedEvent.LoadEvent> {

                override suspend fun emit(event: FeedEvent.LoadEvent) {
                    val state = interactor.viewState.value
                    val content = event.card.content
                    collector.emit(
                        state.copy(
                            currentPageIndex = event.currentPageIndex,
                            card = event.card.copy(
                                content = content.copy(
                                    items = content.items.map { card ->
                                        card.copy(
                                            downloadInfo = if (card.resource is CardResource.Podcast) {
                                                // Podcast cards get default info with downloads
                                                // enabled; every other resource asks
                                                // downloadsController per item.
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
                    // Matches by resource id, so only the first item with that id is updated; an
                    // item with no audio item keeps its old download info.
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

    class HandleCardClick(private val interactor: HomeFeedCardInteractor) {

        suspend operator fun invoke(collector: FlowCollector<HomeFeedCardState>) {
            val state = interactor.viewState.value
            // Reads the item at currentPageIndex, which must point into items or this throws
            // IndexOutOfBoundsException.
            val item = state.card.content.items[state.currentPageIndex]

            // Tracked before the resource branch, so every click is counted whether or not
            // playback later succeeds.
            interactor.eventTools.analytics.trackPlayback(
                playerState = state.playerState.toPlayerState(),
                itemType = item.resource,
                source = interactor.playbackStateOf().source
            )

            when (val resource = item.resource) {
                is CardResource.Podcast -> {
                    // The safe cast gives null when the current item is not an episode, so the
                    // check below then takes the fetch-and-prepare branch.
                    val currentPodcast =
                        interactor.playbackTools.audioPlayer.playbackState.currentItem as? AudioPlayerEpisodeItem

                    // An episode of this podcast is already the current item: resume it
                    if (currentPodcast?.podcastId == resource.id) {
                        interactor.playbackTools.audioPlayer.createSource(PlayerPlacement.HOME_FEED_CARD)
                            .onLeft(ItemSelectedAction(interactor, item)::accept)
                    } else {
                        val episodes = interactor.feedRepository.sendNamedEvent(
                            resource.id,
                            resource.podcast.showFormat
                        )

                        episodes
                            .onRightSuspend { episods ->
                                if (episods.isNotEmpty()) {
                                    // Only the first returned episode is played; an empty list is
                                    // reported as PLAYBACK_FAILED without calling the failure
                                    // handler.
                                    val item = episods.first()
                                    // The card state is emitted before prepareItem, so the
                                    // collector sees it before playback starts.
                                    collector.emit(
                                        interactor.withDownloadItemState(
                                            state,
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
                                // A failed lookup is logged here and is also passed to
                                // ItemSelectedAction by the onLeft that follows.
                                Timber.tag("HomeFeedCardInteractor")
                                    .d(error.toString(), error)
                            }
                            .onLeft(ItemSelectedAction(interactor, item)::accept)
                    }
                }

                else -> {
                    // A resource that yields no audio item does nothing, and no failure is
                    // reported.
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

            fun accept(error: AppError) {
                // The audio item passed on may be null when the resource has none.
                interactor.validators.failureHandler.onFailure(
                    error,
                    card.resource.toAudioPlayerItem(),
                    PlayerPlacement.HOME_FEED_CARD
                )
            }
        }
    }

    class PlayItemSuspend(private val resource: HomeFeedCardItem, private val interactor: HomeFeedCardInteractor) {

        suspend fun invokeWith(scope: ProducerScope<HomeFeedCardState>) {

            // Without an audio item nothing is played, but the scope is still held open below.
            resource.resource.toAudioPlayerItem()?.let {
                interactor.validators.audioItemPlayer.playItem(it, PlayerPlacement.UNDEFINED)
                    .onRight(ItemTapAction(interactor, it, scope)::accept)
            }

            // Suspends until the producer scope is closed, keeping the channel open so
            // StateUpdateAction can still send dialog types after playItem returns; NoOpAction
            // means nothing is released on close.
            scope.awaitClose(NoOpAction)
        }

        class ItemTapAction(
            private val interactor: HomeFeedCardInteractor,
            private val audioItemPlayer: AudioPlayerItem,
            private val scope: ProducerScope<HomeFeedCardState>
        ) {

            fun accept(it: Player.PlayerSingleton) {
                // The state is captured when the tap is accepted, and each dialog type sent later
                // is applied to this snapshot, not to the state current at send time.
                val state = interactor.viewState.value
                interactor.downloadsController.download(
                    itemType = audioItemPlayer,
                    "",
                    onDialogType = StateUpdateAction(scope, state)::accept,
                    source = interactor.playbackStateOf().source
                )
            }

            class StateUpdateAction(
                private val scope: ProducerScope<HomeFeedCardState>,
                private val state: HomeFeedCardState
            ) {

                fun accept(downloadDialogType: DownloadDialogType) {
                    // Blocks the calling thread until the channel accepts the value or fails; the
                    // result is ignored, so a send to a closed scope is dropped.
                    scope.trySendBlocking(state.copy(dialogType = downloadDialogType))
                }
            }
        }

        object NoOpAction : () -> Unit {

            fun noOp() {

            }

            override fun invoke() = noOp()
        }
    }

}
