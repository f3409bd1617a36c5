/*
 * Turns the interactor's stream of HomeState into HomeFeedUiState for the screen, and sends every
 * user interaction back to the interactor as an event. On creation it starts collecting the
 * interactor's observed flow in viewModelScope, then emits load events for the feed and the grace
 * period. Any error in that flow stops the scope's child coroutines, resets the interactor and
 * starts a new collection. UI callbacks are grouped by feed section in inner classes and exposed
 * through one delegating object, and each method either emits one event or logs.
 */
package app.di.modules

import android.util.Log
import androidx.lifecycle.viewModelScope
import banner.BannerDismissHandler
import bannerstate.BannerAction
import callbacks.HomeFeedCallbacks
import callbacks.HomeNavigationCallbacks
import home.cards.ui.OnboardingAction
import contentcards.ui.ContentCardView
import app.core.BaseViewModel
import coroutines.cancelChildren
import app.discover.DiscoverFilter
import app.discover.HomeFeedInteractor
import app.banner.grace.GraceBannerActions
import graceperiod.GracePeriodEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import menu.MenuItem
import homefeed.PodcastBase
import recall.RecallAction
import recall.RecallEvent
import obsavik.RecallCardCallbacks
import schema.ContentCardEvent
import app.graphql.schema.FooterEvent
import schema.HomeFeedEvent
import app.graphql.schema.HomeFeedSecondaryAction
import app.graphql.schema.HomeState
import app.graphql.schema.OfferCategory
import uistate.HomeFeedUiState
import uistate.fromGraphqlTypologyResponse

