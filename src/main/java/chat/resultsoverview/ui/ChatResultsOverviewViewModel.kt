/*
 * Holds the results state for the overview screen and passes user actions to an interactor
 * resolved from the factory. submitContentMessages starts a coroutine that collects the
 * interactor's state flow into state. The callback objects only send ContentAction events to the
 * interactor and never write state themselves. When the collected flow throws, viewModelScope's
 * jobs are cancelled, the interactor gets onDestroy, and collection starts again. If no interactor
 * is registered, a stub stands in.
 */
package chat.resultsoverview.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat2.Message2
import app.coroutines.ScopedReleasable
import app.messagedocument.ResourceType
import app.router.events.InteractorFactory
import concurrency.cancelJobs
import downloads.ui2.BaseController
import downloads.ui2.Callback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import elbebex.ContentAction
import elbebex.SuggestionState

class ChatResultsOverviewViewModel(private val interactorProvider: InteractorFactory) : BaseController() {

    /**
     * Starts at defaultState and changes only through setState, called by the collector in
     * loadResults.
     */
    val state: MutableStateFlow<SuggestionState> = MutableStateFlow(SuggestionState.defaultState)

    val callbacks: SelectionCallback = ResultsCallbacks()
    var topNavigationBarCallbacks: Callback2 = TopNavigationBarCallbacks()
        private set

    // Falls back to a logging stub when no interactor is registered
    private val interactor: ScopedReleasable
        get() = interactorProvider.resolveInteractor(ScopedReleasable::class) as ScopedReleasable?
            ?: UnregisteredInteractor()

    /**
     * Each call launches a new collector and passes that coroutine as the scope for observeState.
     * The getter resolves the interactor on every access, so repeated calls need not reach the
     * same instance.
     */
    private fun loadResults() {
        viewModelScope.launch {
            interactor
                .observeState(this)
                .onEach { setState(it) }
                .catch { handleError(it) }
                .collect()
        }
    }

    /**
     * Restarts before logging, so any upstream failure leads to a fresh collection.
     */
    private fun handleError(throwable: Throwable) {
        restart()
        Log.e(LOG_TAG, throwable.message, throwable)
    }

    /**
     * Collection starts before the Load event is sent. Calling this twice leaves two collectors
     * writing the same state.
     */
    fun submitContentMessages(contentMessages: Message2.BotContentSuggestions) {
        loadResults()
        interactor.logEvent(
            ContentAction.Load(
                contentMessages
            )
        )
    }

    private fun setState(value: SuggestionState) {
        state.value = value
    }

    /**
     * A restart uses the same path as the first load, so state keeps its last value until the new
     * flow emits.
     */
    private fun restart() {
        viewModelScope.cancelJobs()
        interactor.onDestroy()
        loadResults()
    }

    companion object {
        private val LOG_TAG = ChatResultsOverviewViewModel::class.java.name
    }

    /**
     * Its flow holds only defaultState, so collecting it resets state to default. Its warnings
     * show the current state only when that state is an Error; otherwise they show the extras.
     */
    private inner class UnregisteredInteractor : ScopedReleasable {
        override fun onDestroy() {
            log("none")
        }

        override fun logEvent(event: ContentAction) {
            log(event.toString())
        }

        override fun observeState(scope: CoroutineScope): StateFlow<SuggestionState> {
            log("none")
            return MutableStateFlow(SuggestionState.defaultState)
        }

        private fun log(extras: String) {
            when (val localState = state.value) {
                is SuggestionState.Error -> Logger.warn("Interactor called without being registered. State: $localState")
                is SuggestionState.Default -> Logger.warn("Interactor called without being registered. Extras: $extras")
            }
        }
    }

    /**
     * A follow toggle becomes ContentAction.Follow with the new value, and reload becomes Refresh.
     * Any change reaches the screen only through the interactor's flow.
     */
    private inner class ResultsCallbacks : SelectionCallback {
        override fun onSelected(resourceType: ResourceType, resourceId: String, follow: Boolean) {
            interactor.logEvent(ContentAction.Follow(resourceType, resourceId, followed = follow))
        }

        override fun onReload() {
            interactor.logEvent(ContentAction.Refresh)
        }
    }

    /**
     * Back click sends ContentAction.Clear and does not close the screen itself.
     */
    private inner class TopNavigationBarCallbacks : Callback2 {
        override fun onTopNavigationBarBackClick() {
            interactor.logEvent(ContentAction.Clear)
        }
    }
}
