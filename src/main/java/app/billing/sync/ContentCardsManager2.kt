package app.billing.sync

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Braze's content cards as [ContentCard] values by location. Clicks, impressions and dismissals
 * are logged on the Braze card and reported to the tracker.
 */
class ContentCardsManager2(
    context: Context,
    private val tracker: ContentCardTracker,
    purchaseHandlers: List<PurchaseHandler>,
) : ContentCardsManager {

    private val braze = Braze.getInstance(context)

    /** Braze cards of the last update by id, for logging on the card a [ContentCard] came from. */
    @Volatile
    private var brazeCards: Map<String, Card> = emptyMap()

    private val cards = MutableStateFlow<Map<ContentCard.CardLocation, List<ContentCard>>>(emptyMap())

    override val contentCards: StateFlow<Map<ContentCard.CardLocation, List<ContentCard>>> = cards

    internal val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { onCardsUpdated(it) }

    init {
        braze.subscribeToContentCardsUpdates(subscriber)
        // Braze syncs cards from its server at session start; here only its cache is read.
        braze.requestContentCardsRefreshFromCache()
        purchaseHandlers.forEach { it.attach(this) }
    }

    private fun onCardsUpdated(event: ContentCardsUpdatedEvent) {
        val shown = event.allCards.filter { !it.isDismissed && !it.isExpired && !it.isControl }
        brazeCards = shown.associateBy { it.id }
        cards.value = shown.mapNotNull { it.toContentCard() }.groupBy { it.visualState.location }
    }

    private fun findCard(id: String): ContentCard? =
        cards.value.values.flatten().firstOrNull { it.id == id }

    /** Drops the card of this id from the cards emitted until Braze's next update. */
    private fun drop(id: String) {
        cards.value = cards.value.mapValues { (_, list) -> list.filter { it.id != id } }
            .filterValues { it.isNotEmpty() }
    }

    override fun handleClick(card: ContentCard, clickHandler: DeeplinkClickHandler) {
        brazeCards[card.id]?.logClick()
        tracker.trackClicked(card.id)
        clickHandler.open(card.deeplink)
    }

    override fun openCard(id: String, clickHandler: DeeplinkClickHandler) {
        findCard(id)?.let { handleClick(it, clickHandler) }
    }

    override fun trackImpression(card: ContentCard) {
        brazeCards[card.id]?.logImpression()
        tracker.trackSeen(card.id, card.getCardType(), card.visualState.location)
    }

    override fun reportSeen(ids: List<String>) {
        ids.forEach { id -> findCard(id)?.let { trackImpression(it) } }
    }

    override fun dismiss(card: ContentCard) {
        brazeCards[card.id]?.isDismissed = true
        tracker.trackDismissed(card.id)
        drop(card.id)
    }

    override fun reportShown(id: String) {
        findCard(id)?.let { dismiss(it) }
    }

    override fun removeCard(id: String) {
        brazeCards[id]?.isDismissed = true
        drop(id)
    }
}

/**
 * Location, size, theme and version come from the card's extras; a card without a known location
 * has no place to show and gives null.
 */
private fun Card.toContentCard(): ContentCard? {
    val location = ContentCard.CardLocation.fromValue(extras["location"]) ?: return null
    val visualState = ContentCard.VisualState(
        size = ContentCard.CardSize.fromValue(extras["size"]) ?: ContentCard.CardSize.SMALL,
        theme = ContentCard.CardTheme.fromValue(extras["theme"]) ?: ContentCard.CardTheme.NEUTRAL,
        location = location,
        isClicked = isClicked,
        isPinned = isPinned,
        isDismissible = isDismissibleByUser,
    )
    val version = ContentCard.CardVersion.fromValue(extras["version"])
    val deeplink = url.orEmpty()
    val buttonText = extras["button_text"].orEmpty()
    return when (this) {
        is ImageOnlyCard -> ContentCard.BannerState(version, id, imageUrl, deeplink, visualState, extras)
        is CaptionedImageCard -> ContentCard.TextualCard.CaptionedImageState(
            version, id, ContentCard.TextualCard.TextContent(title.orEmpty(), description, buttonText),
            imageUrl, deeplink, visualState, extras
        )
        is ShortNewsCard -> ContentCard.TextualCard.DefaultCardState(
            version, id, ContentCard.TextualCard.TextContent(title.orEmpty(), description, buttonText),
            imageUrl.orEmpty(), deeplink, visualState, extras
        )
        is TextAnnouncementCard -> ContentCard.TextualCard.DefaultCardState(
            version, id, ContentCard.TextualCard.TextContent(title.orEmpty(), description, buttonText),
            deeplink = deeplink, visualState = visualState, extras = extras
        )
        else -> null
    }
}
