/*
 * Connects the registered QueueComponent to the UI. A coroutine collects the interactor's observed
 * states into the state flow, and PlayerCallbacks turns UI actions into PlayerEvents emitted to
 * the interactor. The interactor is resolved from InteractorFactory on every access, so calls made
 * before registration or after unregistering go to a fresh NullInteractor. When the flow fails,
 * active jobs are cancelled, the interactor is reset and collection starts again.
 */
package app.fragments

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.cancelActiveJobs
import app.designsystem.dialogs.DialogButton
import app.events2.NoOpInteractor
import app.feature.queue.PlayerEvent
import app.feature.queue.QueueComponent
import app.feature.queue.ScreenState
import app.router.events.InteractorFactory
import com.pelmerel.dto.AudioPlayerEpisodeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class EpisodePlayerViewModel @Inject constructor(private val interactorProvider: InteractorFactory) :
    BaseViewModel() {

    /**
     * Holds Intro until the interactor delivers its first state.
     */
    val state = MutableStateFlow<ScreenState>(ScreenState.Intro())

    val callbacks: PlayerListener = PlayerCallbacks()

    /**
     * A new instance is built on each unregistered access, so these no-op interactors share no
     * state between calls.
     */
    private inner class NullInteractor(initialState: ScreenState = ScreenState.Intro()) :
        NoOpInteractor(initialState), QueueComponent

    // Falls back to a no-op interactor when none is registered
    private val interactor: QueueComponent
        get() = interactorProvider.get(QueueComponent::class) as QueueComponent? ?: NullInteractor()

    private fun startStateCollector() {
        viewModelScope.launch {
            // The launched coroutine's scope is passed to observe.
            interactor.observe(this)
                .onEach { setState(it) }
                .catch { handleError(it) }
                .collect()
        }
    }

    private fun handleError(e: Throwable) {
        // Jobs are stopped before the reset and a new collector is launched afterwards, so one
        // failed flow doesn't end state updates; the error is logged last.
        viewModelScope.cancelActiveJobs()
        interactor.reset()
        startStateCollector()
        Log.e(TAG, e.message, e)
    }

    /**
     * The untyped overload casts and delegates here; a non-ScreenState value throws inside onEach,
     * which catch routes to handleError.
     */
    private fun setState(value: ScreenState) {
        state.value = value
    }

    /** The interactor's states arrive untyped (its observe returns a raw StateFlow). */
    private fun setState(value: Any?) = setState(value as ScreenState)

    /**
     * Each call launches another collector and does not cancel earlier ones.
     */
    fun playEpisode(item: AudioPlayerEpisodeItem) {
        startStateCollector()
        interactor.emit(PlayerEvent.Start(item))
    }

    /**
     * Each UI action emits exactly one PlayerEvent to the interactor resolved at that moment.
     */
    private inner class PlayerCallbacks : PlayerListener {
        override fun onDialogResult(dialogButton: DialogButton) {
            interactor.emit(PlayerEvent.DialogEvent(dialogButton))
        }

        override fun onCancel() {
            interactor.emit(PlayerEvent.Pause)
        }

        override fun onRetry() {
            interactor.emit(PlayerEvent.Close)
        }

        override fun onSeek(position: Long) {
            interactor.emit(PlayerEvent.Seek(position = position))
        }

        override fun onPause() {
            interactor.emit(PlayerEvent.SkipBackward)
        }

        override fun onPlay() {
            interactor.emit(PlayerEvent.SkipForward)
        }

        override fun onStop() {
            interactor.emit(PlayerEvent.Resume)
        }
    }

    companion object {
        private val TAG: String = EpisodePlayerViewModel::class.java.name
    }

}
