/*
 * Sends one OpenChannelPage feed event through LegacyValreLioHandler.trackStickerEvents into a
 * FeedNavigationHandler, then checks where it navigated and what it tracked. The handler takes a
 * flow of events and a lambda that supplies the card DTO; collecting the returned flow is what
 * runs it. Navigation lands on TabNavigator's stack, which is why fragments are registered first.
 * Tracking goes through a HomeFeedEventTracker into a local list. Every proxy from nothing()
 * returns null from all its methods, so only the routing and tracking under test do real work.
 */
package app.homefeed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsTracker
import app.audio.limiter.ModalsService
import app.di.RouteName
import app.di.TabNavigator
import app.downloads.DownloadInfo
import app.flow.ActivityHolder
import app.modal.builders.ModalBundleFactory
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.DescriptionMode
import homefeed.FeedEvent
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import homefeed.PodcastBase
import homefeed.PodcastFeaturesStatus
import homefeed.PodcastImages
import homefeed.PodcastUserStats
import homefeed.ShowFormat
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import feed.card.HomeFeedCard as HomeFeedCardDto

/** The home feed cards' routing: where a card's taps lead, as the card interactor's handler and router take them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedRoutingTest {
    /**
     * Turns any interface into a proxy that returns null from every method. It suits only calls
     * whose callers accept null or expect no result.
     */
    private inline fun <reified T> nothing() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // A tap that opens a podcast item's channel at its description opens the channel screen for that podcast, scrolled
    // there, and reports the channel opened with the card's tracking data (its items' ids).
    @Test
    fun channelTapOpensThePodcastAtTheDescription() = runBlocking {
        // Registers the fragment classes before anything navigates, so TabNavigator can build the
        // channel screen that the route names.
        TabNavigator.registerFragments()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val host = object : DefaultReactNativeHost(context) {
            override fun getPackages() = emptyList<ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        val sent = mutableListOf<Event2>()
        // The ActivityHolder has no activity attached; the route is still expected to reach
        // TabNavigator's stack.
        val router = FeedNavigationHandler(ModalBundleFactory(ModalsService(host, nothing<AnalyticsBridge>()), context),
            HomeFeedEventTracker(EventSink { sent += it }), ActivityHolder())
        val podcast = PodcastBase("Host", 1, "p-1", "Pod", "", null, PodcastUserStats(false),
            PodcastImages("", null), PodcastFeaturesStatus(null), ShowFormat.EPISODIC)
        val item = HomeFeedCardItem(CardResource.Podcast(podcast), null, 1.0, false, null, null,
            DownloadInfo.current(), TrendingSticker.EMPTY, false)
        // The card has the UNKNOWN style and no title. Its single item's podcast id, p-1, is what
        // the tracked combinedCollectionItemIds must equal.
        val card = HomeFeedCardDto(id = "c-1", renderingStyle = HomeFeedRenderingStyle.UNKNOWN, items = listOf(item), assets = listOf(),
            contextType = ContextType.CURATED, contextText = "", contextResource = HomeFeedContextResource.empty, title = null,
            description = "", colorTheme = null, backgroundColor = null, itemsCount = 1, curated = false, metadataTrackingId = null)

        // The lambda returns the same card for every event. Collecting to the end processes the
        // single event that flowOf emits.
        LegacyValreLioHandler(router, nothing<AnalyticsTracker>())
            .trackStickerEvents(flowOf(FeedEvent.OpenChannelPage(item, DescriptionMode.DESCRIPTION, null))) { card }
            .collect {}

        // The last stack entry is the screen just pushed. Its fragmentName argument is the channel
        // route, and its saved state holds the podcast id and the description mode's scroll type.
        val screen = TabNavigator.stack.last().fragment
        assertEquals(listOf(RouteName.CHANNEL.value, "p-1", DescriptionMode.DESCRIPTION.value),
            listOf(screen.arguments?.getString("fragmentName"), screen.savedState?.getString("id"), screen.savedState?.getString("scrollType")))
        assertEquals(AnalyticsEvent.OPEN_CHANNEL, sent.single().type)
        assertEquals("p-1", sent.single().toPayload()["id"])
        // With a single item, the combined item ids come out as just "p-1", the same value as the
        // channel id.
        assertEquals("p-1", sent.single().toPayload()["combinedCollectionItemIds"])
    }
}
