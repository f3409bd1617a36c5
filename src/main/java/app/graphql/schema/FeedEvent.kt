package app.graphql.schema

import app.billing.sync.ContentCard

/**
 * What the home feed's content cards report about one card; content-cards events, so the home
 * feed interactor routes them to the content cards interactor.
 */
sealed class FeedEvent : ContentCardsEvent {
    /** The user pressed the card: its deeplink opens. */
    data class PageEvent(val card: ContentCard) : FeedEvent()

    /** The card was shown: its impression is tracked. */
    data class ContentEvent(val card: ContentCard) : FeedEvent()

    /** The user dismissed the card. */
    data class CardEvent(val card: ContentCard) : FeedEvent()
}
