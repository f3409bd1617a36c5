/*
 * Turns playlist changes, download events and dialog events into a stream of PlayerMenuState
 * values for the player menu. onSubscribe registers seven flows, and each one produces a new menu
 * state. Most of them read the current item from the PlayerState wrapper and build a fresh state
 * through buildPlayableFlow, which picks the state type from the item's class. The rest patch a
 * copy of state.value as it is when their event arrives. Errors from the flows are only logged.
 */
package app.player2

import app.audio2.AudioPlayerService
import app.download2.DownloadItemEvent
import app.downloads.DownloadManager
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.gesture.SwipeDirection
import app.player6.DialogEvent
import app.playback.state.PlayerState
import app.theme.PlaylistAction
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import logging.Logger

/**
 * Starts from the default episode menu state. The playlist flow checks for that default value
 * before it reacts, so another flow must replace the default state first.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class PlayerPresenter(
        private val playerControlsWrapper: PlayerState,
        private val mediaItemDataController: AudioPlayerService,
        private val router: PlaybackRouter,
        private val downloadsController: DownloadManager,
) :

        StateInteractor<PlayerMenuState, Any>(PlayerMenuState.EpisodeMenuState.getDefaultLazy()),
        PlayerContract {

    /**
     * Registers two internal flows through addJob, then one flow for each DialogEvent subtype.
     * filterIsInstance makes sure each handler only ever sees its own event type.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { buildPlayerStateFlow() }

        addJob { buildDownloadFlow() }

        jobs.add(eventsFlow.filterIsInstance<DialogEvent.PlayRequest>().playItemOnRequest())
        jobs.add(eventsFlow.filterIsInstance<DialogEvent.ClearDialog>().itemChanges())
        jobs.add(eventsFlow.filterIsInstance<DialogEvent.DownloadDialogEvent>().handleDownloadEvents())
        jobs.add(eventsFlow.filterIsInstance<DialogEvent.LikeRequest>().toggleLikeFlow())
        jobs.add(eventsFlow.filterIsInstance<DialogEvent.DialogUpdate>().observePlaybackEvents())
    }

    /**
     * Each request flips markedAsPlayed. For example, if markedAsPlayed is false, toggleLike gets
     * true and the emitted state has markedAsPlayed true. With no current item, state.value is
     * emitted unchanged and toggleLike is not called.
     */
    private fun Flow<DialogEvent.LikeRequest>.toggleLikeFlow(): Flow<PlayerMenuState> {
        return transform {
            var returnValue = state.value
            val newLikedState = !returnValue.markedAsPlayed
            playerControlsWrapper.currentItem?.let {
                mediaItemDataController.toggleLike(it, newLikedState)
                returnValue = returnValue.withMarkedAsPlayed(newLikedState)
            }
            emit(returnValue)
        }
    }

    /**
     * For each event, asks the router to play the current item with the current rating. When the
     * router's callback fires, the flow switches to that item's state. A newer event cancels the
     * waiting callback flow through flatMapLatest. With no current item, nothing is emitted.
     */
    private fun Flow<DialogEvent.DownloadDialogEvent>.handleDownloadEvents(): Flow<PlayerMenuState> {
        return flatMapLatest {
            callbackFlow<AudioPlayerItem> {
                playerControlsWrapper.currentItem?.let {item ->
                    router.playItem(item, state.value.rating) {
                        trySendBlocking(item)
                    }
                }
                // callbackFlow requires awaitClose. It keeps the channel open for the router
                // callback until the collector cancels.
                awaitClose {}
            }.flatMapLatest {
                buildPlayableFlow(it)
            }
        }
    }

    /**
     * Each request rebuilds the state from whatever item is current at that moment. A newer
     * request cancels the previous state flow.
     */
    private fun Flow<DialogEvent.PlayRequest>.playItemOnRequest(): Flow<PlayerMenuState> {
        return flatMapLatest {
            buildPlayableFlow(playerControlsWrapper.currentItem)
        }
    }

    /**
     * The download controller decides the next dialog type from the current item, the current
     * dialog type and the event's action. Only dialogType changes in the emitted state.
     */
    private fun Flow<DialogEvent.DialogUpdate>.observePlaybackEvents(): Flow<PlayerMenuState> {
        return map {
            val returnValue = state.value
            returnValue.withDialogType(
                downloadsController.handleDialogAction(
                    playerControlsWrapper.currentItem,
                    returnValue.dialogType,
                    it.action,
                    ScreenType.PLAYER.screenName,
                )
            )
        }
    }

    /**
     * Requests a download of the current item. The first callback reports download info and the
     * second reports a dialog type.
     */
    private fun Flow<DialogEvent.ClearDialog>.itemChanges(): Flow<PlayerMenuState> {
        return flatMapLatest {
            callbackFlow<PlayerMenuState> {
                // Both callbacks patch this snapshot. Any change made to the state after the event
                // arrived is therefore dropped from what they send.
                val currentState = state.value
                downloadsController.requestDownload(
                    playerControlsWrapper.currentItem,
                    ScreenType.PLAYER.screenName,
                    { trySendBlocking(currentState.withDownloadInfo(it)) },
                    { trySendBlocking(currentState.withDialogType(it)) },
                )
                awaitClose {}
            }
        }
    }

    /**
     * Builds the menu state for the given item, or emits the current state when the item is
     * missing or not supported.
     */
    private fun buildPlayableFlow(item: AudioPlayerItem?): Flow<PlayerMenuState> {
        // The dialog type and the fallback emission both come from this single snapshot.
        val currentState = state.value
        return when (item) {

            is AudioPlayerEpisodeItem -> mediaItemDataController.getEpisodeState(item.id, item.podcastId).map {
                    // A null state from the service falls back to UNKNOWN rating and not marked as
                    // played.
                    PlayerMenuState.EpisodeMenuState(
                        downloadsController.getDownloadInfo(item),
                        it?.rating ?: SwipeDirection.UNKNOWN,
                        it?.isMarkedAsPlayed ?: false,
                        playerControlsWrapper.isPlaying, currentState.dialogType,
                        )

            }
            is AudioPlayerNewsEpisodeItem -> mediaItemDataController.getEpisodeState(item.id, item.podcastId).map {
                // News episodes get the same episode menu state as regular episodes, looked up by
                // episode and podcast id.
                PlayerMenuState.EpisodeMenuState(
                    downloadsController.getDownloadInfo(item),
                    it?.rating ?: SwipeDirection.UNKNOWN,
                    it?.isMarkedAsPlayed ?: false,
                    playerControlsWrapper.isPlaying, currentState.dialogType,
                    )

            }
            is AudioPlayerAudiobookItem -> mediaItemDataController.getAudiobookState(item.id).map {
                // Audiobooks are looked up by their id alone and get the audiobook variant of the
                // menu state.
                PlayerMenuState.AudiobookMenuState(
                    downloadsController.getDownloadInfo(item),
                    it?.rating ?: SwipeDirection.UNKNOWN,
                    it?.isMarkedAsPlayed ?: false,
                    playerControlsWrapper.isPlaying, currentState.dialogType,
                )

            }
            else -> {
                // Any other item type, or null, emits the snapshot once and completes.
                flow { emit(currentState) }
            }
        }
    }

    /**
     * Rebuilds the menu state whenever the current playlist item changes, unless the state is
     * still the default one.
     *
     * @see buildPlayableFlow
     */
    private fun buildPlayerStateFlow(): Flow<PlayerMenuState> {
        val playerStateFlow =
                playerControlsWrapper.playbackSource.playerEvents
                        .filterIsInstance<PlaylistAction.CurrentItemChanged>()
                        .filter {
                            // Item changes are ignored while the state still equals the default
                            // value.
                            return@filter state.value != PlayerMenuState.EpisodeMenuState.getDefaultLazy()
                        }
                        .flatMapLatest {
                            // The item is read from the wrapper, not from the event. flatMapLatest
                            // drops the previous item's state flow.
                            buildPlayableFlow(playerControlsWrapper.currentItem)
                        }

        return playerStateFlow
    }

    private fun buildDownloadFlow(): Flow<PlayerMenuState> {
        // A state event stores the event itself as downloadState, and a progress event copies its
        // progress value. Any other event re-emits the current state unchanged.
        return downloadsController.downloadsFlow.map {
            var returnValue = state.value
            if (it is DownloadItemEvent.DownloadItemState) {
                returnValue = returnValue.withDownloadInfo(returnValue.downloadInfo.copy(downloadState = it))
            } else if (it is DownloadItemEvent.DownloadItemProgress) {
                returnValue = returnValue.withDownloadInfo(returnValue.downloadInfo.copy(progress = it.progress))
            }
            returnValue
        }
    }

    override suspend fun onError(collector: FlowCollector<PlayerMenuState>, e: Throwable) {
        // Logs the message and throwable under the class-name tag. It emits nothing to the
        // collector.
        Logger.forest.tag(LOG_TAG).error(e.message,e)
    }

    companion object {
        private val LOG_TAG = PlayerPresenter::class.java.name

        /** The presenter under the player factory's argument names. */
        operator fun invoke(
            playerState: PlayerState,
            player: AudioPlayerService,
            modalRouter: PlaybackRouter,
            playbackControlsRouter: DownloadManager,
        ) = PlayerPresenter(playerState, player, modalRouter, playbackControlsRouter)
    }
}
