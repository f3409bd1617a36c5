/*
 * Connects the AdsRepository interactor to a UI state flow. showPodcastsTab launches a collector
 * on the interactor's stream, maps each emission through DownloadsTabsMapper into stateFlow, and
 * then emits a switch to the podcasts tab. The back and tab callback objects forward user actions
 * as DiscoverAction emissions. When the stream fails, the scope is handed to ViewModelCleanup, the
 * interactor is reset, and observation starts again.
 */
package downloads.ui2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ads.factory.AdsRepository
import app.ads.factory.DiscoverAction
import app.ads.factory.DiscoverTab
import util.ViewModelCleanup
import downloads.ui.DownloadListUIState
import downloads.ui.DownloadsTabsMapper
import downloads.ui.DownloadsTabsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeViewModel(private val interactor: AdsRepository) : BaseController() {

    /**
     * Holds DownloadListUIState.Default until the first interactor emission has been mapped.
     */
    private val stateFlow = MutableStateFlow(DownloadListUIState.Default)
    val state: MutableStateFlow<DownloadListUIState>
        get() = stateFlow

    var backHandler: Callback2 = BackClickHandler()
    val tabNavigator: DownloadsTabCallbacks = TabNavigatorImpl()

    fun showPodcastsTab() {
        // Each call launches another collector, so calling this twice leaves two collectors
        // running.
        observeInteractorState()
        interactor.emit(DiscoverAction.SwitchTabAction(DiscoverTab.PODCASTS))
    }

    private fun observeInteractorState() {
        viewModelScope.launch {
            // The cast throws for any emission that is not a DownloadsTabsState. The exception
            // comes from onEach, which is upstream of catch, so it reaches handleError.
            interactor.observe(this)
                .onEach { setUiState(it as DownloadsTabsState) }
                .catch { handleError(it) }
                .collect()
        }
    }

    private fun handleError(e: Throwable) {
        // Reset runs before logging, so observation restarts even if logging fails.
        reset()
        Log.e(TAG, e.message, e)
    }

    private fun reset() {
        ViewModelCleanup.clear(viewModelScope)
        interactor.reset()

        // Re-subscribing keeps states flowing after an error. A new failure goes through
        // handleError again and repeats this cycle.
        observeInteractorState()
    }

    private fun setUiState(state: DownloadsTabsState) {
        stateFlow.value = DownloadsTabsMapper.toDownloadListUIState(state)
    }

    private inner class BackClickHandler : Callback2 {
        override fun onTopNavigationBarBackClick() {
            interactor.emit(DiscoverAction.NoOpAction)
        }
    }

    private inner class TabNavigatorImpl : DownloadsTabCallbacks {
        override fun onExploreClicked(tab: DiscoverTab) {
            interactor.emit(DiscoverAction.ExploreAction(tab))
        }

        override fun onTabSelected(tab: DiscoverTab?) {
            // A null tab is ignored and emits nothing.
            tab?.let { interactor.emit(DiscoverAction.SwitchTabAction(tab)) }
        }
    }

    companion object {
        private val TAG = HomeViewModel::class.java.name
    }
}
