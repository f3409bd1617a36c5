/*
 * Builds the screen's media-events state from three jobs added on subscribe. One rebuilds the
 * state from each playback update with the queue's current item, one reports item changes to the
 * helper, and one sets the foreground flag from lifecycle actions. Each job maps to a copy of
 * state.value as it is when the job emits, so the fields one job set are kept by the others.
 * Errors are only logged.
 */
package app.player.media

import app.events2.StateInteractor
import app.player.controller.Player
import app.playback.settings.PlayerSettingsRepository
import app.player6.LifecycleAction
import app.player6.MediaEventsState
import app.queue.MasterQueueManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

/**
 * The player screen's media events: follows the item the queue plays and the player's playback
 * state, tells the events helper when the item changes, and keeps whether the screen is in the
 * foreground from the lifecycle actions the player view model hands on.
 */
class MediaEventsInteractorImpl(
    private val masterQueueManager: MasterQueueManager,
    private val playerController: Player,
    private val playerSettingsRepository: PlayerSettingsRepository,
    private val mediaEventsHelper: MediaEventsHelper,
) : StateInteractor<MediaEventsState, LifecycleAction>(MediaEventsState.instance), MediaEventsInteractor {

    override fun EventSubscription.onSubscribe() {
        addJob {
            playerController.playbackStateFlow.map { playback ->
                state.value.copy(playbackState = playback, currentItem = masterQueueManager.currentItem)
            }
        }
        // Re-reads the item from the queue on every playback update. distinctUntilChanged passes
        // the first item, even null, and then only real changes on to the helper.
        addJob {
            playerController.playbackStateFlow
                .map { masterQueueManager.currentItem?.audioPlayerItem }
                .distinctUntilChanged()
                .onEach { mediaEventsHelper.onPlayerItemChanged(it) }
                .map { state.value.copy(currentItem = masterQueueManager.currentItem) }
        }
        // Start and Resume mark the screen as in the foreground, while Stop, Pause and Destroy
        // mark it as not. Any other action keeps the state unchanged.
        addJob {
            events.map { action ->
                when (action) {
                    LifecycleAction.LifecycleStart, LifecycleAction.LifecycleResume ->
                        state.value.copy(isForeground = true)
                    LifecycleAction.LifecycleStop, LifecycleAction.LifecyclePause, LifecycleAction.LifecycleDestroy ->
                        state.value.copy(isForeground = false)
                    else -> state.value
                }
            }
        }
    }

    /**
     * Logs the error and emits nothing to the collector.
     */
    override suspend fun onError(collector: FlowCollector<MediaEventsState>, throwable: Throwable) {
        Logger.forest.tag("MediaEventsInteractor").error(throwable.message, throwable)
    }
}
