package app.feature.queue

import app.audio.limiter.NetworkMonitor
import app.audio.limiter.SessionRepository
import app.bridge.model.UserProfileEntity
import app.content2.MediaItemType
import app.designsystem.dialogs.DialogButton
import app.fragments.EpisodePlayerViewModel
import app.player.playback.AudioPlayer
import app.player.controller.Player
import app.player.state.AccessLevel
import app.player.state.PlayerState
import app.router.events.MapRouterRegistry
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import homefeed.PodcastBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either

// Job 49: the shared episode player's screen callbacks through its view model and interactor.
// Under Robolectric: touching Dispatchers.Main on the plain JVM breaks android.os.Build for the later tests.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedEpisodePlayerInteractorTest {
    private fun episode(id: String, seconds: Double) = AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, seconds, id,
        "sharedEpisodePlayer", null, null, id, MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p", "P",
        AccessLevel.FREE, null)

    private val previous = episode("prev", 60.0)
    private val calls = mutableListOf<String>()

    private val player = object : AudioPlayer {
        override var playbackState = AudioPlayer.State(previous, "prev", PlayerState.Playing, 60_000, 5_000)
        override val scope = MutableSharedFlow<AudioPlayer.State>()
        override suspend fun prepare(item: AudioPlayerItem, playbackMode: PlayerPlacement, shouldDownload: Boolean): Either<outcome.AppError, Player.PlayerSingleton> {
            calls += "prepare ${item.id} $playbackMode"
            playbackState = AudioPlayer.State(item, item.id, PlayerState.Playing, (item.duration * 1000).toLong(), 0)
            return Either.Right(Player.PlayerSingleton)
        }
        override fun seekTo(progress: Long) { calls += "seek $progress" }
        override fun stop() { calls += "stop" }
        override fun release() { calls += "release" }
        override fun createSource(playbackMode: PlayerPlacement) = Either.Right(Player.PlayerSingleton)
        override suspend fun prepareItem(item: AudioPlayerItem, playbackMode: PlayerPlacement, shouldAutoPlay: Boolean) = Either.Right(Player.PlayerSingleton)
        override suspend fun prepareSource(source: PodcastBase, playbackMode: PlayerPlacement, shouldDownload: Boolean) = Either.Left(outcome.AppError.Cancelled)
        override suspend fun awaitState() {}
    }

    private val router = object : QueueView {
        override fun refresh() { calls += "error" }
        override fun close() { calls += "close" }
        override fun expand() { calls += "welcome" }
        override fun collapse() { calls += "subscribe" }
    }

    private val published = object : ActionHandler {
        override fun onItemSelected(dialog: ScreenState.VisibleDialog, item: DialogButton, id: String) { calls += "published $dialog $item" }
        override fun onItemRemoved(id: String) {}
        override fun onItemMoved(id: String) {}
    }

    private val session = object : SessionRepository {
        override suspend fun refresh() {}
        override suspend fun logout(): Either<outcome.AppError, UserProfileEntity?> = Either.Right(null)
        override val sessionFlow = MutableStateFlow(UserProfileEntity.EMPTY)
        override val sessionState = UserProfileEntity.EMPTY
        override suspend fun load(): Either<outcome.AppError, UserProfileEntity?> = Either.Right(null)
        override suspend fun save(profile: UserProfileEntity) {}
    }

    private val network = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkMonitor::class.java)) { _, m, _ ->
        if (m.name == "isConnected") true else null
    } as NetworkMonitor

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun startLoadsTheEpisodeThenTheEndBringsThePromotionAndClosingRestoresWhatPlayedBefore() = runTest {
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        val registry = MapRouterRegistry()
        registry.register(QueueComponent::class, SharedEpisodePlayerInteractor(player, router, session, published, network))
        val viewModel = EpisodePlayerViewModel(registry)
        val shared = episode("shared", 90.0)

        viewModel.playEpisode(shared)
        advanceUntilIdle()
        val loaded = viewModel.state.value as ScreenState.Default
        assertEquals(90_000L, loaded.duration)
        assertEquals("prev", loaded.startArguments.previousItem?.id)
        assertEquals(listOf("stop", "prepare shared SHARED_EPISODE_PLAYER"), calls)

        // The shared episode ends: the promotion for a user who never had premium, kept on screen.
        player.scope.emit(AudioPlayer.State(shared, "shared", PlayerState.Ended, 90_000, 90_000))
        advanceUntilIdle()
        assertEquals(ScreenState.VisibleDialog.PremiumDialog.PremiumPromo, viewModel.state.value.dialogContext.visibleDialog)

        // Close asks first; "close" in the warning stops the episode and brings back the previous one.
        viewModel.callbacks.onClose()
        advanceUntilIdle()
        assertTrue(viewModel.state.value.isCloseDialogVisible())
        calls.clear()
        viewModel.callbacks.onDialogResult(DialogButton.NEGATIVE)
        advanceUntilIdle()
        assertEquals(listOf("published ${ScreenState.VisibleDialog.NoDialog} NEGATIVE", "stop", "release",
            "prepare prev SHARED_EPISODE_PLAYER", "seek 5000", "close"), calls)
    }
}
