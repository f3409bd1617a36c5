/*
 * Connects the library interactor to the UI. Once an interactor is attached, the view model
 * collects its state stream into uiState and sends navigation clicks back as events. If the stream
 * fails, it cancels its work, resets the interactor and subscribes again.
 */
package library.ui

import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.cancelJobs
import app.library2.LibraryScreen
import app.library2.LibrarySection
import app.library2.LibraryState
import app.library2.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class LibraryViewModel : BaseViewModel() {
    /**
     * This is set only by attachInteractor, so calling the navigator before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var libraryInteractor: LibraryScreen

    val navigator: Navigator = LibraryNavigator()

    /**
     * uiState starts from the empty default, so collectors have a value before the first emission.
     */
    val uiState = MutableStateFlow(LibraryUIState.Companion.default)

    fun attachInteractor(interactor: LibraryScreen) {
        libraryInteractor = interactor
        loadLibrary()
    }

    private fun loadLibrary() {
        viewModelScope.launch {
            // catch sits after onEach, so an error thrown while mapping a state also triggers a
            // reload.
            libraryInteractor
                .observe(this)
                .onEach(::updateState)
                .catch { onLoadFailed(it) }
                .collect()
        }
    }

    private fun onLoadFailed(e: Throwable) {
        stopAndReload()

        Logger.forest
            .tag("LibraryViewModel")
            .error(e.message, e)
    }

    // Cancels running work, resets the interactor and observes it again
    private fun stopAndReload() {
        viewModelScope.cancelJobs()
        libraryInteractor.reset()
        loadLibrary()
    }

    private fun updateState(state: LibraryState) {
        uiState.value = state.toUiState()
    }

    private inner class LibraryNavigator : Navigator {
        override fun onDestination(destination: LibrarySection) {
            libraryInteractor.emit(NavigationEvent.Navigate(destination))
        }
    }

    companion object
}
