package app.player.playback

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content2.MediaItemType
import app.player.state.AccessLevel
import app.data.api.PodcastRepositoryImpl
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.di6.NetworkModule
import app.dispatchers.AppScope
import app.navigation3.NavigationFactory
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.queue.PreparableItem
import app.react.events.ReactUserDataBridge
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerModule
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import app.model3.StreamMediaType
import homefeed.PodcastBase
import homefeed.ShowFormat
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import testing.GatewayStandIn
import testing.settingsPair

/**
 * The player wrapper the play buttons and the home feed play through (PlaybackController as PlayerModule builds it,
 * over the low-level player): which episode of a podcast plays. Job 37 itself runs on the app's graph
 * (com.pelmerel.bridges.ListPlayButtonTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayButtonPlaybackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The list is thread-safe because the controller's collaborators run on the Dispatchers.IO
     * scope below while the test thread reads the list.
     */
    private val calls = CopyOnWriteArrayList<String>()
    private val io = CoroutineScope(Dispatchers.IO)
    /**
     * The same IO scope fills all five slots of AppScope.
     */
    private val scopes = AppScope(io, io, io, io, io)

    /**
     * The proxy answers by method name alone and ignores the arguments. equals, hashCode and
     * toString fall back to identity and the type name.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name)
            }
        } as T

    // The low-level player: its playback state.
    private val player = proxy<Player> { if (it == "getPlaybackStateFlow") MutableStateFlow(PlaybackState2.getDefault()) else null }
    /**
     * Every prepare succeeds with Player.PlayerSingleton and appends the item's id, so calls
     * records the order of preparation.
     */
    private val preparer = object : PreparableItem {
        override fun doRelease(flag: Boolean) {}
        override suspend fun prepareItem(item: AudioPlayerItem, playWhenReady: Boolean, forceReload: Boolean, startPosition: Long?) =
            Either.Right(Player.PlayerSingleton).also { calls += "prepare ${item.id}" }
    }
    /**
     * The factory's flow is empty, so no failure is ever reported.
     */
    private val failures = PlayerItemFactory { _, _, _ -> emptyFlow<Unit>() }

    /**
     * The settings repository is built from the app state, config and session providers, all on
     * the shared scopes.
     */
    private val settings = PlayerModule.provideSettingsRepository(settingsPair(
        AppStateProvider.provideAppState(ConfigProvider.provideConfig(app), SessionProvider2.provideSession(app)), scopes))
    /**
     * The test reads this delegate's isVisible to tell whether the full player was opened.
     */
    private val navigation = NavigationFactory.createDelegate(scopes)
    private val podcasts by lazy {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientNoTracker(OkHttpClient(), GatewayStandIn.localHosts, NetworkModule.createApolloCache())
        // The bridge gets a React Native host with no packages and no developer support, so the
        // repository can be built without any JS running.
        PodcastRepositoryImpl(ReactUserDataBridge(object : DefaultReactNativeHost(app) {
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }), client)
    }
    private val controller by lazy { PlayerModule.providePlayerController(player, preparer, podcasts, failures, navigation, settings) }

    /**
     * This helper builds a free audio episode with duration 120 and a resume value of 30, in which
     * only the id varies.
     */
    private fun episode(id: String) = AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, 120.0, id, null, 30.0,
        "2999-01-01T00:00:00Z", "t", MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null,
        "p", "P", AccessLevel.FREE, null)

    // A podcast played from the home feed plays the newest episode of the gateway's first page (a
    // serial one its first); a video episode opens the player when video is on, an audio one not.
    @Test
    fun aPodcastPlaysItsNewestEpisodeAndAVideoOpensThePlayer() = runBlocking {
        val podcast = PodcastBase.empty.copy(id = "p-tech", podcastType = ShowFormat.EPISODIC)
        val played = controller.prepareSource(podcast, PlayerPlacement.HOME_FEED_BANNER, true)
        assertEquals("e-tech-3", (played as Either.Right).b.id)
        // The same podcast with the serial format plays e-tech-1 instead.
        controller.prepareSource(podcast.copy(podcastType = ShowFormat.SERIAL), PlayerPlacement.HOME_FEED_BANNER, true)
        // Each source was prepared exactly once and in call order.
        assertEquals(listOf("prepare e-tech-3", "prepare e-tech-1"), calls)
        // Neither audio episode opened the player.
        assertFalse(navigation.isVisible())

        // The only thing this copy changes is that the episode's stream media is of type VIDEO.
        val video = episode("v-1").copy(streamMedia = StreamMedia(3.0, null, StreamMediaType.VIDEO, "http://localhost:4000/media/clip-v"))
        controller.prepareItem(video, PlayerPlacement.HOME_FEED_BANNER, true)
        // The video episode is what makes the navigation delegate visible.
        assertTrue(navigation.isVisible())
    }
}
