/*
 * Models every user action on a home feed card as one sealed type. The companion's factory turns
 * the loosely typed events that the card raises into these actions, and it returns null for events
 * it does not know. Most actions either wrap the event's payload or keep the event itself.
 */
package cardstate

import app.designsystem.dialogs.DialogButton
import home.cards.ui.OnboardingAction
import homefeed.FeedEvent
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedCardState

/** What the user does on a home feed card, as HomeFeedCardInteractor2 handles it. */
sealed class HomeFeedCardAction {
    /**
     * viewId is kept beside the card so the load can be matched to the view that asked for it.
     */
    data class Load(val card: HomeFeedCard, val viewId: Int) : HomeFeedCardAction()
    data class ToggleBookmark(val item: HomeFeedCardItem) : HomeFeedCardAction()
    data class ToggleQueue(val item: HomeFeedCardItem) : HomeFeedCardAction()
    /**
     * The index is the page of the card's item pager.
     */
    data class PageSelected(val index: Int) : HomeFeedCardAction()
    /**
     * Has no payload, so a single instance serves.
     */
    object DismissDownloadPrompt : HomeFeedCardAction()
    data class Play(val item: HomeFeedCardItem) : HomeFeedCardAction()
    /**
     * Carries the dialog button the user picked in the download prompt.
     */
    data class Download(val option: DialogButton) : HomeFeedCardAction()
    data class DownloadItem(val item: HomeFeedCardItem) : HomeFeedCardAction()
    /**
     * This action and the five after it keep the whole FeedEvent for the handler to read.
     */
    data class ItemClicked(val event: FeedEvent.OpenCategoryPage) : HomeFeedCardAction()
    data class PodcastClicked(val event: FeedEvent.OpenChannelPage) : HomeFeedCardAction()
    data class SeeAllClicked(val event: FeedEvent.OpenCollectionDetails) : HomeFeedCardAction()
    data class ShareClicked(val item: HomeFeedCardItem) : HomeFeedCardAction()
    data class OptionsClicked(val event: FeedEvent.OpenEpisodeModal) : HomeFeedCardAction()
    data class CardClicked(val event: FeedEvent.DismissEvent) : HomeFeedCardAction()

    /**
     * Because an existing HomeFeedCardAction passes through unchanged, of can be called on values
     * that are already actions.
     */
    companion object {
        /**
         * The action a card view model's event stands for; the play button plays the item of the page shown in
         * [state]. Null for an event the card has no action for.
         */
        fun of(event: Any?, state: HomeFeedCardState): HomeFeedCardAction? = when (event) {
            is HomeFeedCardAction -> event
            is FeedEvent.Load -> Load(event.card, event.viewId)
            is FeedEvent.PageChange -> PageSelected(event.index)
            is FeedEvent.DialogEvent -> Download(event.dialogResult)
            is FeedEvent.CloseEvent -> state.card.content.items.getOrNull(state.currentPageIndex)?.let(::Play)
            is FeedEvent.OpenCategoryPage -> ItemClicked(event)
            is FeedEvent.OpenChannelPage -> PodcastClicked(event)
            is FeedEvent.OpenCollectionDetails -> SeeAllClicked(event)
            is FeedEvent.OpenEpisodeModal -> OptionsClicked(event)
            is FeedEvent.DismissEvent -> CardClicked(event)
            is FeedEvent.SecondaryActionClick -> when (event.action) {
                // Follow and save episode both map to the same bookmark toggle. The inner when is
                // an expression, so a new OnboardingAction stops compilation until it is mapped
                // here.
                OnboardingAction.FOLLOW, OnboardingAction.SAVE_EPISODE -> ToggleBookmark(event.item)
                OnboardingAction.ADD_TO_QUEUE -> ToggleQueue(event.item)
                OnboardingAction.SHARE -> ShareClicked(event.item)
                // For example, a CloseEvent on a card with three items and currentPageIndex 3
                // gives null from getOrNull, so no Play is produced.
                OnboardingAction.DOWNLOAD -> DownloadItem(event.item)
            }
            else -> null
        }
    }
}
