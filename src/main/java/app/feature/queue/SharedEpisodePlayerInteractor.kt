/*
 * Builds the shared-episode player screen state by combining the player's playback updates with
 * screen events. onSubscribe gives each PlayerEvent subtype its own flow. Start prepares the
 * episode and moves the screen from Intro to Loaded, Pause shows the close confirmation, and
 * dialog answers act on the player and router. Resume, Seek and the skips go to a
 * PlaybackViewModel built on the same state. Each handler reads state.value when its event arrives
 * and emits a changed copy, so handlers always build on the latest state. A failure sets the ERROR
 * status and closes the screen.
 */
package app.feature.queue

import app.audio.limiter.NetworkMonitor
import app.audio.limiter.SessionRepository
import app.designsystem.dialogs.DialogButton
import app.events2.StateInteractor
import app.flow.debounce
import app.flow.ignoreElements
import app.player.playback.AudioPlayer
import app.player.state.PlayerState
import app.util.SecondsToMillisConverter
import com.pelmerel.app.player.PlayerPlacement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * Drives the shared episode player screen: turns player updates and screen events
 * into [ScreenState]s.
 */
class SharedEpisodePlayerInteractor(
    private val playerControllerWrapper: AudioPlayer,
    private val router: AppComponentImpl,
    private val userProfileServiceWrapper: SessionRepository,
    private val eventPublisher: ActionHandler,
    private val networkStateService: NetworkMonitor
) :
    StateInteractor<ScreenState, Any>(ScreenState.Intro()),
    QueueComponent {
    private val playerController get() = playerControllerWrapper
    /**
     * Built with this interactor's own state, so its updates and the ones made here change the
     * same screen state.
     */
    private val playbackViewModel = PlaybackViewModel(playerController, eventPublisher, state)

    /**
     * isLoggedIn only matters for premium sessions. Premium and logged in gives ExPremiumDialog,
     * with an empty first name if none is set. Premium but not logged in gives PremiumOffer. Any
     * non-premium session gives PremiumPromo.
     */
    private fun getPlayButtonState(): ScreenState.VisibleDialog {
        return if (userProfileServiceWrapper.sessionState.isPremium() &&
            userProfileServiceWrapper.sessionState.isLoggedIn()
        ) {
            ScreenState.VisibleDialog.PremiumDialog.ExPremiumDialog(
                firstName = userProfileServiceWrapper.sessionState.firstName ?: "")
        } else {
            if (userProfileServiceWrapper.sessionState.isPremium()) {
                ScreenState.VisibleDialog.PremiumDialog.PremiumOffer
            } else {
                ScreenState.VisibleDialog.PremiumDialog.PremiumPromo
            }
        }
    }

    private fun getPlaybackFlow(): Flow<ScreenState> {
        return playerController.getPlaybackState()
            .map { playback ->
                state.value.whenLoaded { loaded ->
                    // A completed episode brings up the premium dialog unless the close dialog is showing
                    val dialogState =
                        if (playback.state == PlayerState.Ended && !loaded.isCloseDialogVisible()) {
                            // Marked persistent, so withPlaybackActions brings the premium dialog
                            // back after a POSITIVE or CANCEL answer instead of hiding it.
                            ScreenState.DialogState(getPlayButtonState(), true)
                        } else {
                            loaded.dialogState
                        }
                    // Duration and position are taken only from updates for this screen's episode.
                    // For another item, only the playing state and dialog change, so that item's
                    // position never overwrites ours.
                    if (playback.itemId == loaded.startArguments.episodeId) {
                        loaded.copy(
                            duration = playback.duration,
                            position = playback.position,
                            playbackState = playback.state,
                            dialogState = dialogState,
                        )
                    } else {
                        loaded.copy(
                            playbackState = playback.state,
                            dialogState = dialogState,
                        )
                    }
                }
            }
    }

    override fun EventSubscription.onSubscribe() {
        add { getPlaybackFlow() }
        // Start, Pause and SkipForward are handled as they come. Close, Resume, Seek, SkipBackward
        // and dialog events first go through debounce(250L).
        jobs.add(
            eventsFlow
                .filterIsInstance<PlayerEvent.Start>()
                .withEpisodeStart())
        jobs.add(
            eventsFlow
                .filterIsInstance<PlayerEvent.Close>()
                .debounce(250L)
                .withDebouncedPlayerState())
        jobs.add(
            eventsFlow
                .filterIsInstance<PlayerEvent.Pause>()
                .withLoadingState())
        jobs.add(
            playbackViewModel.handlePlaybackEvents(
                eventsFlow.filterIsInstance<PlayerEvent.Resume>().debounce(250L)))
        jobs.add(
            playbackViewModel.switchToLatestEvents(
                eventsFlow.filterIsInstance<PlayerEvent.Seek>().debounce(250L)))
        jobs.add(
            playbackViewModel.observeStateEvents(
                eventsFlow.filterIsInstance<PlayerEvent.SkipForward>()))
        jobs.add(
            playbackViewModel.wrapEvents(
                eventsFlow.filterIsInstance<PlayerEvent.SkipBackward>().debounce(250L)))
        jobs.add(
            eventsFlow
                .filterIsInstance<PlayerEvent.DialogEvent>()
                .debounce(250L)
                .withPlaybackActions())
    }

    override suspend fun onError(
        collector: FlowCollector<ScreenState>,
        error: Throwable,
    ) {
        // The ERROR state is emitted before the router is cleared and closed, so the screen state
        // is set first.
        collector.emit(state.value.withStatus(ScreenState.Status.ERROR))
        router.clear()
        router.close()
        Logger.tag("SharedEpisodePlayerInteractorImpl").error(error.message, error)
    }

    private fun Flow<PlayerEvent.Pause>.withLoadingState(): Flow<ScreenState> {
        return map {
            val currentState = state.value
            // copy keeps the current isPersistent flag and only swaps the visible dialog.
            currentState.withDialogState(
                currentState.dialogState.copy(dialog = ScreenState.VisibleDialog.CloseConfirmation))
        }
    }

    private fun Flow<PlayerEvent.DialogEvent>.withPlaybackActions(): Flow<ScreenState> {
        return map { event ->
            val currentState = state.value
            // The result is published for the dialog that was showing when the button was pressed,
            // before any handling below changes the state.
            eventPublisher.publishDialogResult(
                currentState.dialogState.dialog,
                event.button,
                currentState.startArguments.episodeId)
            if (currentState.isCloseDialogVisible() && event.button == DialogButton.NEGATIVE) {
                playerController.stop()
                playerController.release()
                // Go back to what was playing before the shared episode was opened
                val previousItem = currentState.startArguments.previousItem
                // Nothing is restored when there was no earlier item, or when the earlier item was
                // this same episode, because stop and release just ended it.
                if (previousItem != null && previousItem.id != currentState.startArguments.episodeId) {
                    playerController.prepare(previousItem, PlayerPlacement.SHARED_EPISODE_PLAYER)
                    playerController.seekTo(currentState.startArguments.previousPosition)
                }
                router.close()
            } else if (currentState.isPremiumDialogVisible()) {
                // Only POSITIVE and NEGATIVE reach the router here. Any other button on a premium
                // dialog just falls through to the dialog update below.
                when (event.button) {
                    DialogButton.POSITIVE -> router.onDialogConfirmed()
                    DialogButton.NEGATIVE -> router.onDialogDeclined()
                    else -> Unit
                }
            }
            val keepDialog = event.button == DialogButton.POSITIVE || event.button == DialogButton.CANCEL
            currentState.withDialogState(
                if (currentState.dialogState.isPersistent && keepDialog) {
                    ScreenState.DialogState(getPlayButtonState(), true)
                } else {
                    currentState.dialogState.copy(dialog = ScreenState.VisibleDialog.None)
                })
        }
    }

    private fun Flow<PlayerEvent.Start>.withEpisodeStart(): Flow<ScreenState> {
        // flatMapLatest cancels any earlier Start still in progress, including its delay. Only the
        // latest episode reaches prepare.
        return flatMapLatest { event ->
            flow {
                // The earlier item and position are captured before anything is stopped, so a
                // NEGATIVE answer on the close dialog can restore them later.
                val args =
                    ScreenState.StartArguments(
                        episodeId = event.episode.id,
                        episodeImageUrl = event.episode.imageUrl,
                        previousItem = playerController.getCurrentPlayback().item,
                        previousPosition = playerController.getCurrentPlayback().position)
                emit(ScreenState.Intro(args))
                // The player is left running when it already holds this episode, so reopening the
                // same episode does not restart it.
                if (playerController.getCurrentPlayback().itemId != event.episode.id) {
                    playerController.stop()
                }
                // Keeps the Intro state on screen for 800 ms before the network check and prepare.
                delay(800L)
                // When offline, the screen closes without preparing the episode, and no Loaded
                // state is emitted.
                if (!networkStateService.isConnected()) {
                    router.close()
                    return@flow
                }
                playerController.prepare(event.episode, PlayerPlacement.SHARED_EPISODE_PLAYER)
                // The episode duration is converted to milliseconds to match the playback
                // durations copied in getPlaybackFlow. Position and state are read after prepare.
                emit(
                    ScreenState.Loaded(
                        args,
                        event.episode,
                        SecondsToMillisConverter.convert(event.episode.duration).toLong(),
                        playerController.getCurrentPlayback().position,
                        playerController.getCurrentPlayback().state))
            }
        }
    }

    private fun Flow<PlayerEvent.Close>.withDebouncedPlayerState(): Flow<ScreenState> {
        // Close toggles play and pause only once the screen is Loaded, and it does this on the
        // player rather than by emitting a new screen state.
        return onEach {
            state.value.whenLoaded {
                playerController.playPause(PlayerPlacement.SHARED_EPISODE_PLAYER)
            }
        }.ignoreElements()
    }

    companion object
}
