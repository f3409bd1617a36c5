/*
 * Turns the playback interactor's state stream into a UI state flow and hands player actions back
 * to the same interactor. On construction it starts collecting the state stream and maps each
 * emission into state. If that stream fails, it cancels the scope's jobs, resets the interactor
 * and subscribes again. The actions object routes player, queue and lifecycle callbacks to helpers
 * built on the one interactor.
 */
package app.media.ui

import androidx.lifecycle.viewModelScope
import app.events2.EventChannel
import app.coroutines.cancelActiveJobs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.player6.EpisodePlaybackEvents
import app.player6.handle
import app.player6.observeState
import app.player6.LifecycleAction
import app.player6.MediaState
import app.player6.toUiState
import app.core.BaseViewModel
import app.player.state3.PlayerCallbacksHub
import app.player.state3.PlayerStateCallbacks
import app.queue.ui.ObbeTraActions
import app.queue.ui.QueueCallbacks

class MediaViewModel(
    private val interactor: EpisodePlaybackEvents,
) : BaseViewModel() {
    val state: MutableStateFlow<MediaUIState> = MutableStateFlow(MediaUIState.instance)
    val actions: PlayerCallbacks = ActionDelegate()

    init {
        startObserving()
        interactor.handle(LifecycleAction.LifecycleDestroy)
    }

    private fun startObserving() {
        // The catch comes after onEach, so it also receives exceptions thrown by updateState; once
        // it runs the flow has completed, which is why handleError starts a new collection.
        viewModelScope.launch {
            interactor.observeState(this)
                .onEach { updateState(it) }
                .catch { handleError(it) }
                .collect()
        }
    }

    // Drops the running jobs, resets the interactor and starts observing again.
    private fun handleError(throwable: Throwable) {
        viewModelScope.cancelActiveJobs()
        interactor.reset()
        startObserving()
        Logger.forest.tag("MediaViewModel").error(throwable.message, throwable)
    }

    private fun updateState(mediaState: MediaState) {
        // Each emission replaces the whole UI state; StateFlow does not emit when the new value
        // equals the current one.
        state.value = mediaState.toUiState()
        Logger.forest.tag("BOTTOMSHEET").debug("S ${state.value.playerUIState.bottomSheetType}")
    }

    /**
     * Interface members come from the delegates listed after by; onResume and onPause are written
     * out here, and Kotlin uses explicit overrides in place of delegated ones.
     */
    private inner class ActionDelegate : PlayerCallbacks,
        PlayerStateCallbacks by PlayerCallbacksHub(interactor),
        QueueCallbacks by ObbeTraActions(interactor),
        LifecycleEventListener2 by LifecycleEventForwarder(interactor) {

        override fun onResume() {
            interactor.handle(LifecycleAction.LifecycleResume)
        }

        override fun onPause() {
            interactor.handle(LifecycleAction.LifecyclePause)
        }
    }

    companion object
}
