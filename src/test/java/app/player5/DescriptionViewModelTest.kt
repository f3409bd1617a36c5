/*
 * Builds the description view model with ScreenModelFactory.providePlayerListener, using Proxy
 * collaborators that answer from a table of method names. runTest drives it. observe runs in
 * backgroundScope, and runCurrent lets the pending coroutines finish after observing and after
 * each emit. The test then reads the resulting state and the pairs that reached the share
 * callback.
 */
package app.player5

import app.content2.MediaItemType
import app.description.events.DescriptionEvent
import app.model2.ScreenModelFactory
import app.player.controller.Player
import app.player.state.AccessLevel
import app.player.state.PlaybackState2
import app.player6.PlayerCommand
import app.queue.PlayerController
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// Job 38: the full-screen player's description section (the view model the player screen module
// builds): the player's reset loads the current item's description, the share button hands the
// item and the position in seconds to the modals router.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DescriptionViewModelTest {
    /**
     * The table is rebuilt on each call, and a later pair with the same method name wins. Any
     * method not in the table, identity methods included, returns null, and the arguments are
     * ignored.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answers.toMap()[m.name] } as T

    @Test
    fun resetShowsTheDescriptionAndShareGivesThePositionInSeconds() = runTest {
        val episode = AudioPlayerEpisodeItem("http://localhost:4000/media/a.mp3", null, 600.0, "a", null, 0.0, null, "a",
            MediaItemType.EPISODE, "t", "i", null, null, "Artist", "About a", "2025-01-06", null, "p", "P", AccessLevel.FREE, null)
        val item = MediaQueueItem(episode, 0L, ThemeVariant.PRIMARY, QueueMode.MANUAL)
        val shared = mutableListOf<Pair<AudioPlayerItem, Int>>()
        // getState returns the queue item, and playerEvents returns a shared flow that never
        // emits. The player's position is 61,500 ms.
        val viewModel = ScreenModelFactory.providePlayerListener(
            answering<PlayerController>("getState" to item, "playerEvents" to MutableSharedFlow<Any>()),
            answering<Player>("getPlaybackStateFlow" to MutableStateFlow(PlaybackState2.getDefault().copy(currentPosition = 61_500))),
            PlayerItemCallback { picked, seconds -> shared += picked to seconds },
        )
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.observe(backgroundScope) as StateFlow<DescriptionState>
        // This first runCurrent lets observe subscribe before Reset is emitted.
        runCurrent()
        viewModel.emit(PlayerCommand.Reset)
        runCurrent()
        // The state holds the episode's description text and media type.
        assertEquals(DescriptionState("About a", MediaItemType.EPISODE), state.value)

        viewModel.emit(DescriptionEvent.ShareClicked)
        runCurrent()
        // 61,500 ms becomes 61 seconds. The seconds are cut down, not rounded up to 62.
        assertEquals(listOf<Pair<AudioPlayerItem, Int>>(episode to 61), shared)
    }
}
