/*
 * Drives the recall section's presenter over its real store and publishers, with recording fakes
 * for the play buttons, the server call and analytics. Events go in through emit and the list
 * comes out of the flow that observe returns. The store asks the state provider for a button per
 * card, and the fake stores each one, so a test can reach a card's button by its index. A
 * dismissal is checked in four places: the list, the server's recorded calls, the event queued for
 * JS and the last analytics payload.
 */
package app.recall2

import app.content2.MediaItemType
import app.homefeed2.RecallActionChannel
import app.homefeed2.RecallItemAction
import app.model3.StreamMediaType
import app.obbetra.QueueAction
import app.player.state.AccessLevel
import app.player.state5.PlayButtonInteractor
import app.player.state5.PlayerAction
import app.player.state5.PlayerState
import app.player.state5.PlayerStateProvider
import app.queue.QueueActionHandler
import app.recall.DefaultRecallSectionEventsPublisher
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import recall.RecallAction
import recall.RecallCardItem
import recall.RecallEpisodeType
import recall.RecallEvent
import recall.RecallListState
import recall.RecallState

/** The native Discover feed's recall section, wired as RecallModule wires it (job 22's React Native list: RNRecallListViewTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecallListTest {
    /** A card's round play button: keeps the actions it was given. */
    private class Button : PlayButtonInteractor {
        /**
         * Every event the card sends to its button, in order; it is never cleared.
         */
        val actions = mutableListOf<Any?>()
        /**
         * A new flow that stays on IdleState, so the button never reports playback.
         */
        override fun observe(scope: CoroutineScope) = MutableStateFlow<PlayerState>(PlayerState.IdleState)
        override fun reset() {}
        override fun emit(event: Any?) { actions += event }
    }

    /**
     * Each button the store creates, in order of creation; with one per card in load order, index
     * n is the button of the nth card.
     */
    private val buttons = mutableListOf<Button>()
    /**
     * Both the section publisher and the analytics publisher add to this one list, so last() is
     * whichever published last.
     */
    private val analytics = mutableListOf<Event2>()
    /**
     * One entry per call to fetchRecall, holding the card's type and id.
     */
    private val dismissedOnServer = mutableListOf<Pair<RecallEpisodeType, String>>()
    private val toJs = RecallActionChannel()

    private val queue = object : QueueActionHandler {
        override val scope = MutableSharedFlow<Any>()
        override fun hasItem(itemId: String) = false
        override suspend fun performQueueAction(request: QueueAction, item: AudioPlayerItem, screenType: ScreenType?, placement: PlayerPlacement): Any? = null
    }
    private val cardRouter = object : RecallRouter {
        override fun openChannelPage(playerItem: AudioPlayerItem) {}
        override fun openEpisodeModal(playerItem: AudioPlayerItem) {}
    }
    /**
     * This instance goes to the store and to the presenter, so section events from either land in
     * analytics.
     */
    private val sectionEvents = DefaultRecallSectionEventsPublisher { analytics += it }
    private val list = RecallPresenter2(
        RecallSectionStoreImpl(cardRouter, object : PlayerStateProvider {
            // Records each button as it is made, which gives the test a way into a card's actions.
            override fun createState(): PlayButtonInteractor = Button().also { buttons += it }
        }, queue, sectionEvents),
        object : RecallRemoteSource {
            // Each call is recorded and then succeeds with true, so a dismissal never fails here.
            override suspend fun fetchRecall(type: RecallEpisodeType, id: String): Either<outcome.AppError, Boolean?> {
                dismissedOnServer += type to id
                return Either.Right(true)
            }
        },
        toJs,
        AnalyticsRecallEventsPublisher { analytics += it },
        sectionEvents,
        object : RecallListRouter { override fun openRecallList() {} },
    )

    /**
     * Each argument is fixed except the id, so two calls with the same id build equal items, which
     * lets the Start assertion compare against a new one.
     */
    private fun episode(id: String) = AudioPlayerEpisodeItem(
        "http://localhost:4000/media/$id.mp3", null, 60.0, id, null, 0.0, null, "Title $id", MediaItemType.EPISODE, "t", "i",
        StreamMedia(60.0, null, StreamMediaType.AUDIO, "http://localhost:4000/media/$id.mp3"), null, "Artist", null,
        "2025-01-06T08:00:00.000Z", null, "p-tech", "Signal and Noise", AccessLevel.FREE, null
    )

    /**
     * The ids of the cards in list order; the cast throws if any item is not RecallState.Default.
     */
    private fun RecallListState.cards() = items.map { (it as RecallState.Default).playerItem.id }

    // The list loads its cards, a tap on a card's button plays that card's item, and a
    // dismissed card leaves the list, is reported to the server and to JS.
    @Test
    fun recallList() = runBlocking {
        // Adding a fresh Job keeps the presenter's coroutines on runBlocking's thread but outside
        // runBlocking's own job; the cancel at the end stops them.
        val scope = CoroutineScope(coroutineContext + Job())
        // The cast is what lets the test read value and wait with first.
        @Suppress("UNCHECKED_CAST") val state = list.observe(scope) as StateFlow<RecallListState>
        // Suspends runBlocking's thread so the coroutines that observe started in scope get to run
        // before the first event arrives.
        delay(100)
        list.emit(RecallEvent.LoadCards(listOf(
            RecallCardItem("e-tech-1", episode("e-tech-1"), "NEW_EPISODE_FOR_YOU"),
            RecallCardItem("e-news-1", episode("e-news-1"), "NEWS_EPISODE"),
        )))
        // Waits until both cards are in the list, and fails after 5 seconds.
        withTimeout(5000) { state.first { it.items.size == 2 } }
        assertEquals(listOf("e-tech-1", "e-news-1"), state.value.cards())

        list.emit(RecallEvent.CardEvent("e-news-1", RecallAction.TogglePlayback()))
        // The second button created, which belongs to e-news-1, the second card loaded.
        val button = buttons[1]
        // The toggle sends Start first, carrying the card's item and the RECALL_CARD screen type,
        // and the last action recorded is Stop.
        assertEquals(PlayerAction.Start(episode("e-news-1"), ScreenType.RECALL_CARD), button.actions.first())
        assertEquals(PlayerAction.Stop, button.actions.last())

        list.emit(RecallEvent.DismissCard("e-tech-1"))
        withTimeout(5000) { state.first { it.items.size == 1 } }
        // The state can drop the card before the server call is made, so the test polls every 20
        // ms, for up to 5 seconds, until a call is recorded.
        withTimeout(5000) { while (dismissedOnServer.isEmpty()) delay(20) }
        assertEquals(listOf("e-news-1"), state.value.cards())
        // The card's "NEW_EPISODE_FOR_YOU" string arrives at the server as
        // RecallEpisodeType.NEW_EPISODE_FOR_YOU, together with the card's id.
        assertEquals(listOf(RecallEpisodeType.NEW_EPISODE_FOR_YOU to "e-tech-1"), dismissedOnServer)
        // single() requires exactly one event in the channel's replay cache, so the dismissal must
        // reach JS exactly once.
        assertEquals(RecallItemAction.RemoveItem("e-tech-1"), toJs.events().replayCache.single())
        // Only resourceId and index are compared; the index is 0 because e-tech-1 was first in the
        // list before it was removed.
        assertEquals(mapOf("resourceId" to "e-tech-1", "index" to 0), analytics.last().toPayload().filterKeys { it == "resourceId" || it == "index" })
        scope.cancel()
    }
}
