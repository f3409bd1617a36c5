package app.billing.sync

import kotlinx.coroutines.flow.Flow

/**
 * The content cards by location, and what a user does with them. Calls taking an id act on the
 * card of that id among the current cards.
 */
interface ContentCardsManager {
    val contentCards: Flow<Map<ContentCard.CardLocation, List<ContentCard>>>

    fun observeCards(): Flow<Map<ContentCard.CardLocation, List<ContentCard>>> = contentCards

    fun cardsFlow(): Flow<Map<ContentCard.CardLocation, List<ContentCard>>> = contentCards

    fun cardsByLocation(): Flow<Map<ContentCard.CardLocation, List<ContentCard>>> = contentCards

    fun handleClick(card: ContentCard, clickHandler: DeeplinkClickHandler)

    fun openCard(id: String, clickHandler: DeeplinkClickHandler)

    fun trackImpression(card: ContentCard)

    fun reportSeen(ids: List<String>)

    fun dismiss(card: ContentCard)

    /**
     * Dismissed by the user from the card's own action.
     */
    fun reportShown(id: String)

    /**
     * Taken away without the user's action, as after a purchase.
     */
    fun removeCard(id: String)
}
