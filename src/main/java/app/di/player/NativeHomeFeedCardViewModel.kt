/*
 * Bridges home feed card UI and an interactor in both directions. At construction it collects the
 * interactor's HomeFeedCardState flow in viewModelScope, maps each value to a HomeSection through
 * SectionMapper and writes it to state. Two listener objects and onCardSelected translate UI
 * callbacks into FeedEvent values emitted to the interactor. On a flow error it cancels child
 * jobs, resets the interactor, subscribes again and then logs the error.
 */
package app.di.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.core.BaseViewModel
import app.designsystem.dialogs.DialogButton
import app.home.section.HomeSection
import app.home.section.SectionMapper
import app.homefeed.EventHandlerMarker
import app.menu.ShareAction
import home.cards.ui.OnboardingAction
import home.cards.ui.OnboardingEventHandler
import home.cards.ui.RefreshListener
import homefeed.CardResource
import homefeed.DescriptionMode
import homefeed.FeedEvent
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import scope.cancelChildJobs

/**
 * Turns card UI callbacks into ValreLio for the interactor and exposes the interactor's card
 * state as a HomeSection.
 */
class NativeHomeFeedCardViewModel(
    private val interactor: EventHandlerMarker
) : BaseViewModel() {

    /**
     * Holds HomeSection.Unknown until publishState maps the first card state. onCardSelected
     * compares against Unknown, so it forwards selections only before that first value arrives.
     */
    val state = MutableStateFlow<HomeSection>(HomeSection.Unknown)

    /**
     * Both listeners are inner classes, so they emit to this view model's interactor. Each is
     * created once and handed to the UI as-is.
     */
    val actionListener: OnboardingEventHandler = CardActionDispatcher()
    val dismissListener: RefreshListener = CardDismissDispatcher()

    init {
        // Collection begins as soon as the view model is built, not when a view attaches.
        observeCards()
    }

    private fun observeCards() {
        viewModelScope.launch {
            // observe receives the launched coroutine's scope. catch sits after onEach, so it also
            // catches exceptions thrown while mapping or publishing. The argument-less collect()
            // is what drives the flow.
            interactor
                .observe(this)
                .onEach(::publishState)
                .catch { handleError(it) }
                .collect()
        }
    }

    /**
     * Once catch runs, this flow has ended, so reload is the only way card updates resume. The
     * error is logged only after the new subscription has started.
     */
    private fun handleError(error: Throwable) {
        reload()
        Log.e("NativeHomeFeedCardViewModel", error.message, error)
    }

    /**
     * The order is cancel, reset, observe. The fresh collector therefore starts against an
     * interactor that has already been reset.
     */
    private fun reload() {
        cancelChildJobs(viewModelScope)
        interactor.reset()
        observeCards()
    }

    private fun publishState(cardState: HomeFeedCardState) {
        state.value = SectionMapper.toSection(cardState)
    }

    fun onCardSelected(card: HomeFeedCard, item: Int) {
        // Selections are only forwarded while the section is still in its initial state
        if (state.value != HomeSection.Unknown) return
        // Sends the whole card together with the selected item's integer index.
        interactor.emit(FeedEvent.LoadEvent(card, item))
    }

    private inner class CardDismissDispatcher : RefreshListener {

        override fun onRefresh() {
            // The refresh callback of the dismiss listener is reported as a close, not a reload.
            interactor.emit(FeedEvent.CloseEvent)
        }
    }

    private inner class CardActionDispatcher : OnboardingEventHandler {
        override fun onPageSelected(page: Int) {
            interactor.emit(FeedEvent.PageChange(page))
        }

        override fun onItemLongClicked(item: HomeFeedCardItem) {
            // Episode resources open the episode modal with the smart-cast resource. Every other
            // resource opens the channel page. Both paths pass the item's sticker along.
            if (item.resource is CardResource.Episode) {
                interactor.emit(
                    FeedEvent.OpenEpisodeModal(
                        item.resource,
                        activeSticker = item.sticker
                    )
                )
            } else {
                interactor.emit(FeedEvent.OpenChannelPage(item, activeSticker = item.sticker))
            }
        }

        override fun onItemClicked(item: HomeFeedCardItem) {
            interactor.emit(FeedEvent.OpenCategoryPage(item))
        }

        override fun onMenuAction(menuItem: ShareAction, card: HomeFeedCardItem) {
            // SAVE becomes OnboardingAction.SAVE_EPISODE. DOWNLOAD, SHARE, FOLLOW and ADD_TO_QUEUE
            // map to the action of the same name. Any other ShareAction is logged at debug level
            // and emits nothing.
            when (menuItem) {
                ShareAction.SAVE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            OnboardingAction.SAVE_EPISODE,
                            card
                        )
                    )
                }

                ShareAction.DOWNLOAD -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            OnboardingAction.DOWNLOAD,
                            card
                        )
                    )
                }

                ShareAction.SHARE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            OnboardingAction.SHARE,
                            card
                        )
                    )
                }

                ShareAction.FOLLOW -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            OnboardingAction.FOLLOW,
                            card
                        )
                    )
                }

                ShareAction.ADD_TO_QUEUE -> {
                    interactor.emit(
                        FeedEvent.SecondaryActionClick(
                            OnboardingAction.ADD_TO_QUEUE,
                            card
                        )
                    )
                }

                else -> Logger.forest
                    .tag("NativeHomeFeedCardViewModel").d(
                        "Unhandled menu item: $menuItem"
                    )
            }
        }

        override fun onItemDownloaded(item: HomeFeedCardItem) {
            interactor.emit(FeedEvent.OpenChannelPage(item, activeSticker = item.sticker))
        }

        override fun onItemShared(item: HomeFeedCardItem) {
            // Uses the same branching as a long click. The only difference is that non-episode
            // items open the channel page in DescriptionMode.DESCRIPTION.
            if (item.resource is CardResource.Episode) {
                interactor.emit(
                    FeedEvent.OpenEpisodeModal(
                        item.resource,
                        activeSticker = item.sticker
                    )
                )
            } else {
                interactor.emit(
                    FeedEvent.OpenChannelPage(
                        item,
                        DescriptionMode.DESCRIPTION,
                        activeSticker = item.sticker
                    )
                )
            }
        }

        override fun onItemRemoved(item: HomeFeedCardItem) {
            interactor.emit(FeedEvent.OpenChannelPage(item, activeSticker = item.sticker))
        }

        override fun onActionSelected(item: HomeFeedCardItem, action: OnboardingAction) {
            // Unlike onMenuAction, the OnboardingAction arrives already chosen and is forwarded
            // unchanged.
            interactor.emit(FeedEvent.SecondaryActionClick(action, item))
        }

        override fun onDismiss() {
            interactor.emit(FeedEvent.DismissEvent)
        }

        override fun onEvent(card: HomeFeedCard) {
            interactor.emit(FeedEvent.OpenCollectionDetails(card))
        }

        override fun onAction(dialogResult: DialogButton) {
            interactor.emit(FeedEvent.DialogEvent(dialogResult))
        }

    }

    companion object
}