class HomeFeedViewModel(
    private val interactor: HomeFeedInteractor
): BaseViewModel() {

    /**
     * Stays Empty until the first HomeState arrives; after that, each emission replaces the whole
     * value with a newly mapped state.
     */
    val uiState: MutableStateFlow<HomeFeedUiState> = MutableStateFlow(HomeFeedUiState.Empty)

    /**
     * Built once per view model; the section objects are inner classes, so their emits reach this
     * view model's interactor.
     */
    val callbacks: HomeFeedCallbacks = CombinedCallbacks(
        ContentCardsCallbacks(),
        GracePeriodCallbacks(),
        BigBoldBetBannerCallbacks(),
        RecallCallbacks(),
        NavigationCallbacks(),
    )

    init {
        // The collector is launched first; the two Load events that follow ask the interactor for
        // feed and grace-period data.
        loadFeed()
        interactor.emit(HomeFeedEvent.Load)
        interactor.emit(GracePeriodEvent.Load)
    }

    private fun loadFeed() {
        viewModelScope.launch {
            // The launched coroutine passes its own scope to observe, so work tied to it belongs
            // to the collection that restart stops.
            interactor.observe(scope = this)
                .onEach { feedState -> updateState(feedState) }
                .catch { error -> handleError(error) }
                .collect()
        }
    }

    /**
     * The catch sits after onEach, so errors thrown while mapping in updateState land here as well
     * as errors from observe itself.
     */
    private fun handleError(throwable: Throwable) {
        // Any failure restarts the feed collection
        restart()

        Log.e("HomeFeedViewModel", throwable.message, throwable)
    }

    private fun restart() {
        // The old children are stopped and the interactor reset before loadFeed launches a new
        // collector, so only one collection runs afterward.
        viewModelScope.cancelChildren()
        interactor.reset()
        loadFeed()
    }

    private fun updateState(feedState: HomeState) {
        // Each HomeState is mapped in full; the new value does not merge with the previous ui
        // state.
        uiState.value = fromGraphqlTypologyResponse(feedState)
    }

    // Exposes the section callbacks as a single HomeFeedCallbacks
    private inner class CombinedCallbacks(
        contentCardsContainerCallbacks: ContentCardView,
        gracePeriodCallbacks: GraceBannerActions,
        bigBoldBetBannerCallbacks: BannerDismissHandler,
        recallCallbacks: RecallCardCallbacks,
        navigationCallbacks: HomeNavigationCallbacks
    ) : HomeFeedCallbacks,
        ContentCardView by contentCardsContainerCallbacks,
        GraceBannerActions by gracePeriodCallbacks,
        BannerDismissHandler by bigBoldBetBannerCallbacks,
        RecallCardCallbacks by recallCallbacks,
        HomeNavigationCallbacks by navigationCallbacks {

        /**
         * HomeFeedCallbacks members not supplied by a delegate are written here, each emitting one
         * event.
         */
        override fun onSecondaryActionClicked(action: OfferCategory) {
            interactor.emit(HomeFeedSecondaryAction.SecondaryActionClicked(action))
        }
        override fun onViewed() {
            interactor.emit(HomeFeedEvent.Viewed)
        }
        override fun onReload() {
            // Emits the same Load event as init; the running collection is not restarted.
            interactor.emit(HomeFeedEvent.Load)
        }
    }

    /**
     * Each view call becomes one ContentCardEvent carrying the card id or list of ids unchanged.
     */
    private inner class ContentCardsCallbacks : ContentCardView {

        override fun showTitle(id: String) {
            interactor.emit(ContentCardEvent.ShowTitle(id))
        }

        override fun showSubtitle(id: String) {
            interactor.emit(ContentCardEvent.ShowSubtitle(id))
        }

        override fun setItems(ids: List<String>) {
            interactor.emit(ContentCardEvent.SetItems(ids))
        }
    }

    private inner class RecallCallbacks : RecallCardCallbacks {
        
        /**
         * Per-card actions are wrapped in CardEvent together with the card id, while reset,
         * dismissal and visibility have their own RecallEvent types.
         */
        override fun onOpenChannelPage(id: String) {
            interactor.emit(RecallEvent.CardEvent(id, RecallAction.OpenChannelPage()))
        }
        override fun onOpenEpisodeDetails(id: String) {
            interactor.emit(RecallEvent.CardEvent(id, RecallAction.OpenEpisodeDetails()))
        }
        override fun onTogglePlayback(id: String) {
            interactor.emit(RecallEvent.CardEvent(id, RecallAction.TogglePlayback()))
        }
        override fun onReset() {
            interactor.emit(RecallEvent.Reset)
        }
        override fun onDismissCard(id: String) {
            interactor.emit(RecallEvent.DismissCard(id))
        }
        override fun onVisibleCardsChanged(visibleIndexes: List<Int>) {
            interactor.emit(RecallEvent.VisibleCardsChange(visibleIndexes))
        }
        override fun onMenuItemClick(menuItem: MenuItem, id: String) {
            // DISMISS emits the same DismissCard event as onDismissCard; any item other than
            // ADD_TO_QUEUE or DISMISS is only logged at debug level and sends nothing.
            when (menuItem) {
                MenuItem.ADD_TO_QUEUE -> {
                    interactor.emit(RecallEvent.CardEvent(id, RecallAction.AddToQueue))
                }
                MenuItem.DISMISS -> {
                    interactor.emit(RecallEvent.DismissCard(id))
                }
                else -> {
                    Logger.forest.tag("RecallCallbacks").debug("Unhandled menu item: $menuItem")
                }
            }
        }
    }

    private inner class BigBoldBetBannerCallbacks: BannerDismissHandler {

        override fun setDismissDelay(delaySeconds: Int) {
            // The delay in seconds is passed on unchanged inside Dismiss, while dismiss below
            // sends Idle.
            interactor.emit(BannerAction.Dismiss(delaySeconds))
        }

        override fun dismiss() {
            interactor.emit(BannerAction.Idle)
        }

        override fun onShown(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenChannelPage(podcast))
        }

        override fun onHidden(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenChannelPage(podcast))
        }

        override fun onRetry(podcast: PodcastBase) {
            interactor.emit(BannerAction.OpenChannelPage(podcast))
        }

        override fun onSecondaryAction(action: OnboardingAction) {
            interactor.emit(BannerAction.SecondaryActionClick(action))
        }
    }

    private inner class GracePeriodCallbacks: GraceBannerActions {
        /**
         * Uses the same GracePeriodEvent family as the Load sent from init.
         */
        override fun onDismiss() {
            interactor.emit(GracePeriodEvent.Dismissed)
        }
        override fun onShown() {
            interactor.emit(GracePeriodEvent.Shown)
        }
    }

    private inner class NavigationCallbacks : HomeNavigationCallbacks {
        override fun onNavigate(destination: DiscoverFilter) {
            // The chosen DiscoverFilter is forwarded as is inside a footer navigation event.
            interactor.emit(FooterEvent.FooterNavigationClick(destination))
        }
    }

    companion object
}
