package app.player.playback

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.PlaybackProgressCache
import app.audio2.AudioUrlSource
import app.content2.MediaItemType
import app.player.state.AccessLevel
import app.data.api.PodcastRepositoryImpl
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.di6.NetworkModule
import app.dispatchers.AppScope
import app.gesture.SwipeDirection
import app.library.state.PodcastEpisode
import app.navigation3.NavigationFactory
import app.playback3.toMediaItem
import app.player.controller.Player
import app.player.controller.PlaybackSourceFactory
import app.player.state.PlaybackState2
import app.player.state.PlayerState as Status
import app.player.state5.PlayerAction
import app.player.state5.PlayerState
import app.player.state5.PlayerStateFactory
import app.queue.PreparableItem
import app.react.events.ReactUserDataBridge
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.PlayerSaveErrorEventsPublisher
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.AudioPlayerViewModel
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerModule
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.StreamMedia
import app.model3.StreamMediaType
import com.pelmerel.persistence.database.AppDatabase
import homefeed.PodcastBase
import homefeed.ShowFormat
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import testing.GatewayStandIn
import testing.settingsPair

/**
 * The play buttons in lists (job 37) and the player wrapper they and the home feed play through:
 * PlaybackController as PlayerModule builds it, over the low-level player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayButtonPlaybackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val calls = CopyOnWriteArrayList<String>()
    private val io = CoroutineScope(Dispatchers.IO)
    private val scopes = AppScope(io, io, io, io, io)

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(method.name)
            }
        } as T

    // The low-level player: its playback state, a buffer once it has one, and toggling what it holds.
    private val playback = MutableStateFlow(PlaybackState2.getDefault())
    private val buffer = MutableStateFlow(proxy<androidx.media3.common.Player> { null })
    private val player = proxy<Player> {
        when (it) {
            "getPlaybackStateFlow" -> playback
            "getBufferState" -> buffer
            "getQueueSource" -> Either.Right(Player.PlayerSingleton).also { calls += "toggle" }
            "getCurrentSource" -> source.also { calls += "play" }
            else -> null
        }
    }

    private var source: Either<AppError, Player.PlayerSingleton> = Either.Right(Player.PlayerSingleton)
    private var preparation: Either<AppError, Player.PlayerSingleton> = Either.Right(Player.PlayerSingleton)
    private val preparer = object : PreparableItem {
        override fun doRelease(flag: Boolean) {}
        override suspend fun prepareItem(item: AudioPlayerItem, playWhenReady: Boolean, forceReload: Boolean, startPosition: Long?) =
            preparation.also { calls += "prepare ${item.id}" }
    }
    private val failures = PlayerItemFactory { failure, item, placement ->
        calls += "failure ${item?.id} ${placement.value} ${failure::class.simpleName}"
        emptyFlow<Unit>()
    }

    private val settings = PlayerModule.provideSettingsRepository(settingsPair(
        AppStateProvider.provideAppState(ConfigProvider.provideConfig(app), SessionProvider2.provideSession(app)), scopes))
    private val navigation = NavigationFactory.createDelegate(scopes)
    private val podcasts by lazy {
        GatewayStandIn.start()
        val client = NetworkModule.createApolloClientNoTracker(OkHttpClient(), GatewayStandIn.localHosts, NetworkModule.createApolloCache())
        PodcastRepositoryImpl(ReactUserDataBridge(object : DefaultReactNativeHost(app) {
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }), client)
    }
    private val controller by lazy { PlayerModule.providePlayerController(player, preparer, podcasts, failures, navigation, settings) }

    private fun episode(id: String) = AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, 120.0, id, null, 30.0,
        "2999-01-01T00:00:00Z", "t", MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null,
        "p", "P", AccessLevel.FREE, null)

    private fun <T> StateFlow<T>.awaitValue(check: (T) -> Boolean): T = runBlocking { withTimeout(5_000) { first(check) } }

    @Test
    fun aListPlayButtonShowsItsItemFollowsThePlayerAndPlaysIt() {
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val positions = PlaybackProgressCache(db, PlayerSaveErrorEventsPublisher(EventSink { }, db))
        val allowed = setOf("ep-1")
        val access = object : PlaybackSourceFactory {
            override fun createFromItem(item: AudioPlayerItem) =
                if (item.id in allowed) Either.Right(Player.PlayerSingleton) else Either.Left(AppError.Unspecified)
            override fun createFromMedia(mediaItem: androidx.media3.common.MediaItem?) = Either.Right(Player.PlayerSingleton)
        }
        val library = proxy<AudioUrlSource> { flowOf(PodcastEpisode("ep-1", true, SwipeDirection.UNKNOWN)) }
        val button = PlayerStateFactory(library, access, controller, positions, failures).createState()
        val scope = CoroutineScope(Dispatchers.Default)
        val state = button.playerStateFlow(scope)

        // Bound to an item that is not playing: loading, from the stored position (the server's
        // 30 s), marked as played, available to the user.
        val item = episode("ep-1")
        button.emit(PlayerAction.Start(item, ScreenType.PLAYER))
        val shown = state.awaitValue { it is PlayerState.DefaultState } as PlayerState.DefaultState
        assertEquals(Status.Loading, shown.playerState)
        assertEquals(30_000L to 120_000L, shown.progress to shown.duration)
        assertTrue(shown.isMarkedAsPlayed && shown.isAvailable)

        // The player starts this item: the button shows it playing; pressed, it toggles the player.
        playback.value = PlaybackState2.getDefault().copy(currentMediaItem = item.toMediaItem(), duration = 120_000,
            currentPosition = 31_000, isPlaying = true, playerState = Status.Playing)
        state.awaitValue { (it as PlayerState.DefaultState).playerState == Status.Playing }
        button.emit(PlayerAction.Toggle)
        runBlocking { withTimeout(5_000) { while ("toggle" !in calls) kotlinx.coroutines.delay(20) } }

        // Another item the user may not play: shown locked; pressed, it is prepared and the
        // refusal goes to the failure handler with the recall card as placement.
        preparation = Either.Left(AppError.Unspecified)
        button.emit(PlayerAction.Start(episode("ep-2"), ScreenType.PLAYER))
        assertFalse((state.awaitValue { (it as PlayerState.DefaultState).audioPlayerItem.id == "ep-2" } as PlayerState.DefaultState).isAvailable)
        button.emit(PlayerAction.Toggle)
        runBlocking { withTimeout(5_000) { while (calls.none { it.startsWith("failure") }) kotlinx.coroutines.delay(20) } }
        assertEquals(listOf("toggle", "prepare ep-2", "failure ep-2 recallCard Unspecified"), calls.distinct())
        scope.cancel()
        db.close()
    }

    // A podcast played from the home feed plays the newest episode of the gateway's first page (a
    // serial one its first); a video episode opens the player when video is on, an audio one not.
    @Test
    fun aPodcastPlaysItsNewestEpisodeAndAVideoOpensThePlayer() = runBlocking {
        val podcast = PodcastBase.empty.copy(id = "p-tech", podcastType = ShowFormat.EPISODIC)
        val played = controller.prepareSource(podcast, PlayerPlacement.HOME_FEED_BANNER, true)
        assertEquals("e-tech-3", (played as Either.Right).b.id)
        controller.prepareSource(podcast.copy(podcastType = ShowFormat.SERIAL), PlayerPlacement.HOME_FEED_BANNER, true)
        assertEquals(listOf("prepare e-tech-3", "prepare e-tech-1"), calls)
        assertFalse(navigation.isVisible())

        val video = episode("v-1").copy(streamMedia = StreamMedia(3.0, null, StreamMediaType.VIDEO, "http://localhost:4000/media/clip-v"))
        controller.prepareItem(video, PlayerPlacement.HOME_FEED_BANNER, true)
        assertTrue(navigation.isVisible())
    }

    // The mini player bar (job 37): it shows the player's item and progress; play on a video opens
    // the full player, play refused goes to the failure handler as the bar's; each tap is published.
    @Test
    fun theMiniPlayerBarShowsTheItemAndItsPlayOpensVideoOrReportsARefusal() {
        val published = mutableListOf<String>()
        val bar = AudioPlayerViewModel(navigation, player,
            PlayerModule.provideEventsHandler { published += it.javaClass.simpleName }, failures)
        val video = episode("v-1").copy(streamMedia = StreamMedia(3.0, null, StreamMediaType.VIDEO, "http://localhost:4000/media/clip-v"))
        playback.value = PlaybackState2.getDefault().copy(currentMediaItem = video.toMediaItem(), duration = 60_000,
            currentPosition = 15_000, playerState = Status.Paused)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v-1" to 0.25f, bar.currentMediaItem.value?.mediaId to bar.progress.value)

        bar.onPlayPauseClicked()
        assertTrue(navigation.isVisible())
        source = Either.Left(AppError.Unspecified)
        bar.onPlayPauseClicked()
        assertEquals(listOf("play", "play", "failure v-1 playerBar Unspecified"), calls)
        assertEquals(listOf("PlayEvent", "PlayEvent"), published)
    }
}
