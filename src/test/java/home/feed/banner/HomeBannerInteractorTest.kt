package home.feed.banner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.api.ListApi
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.flow.ActivityHolder
import app.homefeed2.LoggerFactory
import app.player.controller.Player
import app.player.playback.AudioPlayer
import app.player.state.PlayerState
import app.queue.QueueActionHandler
import bannerstate.BannerAction
import bannerstate.BannerUpdates
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.home.react.DismissPressEvent
import com.pelmerel.app.player.PlayerPlacement
import app.player.state.AccessLevel
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import app.content2.MediaItemType
import homefeed.PodcastBase
import homefeed.ShowFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import theme.ThemeMode
import valrelio.EventsModule
import testing.settingsPair

/** The home's big promotional banner, as HomeFeedBannerModule builds its interactor from the app's modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBannerInteractorTest {
    private val calls = mutableListOf<String>()
    private val tracked = mutableListOf<Event2>()

    private fun episode(id: String, podcastId: String) = AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, 60.0, id,
        "banner", null, null, id, MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, podcastId, "P",
        AccessLevel.FREE, null)

    private val player = object : AudioPlayer {
        override val playbackState = AudioPlayer.State(episode("other", "other-show"), "other", PlayerState.Playing, 60_000, 0)
        override val scope = MutableSharedFlow<AudioPlayer.State>()
        override suspend fun prepareItem(item: AudioPlayerItem, playbackMode: PlayerPlacement, shouldAutoPlay: Boolean): Either<outcome.AppError, Player.PlayerSingleton> {
            calls += "prepare ${item.id} $playbackMode $shouldAutoPlay"
            return Either.Right(Player.PlayerSingleton)
        }
        override suspend fun prepare(item: AudioPlayerItem, playbackMode: PlayerPlacement, shouldDownload: Boolean) = Either.Right(Player.PlayerSingleton)
        override fun seekTo(progress: Long) {}
        override fun stop() {}
        override fun release() {}
        override fun createSource(playbackMode: PlayerPlacement) = Either.Right(Player.PlayerSingleton)
        override suspend fun prepareSource(source: PodcastBase, playbackMode: PlayerPlacement, shouldDownload: Boolean) = Either.Left(outcome.AppError.Cancelled)
        override suspend fun awaitState() {}
    }
    private val queue = object : QueueActionHandler {
        override val scope = MutableSharedFlow<Any>()
        override fun hasItem(itemId: String) = false
        override suspend fun performQueueAction(request: app.obbetra.QueueAction, item: AudioPlayerItem, screenType: com.pelmerel.app.core.events.ScreenType?, placement: PlayerPlacement): Any? = null
    }
    private val podcasts = object : ListApi {
        override fun observeList(id: String) = kotlinx.coroutines.flow.flowOf(false)
        override suspend fun updateList(id: String, status: Boolean): Any? = status.also { calls += "follow $id $status" }
        override suspend fun fetchPage(id: String, page: Int, size: Int, check: Boolean): Any? =
            listOf(episode("e1", id)).also { calls += "page $id $page $check" }
    }

    // Job 23: the big banner shows what the React Native view hands it; its play button starts the banner's show
    // (its first episode, fetched for a serial show) and is tracked; dismissing it hides the show's banners in the
    // settings and tells the home feed (DismissPressEvent).
    @Test
    fun bigBannerPlaysItsShowAndIsDismissed() = runBlocking {
        val context: Application = ApplicationProvider.getApplicationContext()
        val settings = EventsModule.createSettingsRepository(settingsPair(
            AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context))))
        val tracker = EventsModule.createEventsReporter { tracked += it }
        val uiEvents = LoggerFactory.createLoggerInstance()
        val banner = HomeFeedBannerModule.provideBannerInteractor(
            EventsModule.createQueueManager(queue, player), HomeFeedBannerModule.provideBannerRouter(ActivityHolder(), tracker),
            tracker, podcasts, settings, uiEvents)
        val scope = CoroutineScope(coroutineContext + Job())
        val state = banner.observe(scope)
        val sent = mutableListOf<Any>()
        scope.launch { uiEvents.events().collect { sent += it } }
        delay(100)

        val show = PodcastBase.empty.copy(id = "show-1", title = "Show", podcastType = ShowFormat.SERIAL)
        banner.dispatch(BannerAction.Update(BannerUpdates("Big show", "Listen now", null, ThemeMode.DARK, "#000000", show)))
        withTimeout(5000) { state.first { it.title == "Big show" } }
        banner.dispatch(BannerAction.Idle)
        withTimeout(5000) { while (calls.size < 2) delay(20) }
        assertEquals(listOf("page show-1 1 true", "prepare e1 ${PlayerPlacement.HOME_FEED_BANNER} true"), calls)
        assertEquals(1, tracked.size)

        banner.dispatch(BannerAction.Dismiss(viewId = 7))
        withTimeout(5000) { while (sent.isEmpty()) delay(20) }
        assertEquals(7, (sent.single() as DismissPressEvent).viewTag)
        withTimeout(5000) { while ("show-1" !in settings.getDismissedBannerIds()) delay(20) }
        scope.cancel()
    }
}
