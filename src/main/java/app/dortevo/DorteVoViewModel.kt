/*
 * Holds the audio ad dialog state and turns user actions into PodcastDialogEvent values for the
 * interactor. On creation it collects interactor.observe into state; if that flow fails, it
 * cancels the scope's children, resets the interactor and collects again.
 */
package app.dortevo

import androidx.lifecycle.viewModelScope
import ads.AudioPlayerAdCallbacks
import app.dialog.DialogState
import app.dialog.PodcastDialogEvent
import app.ads.AudioAdEventSink
import coroutineutils.cancelChildren
import app.designsystem.dialogs.DialogButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.core.BaseViewModel

/**
 * View model holding the audio recommendations [DialogState] and forwarding
 * the user actions received through [callbacks] to the interactor.
 *
 * @property interactor Source of the state and receiver of the user actions.
 */
class DorteVoViewModel(
    private val interactor: AudioAdEventSink
) : BaseViewModel() {

    /**
     * Shows the intro dialog until the interactor emits its first state.
     */
    val state = MutableStateFlow<DialogState>(DialogState.IntroDialogState())

    val callbacks: AudioPlayerAdCallbacks =
        CallbacksImpl()

    init {
        observeFollowState()
    }

    private fun observeFollowState() {
        viewModelScope.launch {
            interactor.observe(this)
                .onEach { updateState(it) }
                .catch { recoverFromError(it) }
                .collect()
        }
    }

    // Drops the running collectors and resets the interactor before observing again.
    private fun recoverFromError(e: Throwable) {
        viewModelScope.cancelChildren()
        interactor.reset()
        observeFollowState()
        // Logged after restarting, so an exception from reset or observeFollowState skips this
        // log.
        Logger.forest.tag(TAG).error(e.message, e)
    }

    private fun updateState(state: DialogState) {
        this.state.value = state
    }

    private inner class CallbacksImpl : AudioPlayerAdCallbacks {
        override fun onDialogResult(dialogResult: DialogButton) {
            val dialogEvent = PodcastDialogEvent.DialogEvent(dialogResult)
            interactor.emit(dialogEvent)
        }

        override fun onContinue() {
            interactor.emit(PodcastDialogEvent.ContinueEvent)
        }

        /**
         * Sends the same ContinueEvent as onContinue.
         */
        override fun onProceed() {
            interactor.emit(PodcastDialogEvent.ContinueEvent)
        }

        override fun onDismiss() {
            interactor.emit(PodcastDialogEvent.DismissEvent)
        }

        override fun onToggleFollow() {
            // Requires a DefaultDialogState to be current, since the cast throws otherwise.
            val podcast = (state.value as DialogState.DefaultDialogState).adItem.origin
            // Asks for the inverse of the start state: a podcast followed at start sends
            // isFollowing false.
            val followAction = PodcastDialogEvent.SetAdPodcastFollow(
                podcastId = podcast.id,
                isFollowing = !state.value.startArguments.isFollowed()
            )
            interactor.emit(followAction)
        }

        override fun onClose() {
            interactor.emit(PodcastDialogEvent.CloseEvent)
        }
    }

    companion object {

        /**
         * The fully qualified class name serves as the log tag.
         */
        private val TAG = DorteVoViewModel::class.java.name
    }
}

/** Whether the recommended podcast is followed. */
private fun DialogState.StartArguments.isFollowed() = followed
