/*
 * Holds the home feed screen state and turns UI callbacks into feed events. After setInteractor, a
 * coroutine in viewModelScope collects the interactor's observe stream. Each HomeFeedCardState is
 * mapped through SectionMapper and published in uiState, which starts at HomeSection.Unknown. The
 * two listener fields are inner classes that only translate clicks, menu choices, page changes and
 * refreshes into FeedEvent values passed to interactor.emit, so all feed logic stays behind the
 * interactor. Any error in the stream resets the interactor and starts a fresh collection.
 */
package app.di.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.designsystem.dialogs.DialogButton
import app.home.section.HomeSection
import app.home.section.SectionMapper
import app.homefeed.TrackingMarker
import app.menu.ShareAction
import coroutines.cancelRunningJobs
import homefeed.CardResource
import homefeed.DescriptionMode
import homefeed.FeedEvent
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import home.cards.ui.OnboardingAction
import home.cards.ui.CollectionCallbacks
import home.cards.ui.RefreshListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class HomeFeedViewModel : BaseViewModel() {

    /**
     * Must be set through setInteractor before the listeners or onCardSelected are used. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: TrackingMarker

    val sectionEventListener: RefreshListener = HomeFeedSectionListener()
    val cardEventListener: CollectionCallbacks = HomeFeedCardListener()
    /**
     * The whole value is replaced on each new state. Unknown shows until the first state arrives.
     */
    val uiState = MutableStateFlow<HomeSection>(HomeSection.Unknown)

    companion object {
        private val TAG = HomeFeedViewModel::class.java.name
    }


    fun setInteractor(interactor: TrackingMarker) {
        // The field is stored before startObserving because the launched coroutine reads it.
        this.interactor = interactor
        startObserving()
    }

    private fun startObserving() {
        viewModelScope.launch {
            // The launching coroutine's scope is handed to observe. Because onEach sits above
            // catch, exceptions thrown inside updateState are caught and trigger a reload, just
            // like errors from observe itself.
            interactor.observe(this)
                .onEach { updateState(it) }
                .catch { logError(it) }
                .collect()
        }
    }

    // on error, we simply reload the feed
    private fun logError(e: Throwable) {
        // Reloads before logging, so the new collection is already launched when the error is
        // written.
        reloadFeed()
        Log.e(TAG, e.message, e)
    }

    private fun reloadFeed() {
        // The order matters: cancelRunningJobs runs on viewModelScope first, then the interactor
        // is reset, and only then is observation restarted against the reset interactor.
        viewModelScope.cancelRunningJobs()
        interactor.reset()
        startObserving()
    }

    private fun updateState(state: HomeFeedCardState) {
        uiState.value = SectionMapper.toSection(state)
    }

    fun onCardSelected(card: HomeFeedCard, componentId: Int) {
        // The card and componentId are passed through unchanged inside a LoadEvent.
        interactor.emit(FeedEvent.LoadEvent(card, componentId))
    }

    private inner class HomeFeedCardListener : CollectionCallbacks {


        override fun onAction(dialogResult: DialogButton) {
            interactor.emit(FeedEvent.DialogEvent(dialogResult))
        }

        override fun onItemClicked(item: HomeFeedCardItem) {
            interactor.emit(FeedEvent.OpenCategoryPage(item))
        }

        override fun onPageSelected(index: Int) {
            interactor.emit(FeedEvent.PageChange(index))
        }

        override fun onItemLongClicked(item: HomeFeedCardItem) {
            // Episode items open an episode modal, and any other resource opens the channel page;
            // both carry the item's sticker. The cast matches the is-check just above.
            val isEpisode = (item.resource is CardResource.Episode)
            if (isEpisode) {
                interactor.emit(
                    FeedEvent.OpenEpisodeModal(
                        item.resource as CardResource.Episode,
                        activeSticker = item.sticker
                    )
                )
            } else {
                interactor.emit(
                    FeedEvent.OpenChannelPage(
                        item,
                        activeSticker = item.sticker
                    )
                )
            }
        }

        override fun onMenuAction(menuItem: ShareAction, card: HomeFeedCardItem) {
            // Each of the five handled ShareAction values becomes a SecondaryActionClick with the
            // matching OnboardingAction, with SAVE mapping to SAVE_EPISODE. Any other value only
            // logs at debug level and emits nothing.
            when (menuItem) {
                ShareAction.DOWNLOAD -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            action = OnboardingAction.DOWNLOAD,
                            card = card
                        )
                    )
                }

                ShareAction.SAVE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            action = OnboardingAction.SAVE_EPISODE,
                            card = card
                        )
                    )
                }

                ShareAction.SHARE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            action = OnboardingAction.SHARE,
                            card = card
                        )
                    )
                }

                ShareAction.FOLLOW -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            action = OnboardingAction.FOLLOW,
                            card = card
                        )
                    )
                }

                ShareAction.ADD_TO_QUEUE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            action = OnboardingAction.ADD_TO_QUEUE,
                            card = card
                        )
                    )
                }

                else -> Logger.forTag(TAG).d("Unhandled menu item: $menuItem")
            }
        }

        override fun onItemDownloaded(item: HomeFeedCardItem) {
            // Emits the same event as onItemRemoved: OpenChannelPage with the item's sticker and
            // no description mode.
            interactor.emit(FeedEvent.OpenChannelPage(item, activeSticker = item.sticker))
        }

        override fun onItemShared(item: HomeFeedCardItem) {
            val isEpisode = (item.resource is CardResource.Episode)
            // Takes the same branch as onItemLongClicked, except that non-episode items open the
            // channel page with DescriptionMode.DESCRIPTION.
            if (isEpisode) {
                interactor.emit(
                    FeedEvent.OpenEpisodeModal(
                        item.resource as CardResource.Episode,
                        activeSticker = item.sticker
                    )
                )
            } else {
                interactor.emit(
                    FeedEvent.OpenChannelPage(
                        item,
                        descriptionMode = DescriptionMode.DESCRIPTION,
                        activeSticker = item.sticker
                    )
                )
            }
        }

        override fun onItemRemoved(item: HomeFeedCardItem) {
            interactor.emit(
                FeedEvent.OpenChannelPage(
                    item,
                    activeSticker = item.sticker
                )
            )
        }

        override fun onActionSelected(item: HomeFeedCardItem, action: OnboardingAction) {
            // Forwards the given OnboardingAction unchanged, unlike onMenuAction, which maps from
            // ShareAction.
            interactor.emit(FeedEvent.SecondaryActionClick(action, item))
        }

        override fun onDismiss() {
            interactor.emit(FeedEvent.DismissEvent)
        }

        override fun onEvent(card: HomeFeedCard) {
            // The whole card, not a single item, goes into OpenCollectionDetails.
            interactor.emit(FeedEvent.OpenCollectionDetails(card))
        }
    }

    private inner class HomeFeedSectionListener : RefreshListener {
        override fun onRefresh() {
            // A section refresh emits CloseEvent. It does not call reloadFeed or reset the
            // interactor.
            interactor.emit(FeedEvent.CloseEvent)
        }
    }
}
