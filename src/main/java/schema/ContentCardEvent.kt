package schema

import app.graphql.schema.ContentCardsEvent

/** What the user does with the feed's content cards, by card id; the interactor hands it to the content cards interactor. */
sealed class ContentCardEvent : ContentCardsEvent {
    /** The card was tapped: its deep link opens. */
    data class ShowTitle(val id: String) : ContentCardEvent()

    /** The card's action (dismiss) was pressed. */
    data class ShowSubtitle(val id: String) : ContentCardEvent()

    /** These cards were shown. */
    data class SetItems(val ids: List<String>) : ContentCardEvent()
}
