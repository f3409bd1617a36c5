/*
 * Builds the home feed module's interactor from real router, tracker, modal and playback parts,
 * with each outside service replaced by a proxy that records its calls. A podcast follow is then
 * driven through the view model's card menu. The view model gets the interactor and selects a
 * one-item card with a component id. The main looper is idled so the interactor's state flow holds
 * that card before the menu action is sent. The follow is then checked in three places: the proxy
 * call log (sendEvent), the item's isFollowing flag in the interactor's state, and the events
 * collected by the tracker's EventSink.
 */
package app.homefeed

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics3.AnalyticsTracker
import app.audio.limiter.ModalsService
import app.di.player.HomeFeedModule
import app.di.player.HomeFeedViewModel
import app.downloads.DownloadInfo
import app.downloads.DownloadManager
import app.flow.ActivityHolder
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.menu.ShareAction
import app.modal.builders.ModalBundleFactory
import app.player.playback.AudioPlayer
import app.queue.QueueActionHandler
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import homefeed.PodcastBase
import homefeed.PodcastFeaturesStatus
import homefeed.PodcastImages
import homefeed.PodcastUserStats
import homefeed.ShowFormat
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import feed.card.HomeFeedCard as HomeFeedCardDto

/**
 * The home feed card's menu follow branch, as the app's home feed module builds the React Native card's interactor
 * (job 20's play runs on the app's graph in com.pelmerel.app.home.react.RNHomeFeedCardViewTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedCardInteractorTest {
    /**
     * Every call on a proxy from outside() is appended here as its method name and argument list,
     * in call order. The assertions search it from the end.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Filled by the HomeFeedEventTracker's EventSink, so the follow's analytics can be read
     * without any bridge.
     */
    private val sent = mutableListOf<Event2>()

    // The outside ends (player, queue, downloads, library): they note each call and have nothing playing or queued.
    private inline fun <reified T> outside(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        // The answer is chosen by the method's declared return type. Flows get a fresh
        // MutableSharedFlow with nothing emitted, booleans get false, and player state and
        // download info get their empty or current values. Every other type, including methods
        // that return nothing, gets null.
        when {
            // Matches methods declared to return Flow itself or any type that extends it.
            Flow::class.java.isAssignableFrom(method.returnType) -> MutableSharedFlow<Any>()
            // Kotlin's non-null Boolean is the JVM primitive boolean, so the proxy must answer
            // with a value: null would fail when the caller unboxes it.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == AudioPlayer.State::class.java -> AudioPlayer.State.empty
            method.returnType == DownloadInfo::class.java -> DownloadInfo.current()
            else -> null
        }
    } as T

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A React Native host with no packages and developer support off, needed only so ModalsService
     * can be constructed.
     */
    private val host = object : DefaultReactNativeHost(context) {
        override fun getPackages() = emptyList<ReactPackage>()
        override fun getUseDeveloperSupport() = false
    }
    /**
     * Its sink appends to sent, the list the last two assertions read.
     */
    private val tracker = HomeFeedEventTracker(EventSink { sent += it })
    private val modals = ModalBundleFactory(ModalsService(host, outside<AnalyticsBridge>()), context)
    private val playback = HomeFeedCardPlaybackTools(outside<QueueActionHandler>(), outside<AudioPlayer>())
    private val eventTools = HomeFeedCardEventTools(tracker, outside())
    /**
     * The validators come from the module's own provider, with a failure handler built on an
     * ActivityHolder that has no activity.
     */
    private val validators = HomeFeedModule.providePlaybackValidators(outside(), HomeFeedModule.providePlaybackFailureHandler(ActivityHolder()))

    /**
     * Runs everything queued on the main looper, so work the view model or interactor posted there
     * finishes before the next step reads state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The screen's activity, held as ActivityHolder.attach holds the app's (Hilt) activities.
    private val screen = ActivityHolder().also { holder ->
        ActivityHolder::class.java.getDeclaredField("activity").apply { isAccessible = true }
            .set(holder, Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    /**
     * One item per resource, COLLECTION_CAROUSEL style, and itemsCount equal to the number of
     * resources. The id "card-1" is what the follow event must report as cardName.
     */
    private fun card(vararg resources: CardResource) = HomeFeedCard.fromDto(HomeFeedCardDto(
        id = "card-1", renderingStyle = HomeFeedRenderingStyle.COLLECTION_CAROUSEL,
        items = resources.map { HomeFeedCardItem(it, null, 1.0, false, null, null, DownloadInfo.current(), TrendingSticker.EMPTY, false) },
        assets = emptyList(), contextType = ContextType.CURATED, contextText = "", contextResource = HomeFeedContextResource("", "", "", null),
        title = "Picks", description = "", colorTheme = null, backgroundColor = null, itemsCount = resources.size, curated = true,
        metadataTrackingId = null,
    ))

    /**
     * The podcast p-1 starts with PodcastUserStats(false), against which the later isFollowing of
     * true is checked.
     */
    private val podcast = CardResource.Podcast(PodcastBase("Host", 1, "p-1", "Pod", "", null, PodcastUserStats(false),
        PodcastImages("", null), PodcastFeaturesStatus(null), ShowFormat.EPISODIC))

    // The React Native card: following a podcast from its menu tells the library, marks the card's item followed and
    // reports the follow with the card's tracking.
    @Test
    fun followFromTheReactNativeCardMenu() {
        // Built through the module's providers, with the router from provideHomeFeedRouter. The
        // event repository, download manager and analytics tracker are recording proxies.
        val interactor = HomeFeedModule.provideHomeFeedInteractor(outside<EventRepository>(), playback, eventTools,
            HomeFeedModule.provideHomeFeedRouter(modals, tracker, screen), outside<DownloadManager>(), validators,
            outside<AnalyticsTracker>())
        // The interactor is set on the view model before any card is selected.
        val viewModel = HomeFeedViewModel().apply { setInteractor(interactor) }
        viewModel.onCardSelected(card(podcast), componentId = 7)
        idle()
        // The cast exposes stateFlow, which the provider's declared type does not. Its viewId must
        // equal the componentId passed to onCardSelected.
        val shown = (interactor as HomeFeedCardInteractor).stateFlow.value
        assertEquals(7, shown.viewId)

        // The item is read back from the interactor's state, not taken from the test's own
        // resource, so the menu acts on what the card shows.
        viewModel.cardEventListener.onMenuAction(ShareAction.FOLLOW, shown.card.content.items.single())
        idle()

        // The last sendEvent call must carry the podcast and true as its first two arguments;
        // take(2) ignores any further ones.
        assertEquals(listOf(podcast, true), calls.last { it.first == "sendEvent" }.second.take(2))
        assertEquals(true, interactor.stateFlow.value.card.content.items.single().isFollowing)
        // single() also requires that exactly one event was tracked across both the selection and
        // the follow.
        assertEquals(AnalyticsEvent.PODCAST_FOLLOW, sent.single().type)
        assertEquals("card-1", sent.single().toPayload()["cardName"])
    }
}
