package homefeed

import app.designsystem.dialogs.DialogButton
import feed.card.TrendingSticker
import home.cards.ui.OnboardingAction

/**
 * Events raised by the feed UI. The object events carry no data.
 */
sealed class FeedEvent {
    object CloseEvent : FeedEvent()
    object DismissEvent : FeedEvent()
    object RetryEvent : FeedEvent()
    data class PageChange(val index: Int) : FeedEvent()
    data class Load(val card : HomeFeedCard, val viewId: Int) : FeedEvent()
    data class SecondaryActionClick(val action: OnboardingAction, val item : HomeFeedCardItem): FeedEvent()
    /**
     * scrollType defaults to NONE. activeSticker has no default and must always be passed, even as
     * null.
     */
    data class OpenChannelPage(
        val item : HomeFeedCardItem,
        val scrollType : DescriptionMode = DescriptionMode.NONE,
        val activeSticker: TrendingSticker?,
    ) : FeedEvent()
    data class OpenEpisodeModal(
        val item: CardResource.Episode,
        val activeSticker: TrendingSticker?,
    ) : FeedEvent()
    data class OpenCollectionDetails(val card: HomeFeedCard) : FeedEvent()
    data class OpenCategoryPage(val item: HomeFeedCardItem) : FeedEvent()
    data class DialogEvent(val dialogResult: DialogButton): FeedEvent()

    companion object {
        /** The card at [item] of [card] was selected (the card view model's name for [Load]). */
        fun LoadEvent(card: HomeFeedCard, item: Int) = Load(card, item)

        /** A secondary action on [card], under the argument names the card view model gives. */
        fun SecondaryActionClick(action: OnboardingAction, card: HomeFeedCardItem) = SecondaryActionClick(action, item = card)

        /** The channel page of [item] opened at [descriptionMode], under the argument names the card view model gives. */
        fun OpenChannelPage(item: HomeFeedCardItem, descriptionMode: DescriptionMode, activeSticker: TrendingSticker?) =
            OpenChannelPage(item, scrollType = descriptionMode, activeSticker = activeSticker)
    }
}
