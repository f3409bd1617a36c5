package app.share.video

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.cancelActiveJobs
import app.download.DownloadResult
import app.navigation2.DownloadAction
import app.navigation2.InteractorCallbacks
import app.navigation2.NavigationComponent
import app.router.events.InteractorFactory
import app.router.events.create
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class DownloadViewModel(
    private val interactorProvider: InteractorFactory,
) : BaseViewModel() {

    /**
     * Holds `VideoDownloaderState.empty` until the first interactor emission, then each value the
     * collected flow produces replaces it.
     */
    val state = MutableStateFlow(VideoDownloaderState.empty)

    /**
     * Handed out to other code; its only behaviour is posting a cancelled finish to whatever
     * interactor resolves at that moment.
     */
    val callbacks: InteractorCallbacks = CallbacksImpl()

    // Mirrors the interactor's state; a failure resets the interactor and restarts observing
    private fun observeInteractor() {
        viewModelScope.launch {
            // The launched coroutine's own scope is passed to `observe`, so the interactor's work
            // is tied to this collection job.
            resolveInteractor().observe(this)
                .onEach { updateState(it) }
                .catch { onError(it) }
                .collect()
        }
    }

    /**
     * The factory is queried on every call; a null result gives a new `LoggingNoOpInteractor` each
     * time, not a shared one.
     */
    private fun resolveInteractor(): NavigationComponent =
        interactorProvider.create(NavigationComponent::class) ?: LoggingNoOpInteractor()

    private fun onError(error: Throwable) {
        // Jobs in `viewModelScope` are cancelled first, then the interactor is reset before
        // observation restarts, so the new collector reads the reset state.
        cancelActiveJobs(viewModelScope)
        resolveInteractor().reset()
        observeInteractor()
        Log.e(TAG, error.message, error)
    }

    private fun postDownloaded(downloadUrl: String, tempFileDir: File) {
        resolveInteractor().emit(DownloadAction.StartDownloading(downloadUrl, tempFileDir))
    }

    private fun updateState(newState: VideoDownloaderState) {
        state.value = newState
    }

    /**
     * An emission that is not a `VideoDownloaderState` throws `ClassCastException` inside
     * `onEach`, and the downstream `catch` routes it to `onError`.
     */
    private fun updateState(newState: Any?) = updateState(newState as VideoDownloaderState)

    /** Stops the download and its observing when the screen goes. */
    fun cancel() = disposeAll()

    /**
     * Each call launches another collecting coroutine before posting, so two calls leave two
     * collectors writing to `state`.
     */
    fun startDownload(downloadUrl: String, tempFileDir: File) {
        observeInteractor()
        viewModelScope.launch(Dispatchers.IO) {
            postDownloaded(downloadUrl, tempFileDir)
        }
    }

    private inner class CallbacksImpl : InteractorCallbacks {
        override fun onCancel() {
            resolveInteractor().emit(DownloadAction.Finish(DownloadResult.Cancelled))
        }
    }

    // Fallback used when no interactor is registered; it only logs the calls
    private inner class LoggingNoOpInteractor : NavigationComponent {
        private fun logUnregistered(extra: String) =
            Logger.w(
                "Interactor called without being registered." +
                        "current state ${state.value}, extra $extra",
            )

        override fun observe(scope: CoroutineScope): StateFlow<VideoDownloaderState> {
            logUnregistered("none")
            // A fresh flow that only ever holds `empty`, so `state` is set to empty once and then
            // never changes.
            return MutableStateFlow(VideoDownloaderState.empty)
        }

        override fun reset() {
            logUnregistered("none")
        }

        /**
         * Any event that is not a `DownloadAction` fails the cast and throws instead of being
         * logged.
         */
        override fun emit(event: Any?) = emit(event as DownloadAction)

        fun emit(event: DownloadAction) {
            handleEvent(event)
        }

        private fun handleEvent(event: DownloadAction) {
            logUnregistered(event.toString())
        }
    }

    companion object {
        private val TAG = DownloadViewModel::class.java.name
    }
}
