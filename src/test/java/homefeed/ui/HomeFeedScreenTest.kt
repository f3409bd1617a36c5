package homefeed.ui

import android.app.Application
import android.os.Looper
import app.banner.graceperiod.Events
import app.di.modules.HomeFeedRepositoryImpl
import app.di.modules.HomeFeedViewModel
import app.di6.NetworkModule
import app.discover.DiscoverAnalytics
import app.discover.DiscoverEvents
import app.discover.DiscoverNavigation
import app.discover.HomeFeedInteractor
import app.graphql.schema.HomeFeedSecondaryAction
import app.graphql.schema.HomeState
import app.library.LibraryContract
import app.recall2.RecallInteractor
import bannerstate.BannerAction
import feed.card.HomeFeedCard
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recall.RecallEvent
import testing.GatewayStandIn
import uistate.HomeFeedUiState

/**
 * Job 21: the native Discover feed as DiscoverFragment builds it: HomeFeedViewModel on the home
 * feed interactor, whose first page comes from the gateway (stand-in) through HomeFeedRepositoryImpl
 * and HomeFeedParser, merged with its sections' states
 * (the screen does not draw the feed's own cards yet: home/cards/ui is out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedScreenTest {
    private val sectionEvents = mutableListOf<Any?>()

    /** A section of the feed (header, banner, cards, recall, footer) that gives [state] and records its events. */
    private inline fun <reified T> section(state: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "observe" -> MutableStateFlow(state)
                "emit" -> sectionEvents.add(args[0]).let { null }
                else -> null
            }
        } as T

    @Test
    fun feedLoadsFromTheGatewayWithItsSections() {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientNoTracker(OkHttpClient(), GatewayStandIn.localHosts, NetworkModule.createApolloCache())
        val default = HomeState.default
        val interactor = HomeFeedInteractor(
            HomeFeedRepositoryImpl(client),
            section<DiscoverEvents>(default.headerState),
            section<DiscoverAnalytics>(default.bannerState),
            section<LibraryContract>(default.contentCardsState),
            section<RecallInteractor>(default.recallState),
            section<DiscoverNavigation>(default.navigationState),
        )
        val viewModel = HomeFeedViewModel(interactor)

        val deadline = System.currentTimeMillis() + 20_000
        while ((viewModel.uiState.value as? HomeFeedUiState.Feed)?.cards.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val feed = viewModel.uiState.value as HomeFeedUiState.Feed
        // The gateway's three cards, in its order, all on the first page of five.
        assertEquals(listOf("top-podcasts", "fresh-episodes", "audiobooks"), feed.cards.map { (it as HomeFeedCard).id })
        assertEquals(3, (feed.cards[1] as HomeFeedCard).items.size)
        assertFalse(feed.hasMoreItemsToLoad)
        // The sections' own loads went to them: the grace-period banner's on start, then the page's
        // recall cards and promotion, and the secondary action is dismissed.
        assertEquals(
            listOf(Events.OnResume::class, RecallEvent.LoadCards::class, BannerAction.Load::class, HomeFeedSecondaryAction.SecondaryActionDismissed::class),
            sectionEvents.map { it!!::class },
        )
    }
}
