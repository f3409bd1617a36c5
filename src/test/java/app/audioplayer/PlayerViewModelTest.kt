/*
 * Builds PlayerViewModel from reflection proxies, one queued audio episode and a mutable settings
 * object, then checks the carousel state it emits. Each proxy answers the named methods from its
 * pairs; any other method returns false if it returns a primitive boolean and null otherwise. The
 * view model's jobs run in backgroundScope on virtual time, so every step is followed by settle().
 * After a ready event the state lists one audio page with the teaser shown. After a page change
 * and a second ready event, settings.position reads 5 and the teaser is off.
 */
package app.audioplayer

import app.analytics3.AnalyticsTracker
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.NetworkType
import app.content2.MediaItemType
import app.downloads.DownloadInfo
import app.downloads.DownloadManager
import app.events5.PlaybackEvents
import app.events5.PlayerState
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.player.controller.Player
import app.player.state.AccessLevel
import app.player.state.PlaybackState2
import app.player6.AudioPlayerCallbacks
import app.player6.PlayerAction
import app.queue.PlayerController
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import state.PlayerScreenState

// Job 38: the full-screen player's carousel state, built by its view model.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerViewModelTest {
    /** An interface that answers the named getters and nothing else. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * The same instance is returned as the current item, the state and the only list entry, so the
     * expected AudioPageState compares equal to the one built by the view model.
     */
    private val item = MediaQueueItem(AudioPlayerEpisodeItem("http://localhost:4000/media/a.mp3", null, 60.0, "a", null, 0.0, null, "a",
        MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p", "P", AccessLevel.FREE, null),
        0L, ThemeVariant.PRIMARY, QueueMode.MANUAL)

    /**
     * The view model may write these fields; the test reads position back at the end.
     */
    private val settings = object : PlayerSettings {
        override var subtitleTrack = app.analytics4.PlayerEventTracker.PlayerListeningMetadata()
        override var position = 0
        override var isLooping = true
        override var repeatMode = 0
        override var isPlaying = true
        override val isLoopingFlow = MutableStateFlow(true)
        override var isShuffling = false
        override var volume = 1f
    }

    /** Runs the view model's jobs (they live in backgroundScope) past their 300 ms debounce. */
    private fun TestScope.settle() {
        // 1,000 ms of virtual time passes the 300 ms debounce with room to spare; runCurrent then
        // runs the tasks due at that exact moment.
        advanceTimeBy(1_000)
        runCurrent()
    }

    @Test
    fun theCarouselTeasesAnAudioEpisodeUntilItsPageIsTurned() = runTest {
        // The null-holding MutableStateFlow is cast to a non-null StateFlow type, and the cast is
        // unchecked, so the view model gets null if it reads the value.
        @Suppress("UNCHECKED_CAST")
        val viewModel = PlayerViewModel(
            answering<PlayerController>("getCurrentItem" to item, "getState" to item, "getItems" to listOf(item),
                "getQueueStateFlow" to MutableSharedFlow<Any>(), "getPlaylistActions" to MutableSharedFlow<Any>()),
            answering<Player>("getPlaybackStateFlow" to MutableStateFlow(PlaybackState2.getDefault())),
            settings,
            answering<NetworkMonitor>("observe" to MutableStateFlow(NetworkType.WIFI)),
            answering<DownloadManager>("getDownloadInfo" to DownloadInfo.current(), "getDownloadsFlow" to MutableSharedFlow<Any>()),
            answering<CountryFlag>(),
            answering<AnalyticsTracker>("getSource" to MutableStateFlow(emptyMap<String, Any>())),
            answering<PlaybackEvents>(),
            answering<TrackInfo>(),
            answering<AudioPlayerCallbacks>(),
            MutableStateFlow<PlayerScreenState?>(null) as StateFlow<PlayerScreenState>,
            MutableSharedFlow(),
        )
        // The returned state is collected in backgroundScope, which runTest cancels when the test
        // body ends.
        val state = viewModel.observe(backgroundScope)
        settle()

        viewModel.emit(PlayerAction.MediaPlayerReadyEvent)
        settle()
        // The cast throws a ClassCastException if the view model emitted any state other than
        // Default.
        val shown = state.value as PlayerState.Default
        assertEquals(listOf(PlayerState.PageState.AudioPageState(item)), shown.list)
        assertEquals(true, shown.shouldShowTeasingAnimation)

        // Turning the page counts the teaser as seen for good.
        viewModel.emit(PlayerAction.PageChanged(1, 0))
        // The page change has to be processed before the next ready event is emitted.
        settle()
        viewModel.emit(PlayerAction.MediaPlayerReadyEvent)
        settle()
        // The page change is expected to leave 5 in settings.position once both steps have
        // settled.
        assertEquals(5, settings.position)
        assertEquals(false, (state.value as PlayerState.Default).shouldShowTeasingAnimation)
    }
}
