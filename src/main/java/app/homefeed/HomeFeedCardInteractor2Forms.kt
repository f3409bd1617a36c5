/*
 * Lets HomeFeedCardInteractor2 call its repository, router and navigator by its own names; each
 * card action flow is mapped to the event it carries and handed, with a card supplier, to the
 * matching ValreLioHandler method, whose result is returned.
 */
package app.homefeed

import feed.card.HomeFeedCard
import cardstate.HomeFeedCardAction
import homefeed.CardResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import tools.UserMessage

// HomeFeedCardInteractor2's collaborators under the names it gives them.

typealias HomeFeedRepository = EventRepository
typealias HomeFeedRouter = ScreenEventListener

/** The card's navigation and its tracking (ValreLioHandler over the router). */
typealias HomeFeedCardNavigator = ValreLioHandler

suspend fun EventRepository.setBookmarked(resource: CardResource, bookmarked: Boolean) = sendEvent(resource, bookmarked)

/**
 * card is passed as a function rather than a value, so the handler can read the card each time
 * instead of holding one fixed copy.
 */
fun ValreLioHandler.openItem(actions: Flow<HomeFeedCardAction.ItemClicked>, card: () -> HomeFeedCard) =
    handleClickEvents(actions.map { it.event }, card)

fun ValreLioHandler.openPodcast(actions: Flow<HomeFeedCardAction.PodcastClicked>, card: () -> HomeFeedCard) =
    trackStickerEvents(actions.map { it.event }, card)

fun ValreLioHandler.openAll(actions: Flow<HomeFeedCardAction.SeeAllClicked>, card: () -> HomeFeedCard) =
    handleViewEvents(actions.map { it.event }, card)

/**
 * flatMapConcat collects each share's flow to completion before taking the next ShareClicked, so
 * shares run one at a time and in order; the operator is marked experimental, hence the opt-in.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun ValreLioHandler.share(actions: Flow<HomeFeedCardAction.ShareClicked>, card: () -> HomeFeedCard) =
    actions.flatMapConcat { handleResourceEvents(it.item.resource, card) }

fun ValreLioHandler.openOptions(actions: Flow<HomeFeedCardAction.OptionsClicked>, card: () -> HomeFeedCard) =
    trackActionEvents(actions.map { it.event }, card)

fun ValreLioHandler.showMessage(message: UserMessage) = showSnackbar(message)
