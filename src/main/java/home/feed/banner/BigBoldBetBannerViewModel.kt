/*
 * Holds the banner UI state, which starts hidden, and fills it from the interactor's stream once
 * setInteractor is called, while the view's callbacks reach the interactor as BannerAction values
 * through listener. setInteractor must be called before any listener callback, because interactor
 * is lateinit and would throw if read first. When the stream fails, the view model cancels its
 * active jobs, resets the interactor and subscribes again.
 */
package home.feed.banner

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.coroutines.cancelActiveJobs
import app.events.tracking.HomeBannerContract
import bannerstate.BannerAction
import banner.BannerDismissHandler
import banner.BannerState
import banner.toBannerState
import homefeed.DescriptionMode
import homefeed.PodcastBase
import home.cards.ui.OnboardingAction
import app.graphql.schema.BannerState as HomeBannerContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BigBoldBetBannerViewModel : BaseViewModel() {
    private lateinit var interactor: HomeBannerContract

    private val stateFlow: MutableStateFlow<BannerState> =
        MutableStateFlow(BannerState.BannerHidden)
    val state: MutableStateFlow<BannerState> get() = stateFlow
    val listener: BannerDismissHandler = BannerActionListener()

    /**
     * Each callback sends exactly one BannerAction. onShown and onRetry both open the podcast,
     * while onHidden opens it with DescriptionMode.DESCRIPTION.
     */
    private inner class BannerActionListener : BannerDismissHandler {
        override fun setDismissDelay(viewId: Int) {
            interactor.emit(BannerAction.Dismiss(viewId))
        }

        override fun onShown(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenPodcast(podcast))
        }

        override fun bindBanner(action: OnboardingAction) {
            interactor.emit(BannerAction.SecondaryActionClick(action))
        }

        override fun onHidden(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenPodcast(podcast, DescriptionMode.DESCRIPTION))
        }

        override fun onRetry(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenPodcast(podcast))
        }

        override fun dismiss() {
            interactor.emit(BannerAction.Idle)
        }
    }

    fun setInteractor(interactor: HomeBannerContract) {
        this.interactor = interactor
        startObserving()
    }

    private fun startObserving() {
        // The collection runs in viewModelScope, so it ends when the view model is cleared. catch
        // sees errors from observe's flow and from updateState inside onEach.
        viewModelScope.launch {
            interactor.observe(this)
                .onEach { updateState(it) }
                .catch { handleError(it) }
                .collect()
        }
    }

    private fun handleError(e: Throwable) {
        release()
        Log.e("BigBoldBetBannerViewModel", e.message, e)
    }

    // Cancels the running collection, resets the interactor and subscribes again.
    private fun release() {
        viewModelScope.cancelActiveJobs()
        interactor.reset()
        startObserving()
    }

    /**
     * Each emission replaces the whole state with the result of toBannerState.
     */
    private fun updateState(state: HomeBannerContent.BigBoldBetBannerState) {
        stateFlow.value = state.toBannerState()
    }

    companion object
}
