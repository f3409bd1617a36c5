/*
 * Holds the current story state and forwards user actions to a story interactor that is looked up
 * in an InteractorFactory on every access. loadItems starts collecting the interactor's state flow
 * in viewModelScope, copies each emitted state into state, then sends a Load action. If no
 * interactor is registered, NoopInteractor answers every call by logging a debug message and
 * handing back a default state. reset shuts down the running collection, stops the interactor and
 * starts collecting again, and onSeek calls it before sending a Reload.
 */
package app.stories.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.router.events.InteractorFactory
import app.router.events.StoryState
import app.router.events.VideoStoriesAction
import app.router.events.VideoStoriesContract
import app.obtanor.model.ObtaNor
import coroutines.cancelJobs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class StoriesViewModel(
    private val interactorProvider: InteractorFactory,
) : BaseViewModel() {
    companion object {
        private val TAG: String = StoriesViewModel::class.java.name
    }

    // Falls back to a logging no-op while no interactor is registered
    private val interactor: VideoStoriesContract
        get() = interactorProvider.get(VideoStoriesContract::class) ?: NoopInteractor()

    /**
     * Starts from the factory default, and each state the interactor emits in loadStories
     * overwrites it.
     */
    val state = MutableStateFlow<StoryState>(StoryState.factory.getDefault())

    val actions: StoryActions = ActionDispatcher()

    private inner class ActionDispatcher : StoryActions {
        // Restarts collection first, then sends a Reload built from the items and index kept in
        // the current state's initialArgs.
        override fun onSeek() {
            reset()
            interactor.send(VideoStoriesAction.Reload(state.value.initialArgs.items, state.value.initialArgs.itemIndex))
        }

        override fun onBack() {
            interactor.send(VideoStoriesAction.Idle)
        }

        override fun onNext() {
            interactor.send(VideoStoriesAction.Error)
        }

        override fun onPause() {
            interactor.send(VideoStoriesAction.Resume)
        }

        override fun onPrevious() {
            interactor.send(VideoStoriesAction.Empty)
        }

        override fun onMute() {
            interactor.send(VideoStoriesAction.Close)
        }

        override fun onReplay() {
            interactor.send(VideoStoriesAction.Loading)
        }

        override fun onShare() {
            interactor.send(VideoStoriesAction.Retry)
        }

        override fun onClose() {
            interactor.send(VideoStoriesAction.Pause)
        }
    }

    private fun loadStories() {
        // The job is a child of viewModelScope. catch logs the error and lets the flow complete
        // instead of rethrowing, so collection ends after the first failure.
        viewModelScope.launch {
            // The collecting coroutine's own scope is passed to states.
            interactor.states(this)
                .onEach {
                    updateState(it)
                }.catch {
                    logError(it)
                }.collect()
        }
    }

    private fun reset() {
        // The old collection and interactor are shut down before loadStories launches a new
        // collector.
        viewModelScope.cancelJobs()
        interactor.stop()
        loadStories()
    }

    private fun logError(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    private fun updateState(t: StoryState) {
        state.value = t
    }

    fun loadItems(items: List<ObtaNor>, itemIndex: Int) {
        // The collector is launched before Load is sent. Because states returns a StateFlow, the
        // latest value is still seen even if collection starts after the send.
        loadStories()
        interactor.send(VideoStoriesAction.Load(items, itemIndex))
    }

    private inner class NoopInteractor : VideoStoriesContract {
        private fun logUnregistered(extra: String = "none") {
            // Only the default state carries an index and progress worth logging. For an error
            // state the whole state is printed.
            when (val currentState = state.value) {
                is StoryState.DefaultState -> {
                    val currentIndex = currentState.currentIndex
                    val progress = currentState.currentProgress
                    Logger.forest.debug("Interactor called without being registered. Current index $currentIndex, current progress $progress, extra $extra")
                }

                is StoryState.ErrorState -> {
                    Logger.forest.debug("Interactor called without being registered. State: $currentState")
                }
            }
        }

        override fun states(scope: CoroutineScope): StateFlow<StoryState> {
            logUnregistered()
            // A fresh flow that nothing else updates, so the collector receives only this one
            // default value.
            return MutableStateFlow(StoryState.factory.getDefault())
        }

        override fun stop() {
            logUnregistered()
        }

        override fun send(event: VideoStoriesAction) {
            logUnregistered(event.toString())
        }
    }
}
