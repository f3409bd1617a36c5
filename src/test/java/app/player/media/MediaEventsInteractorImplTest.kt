/*
 * Drives MediaEventsInteractorImpl with interface fakes built from java.lang.reflect.Proxy, so
 * only the methods the interactor calls return data. The test pushes playback states and lifecycle
 * actions, then reads the StateFlow returned by observe. The scope uses Dispatchers.Unconfined, so
 * collection runs at once on the test thread and each assignment takes effect before the next
 * line. It checks that the helper hears of each new item once and that the foreground flag follows
 * lifecycle start and stop.
 */
package app.player.media

import app.player.controller.Player
import app.player.state.PlaybackState2
import app.player6.AudioPlayerCallbacks
import app.player6.LifecycleAction
import app.player6.MediaEventsState
import app.playback.settings.PlayerSettings
import app.queue.PlayerController
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaEventsInteractorImplTest {

    /**
     * equals, hashCode and toString are answered by identity and the type name. Every other call
     * goes to answer with the method name and its arguments, or an empty array when there are
     * none. Because the default answer is null, a fake suits only methods whose return type is an
     * object or Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
            when (m.name) {
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> type.simpleName
                else -> answer(m.name, args ?: emptyArray())
            }
        } as T

    @Test
    fun `tells the helper of each new queue item once and keeps the foreground from lifecycle actions`() {
        val playback = MutableStateFlow(PlaybackState2.getDefault())
        // The queue fake reads this variable on every getCurrentItem call, so assigning it later
        // changes what the interactor sees.
        var current: MediaQueueItem? = null
        val player = fake(Player::class.java) { name, _ -> if (name == "getPlaybackStateFlow") playback else null }
        val queue = fake(PlayerController::class.java) { name, _ -> if (name == "getCurrentItem") current else null }
        val changes = mutableListOf<AudioPlayerItem?>()
        // Each onPlayerItemChanged argument is recorded, null included, so both repeats and the
        // initial null show up in changes.
        val helper = fake(AudioPlayerCallbacks::class.java) { name, args ->
            if (name == "onPlayerItemChanged") changes.add(args[0] as AudioPlayerItem?); null
        }
        val interactor = MediaEventsInteractorImpl(queue, player, fake(PlayerSettings::class.java), helper)
        // With Unconfined, the emissions below are handled on this thread before the next
        // statement runs.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        @Suppress("UNCHECKED_CAST")
        val state = interactor.observe(scope) as StateFlow<MediaEventsState>

        val item = MediaQueueItem(fake(AudioPlayerItem::class.java), 0L, ThemeVariant.PRIMARY, QueueMode.MANUAL)
        current = item
        // The two position updates carry the same current item. The helper should still be told of
        // that item only once.
        playback.value = playback.value.copy(currentPosition = 1L)
        playback.value = playback.value.copy(currentPosition = 2L)
        interactor.emit(LifecycleAction.LifecycleStart)

        // The null entry comes from the moment observe started, while current was still null. The
        // item then appears once, although playback changed twice.
        assertEquals(listOf(null, item.audioPlayerItem), changes)
        assertEquals(item, state.value.currentItem)
        assertEquals(2L, state.value.playbackState.currentPosition)
        assertTrue(state.value.isForeground)
        interactor.emit(LifecycleAction.LifecycleStop)
        assertTrue(!state.value.isForeground)
        // Cancelling the scope stops the collection that observe started.
        scope.cancel()
    }
}
