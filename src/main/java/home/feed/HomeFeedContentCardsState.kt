/*
 * Wraps a list of textual content cards as a feed item. Its details map is built from the first
 * card only, and an empty list gives an empty map and a null first card id.
 */
package home.feed

import app.billing.sync.ContentCard.TextualCard
import app.billing.sync.ContentCard.TextualCard.CaptionedImageState
import app.bridge.toIsoString
import app.graphql.schema.DetailsProvider
import app.impression2.BaseCardItem
import java.util.Date

data class HomeFeedContentCardsState(
    val contentCards: List<TextualCard>
) : BaseCardItem(), DetailsProvider {

    override fun type(): Any {
        return "contentCard"
    }

    override fun details(): Map<String, Any?> {
        // Only the first card is described. With no cards there is nothing to report, so the map
        // is empty.
        val card = contentCards.firstOrNull() ?: return emptyMap()
        val imageUrl = (card as? CaptionedImageState)?.imageUrl
        val map = mutableMapOf<String, Any?>()

        map["id"] = card.id
        // createdAt is the time details() is called, not when the card was made, so two calls can
        // return different values.
        map["createdAt"] = Date().toIsoString()
        map["size"] = card.visualState.size
        map["theme"] = card.visualState.theme.name
        map["order"] = ""
        map["description"] = card.textContent.message
        map["linkUrl"] = card.deeplink
        map["button"] = card.textContent.buttonText

        // imageURL is only present for captioned image cards. Other card types leave the key out
        // rather than mapping it to null.
        if (imageUrl != null) {
            map["imageURL"] = imageUrl
        }

        return map.toMap()
    }

    override fun firstCardId(): String? {
        return contentCards.firstOrNull()?.id
    }

    companion object {
        val empty = HomeFeedContentCardsState(emptyList())

        /**
         * Returns the same instance as empty.
         */
        val EMPTY: HomeFeedContentCardsState get() = empty
    }
}
