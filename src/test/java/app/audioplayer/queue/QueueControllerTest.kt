/*
 * Builds the queue controller through QueueFactory, with a PlayerController whose current item is
 * "b" of four queued episodes. It then drives the controller with QueueActions on an Unconfined
 * scope, so each emit takes effect before the next assertion. Reset must give a Default state made
 * of the current id, the playing flag and the items after the current one. Selecting a known id
 * sends that item to the router, while an unknown id changes nothing.
 * ObbeTraActions.removeFromQueue must reach the player's onNoticeShown, which records the id.
 */
package app.audioplayer.queue

import app.content2.MediaItemType
import app.player.state.AccessLevel
import app.player6.QueueAction
import app.queue.PlayerController
import app.queue.PlayerLifecycle
import app.queue.ui.ObbeTraActions
import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import app.theme.QueueMode
import app.theme.ThemeVariant
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import fennevik.QueueFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test

// Job 38: the full-screen player's queue list, as the app's factory builds its controller.
class QueueControllerTest {
    /**
     * Only the id varies; it also fills the media URL and the title, so each episode is distinct.
     */
    private fun episode(id: String) = AudioPlayerEpisodeItem("http://localhost:4000/media/$id.mp3", null, 60.0, id, null, 0.0, null, id,
        MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p", "P", AccessLevel.FREE, null)

    /**
     * Four items, a to d; index 1 ("b") is the player's current item.
     */
    private val queued = listOf("a", "b", "c", "d").map { MediaQueueItem(episode(it), 0L, ThemeVariant.PRIMARY, QueueMode.MANUAL) }

    private val removed = mutableListOf<String>()

    /**
     * Only onNoticeShown records anything; every other member is a fixed value or a no-op.
     */
    private val player = object : PlayerController {
        override val currentItem = queued[1]
        override val isPlaying = true
        override val items = queued
        override val queueStateFlow = MutableSharedFlow<PlaylistAction>()
        override fun prepareNewItem(item: AudioPlayerItem, startPosition: Long?, resetPosition: Boolean, autoPlay: Boolean) {}
        override fun setMuted(muted: Boolean) {}
        override fun stop() {}
        override fun updateSetting(id: String, restoreSmart: Boolean) {}
        override fun setEnabled(enabled: Boolean) {}
        override fun removeById(id: String) {}
        override fun onItemUpdated(mode: QueueMode) {}
        override fun onNoticeShown(itemId: String, screenType: ScreenType) { removed += itemId }
        override fun onRequestFailed(itemId: String, screenType: ScreenType) {}
        override fun setBuffering(buffering: Boolean) {}
        override fun setPlaying(playing: Boolean) {}
        override fun setProgress(itemId: String, progress: Int) {}
    }

    @Test
    fun resetListsTheItemsAfterTheCurrentOneAndASelectedItemOpensItsModal() {
        val opened = mutableListOf<String>()
        val router = object : QueueRouter { override fun onItemClick(item: AudioPlayerItem) { opened += item.id } }
        val lifecycle = object : PlayerLifecycle { override fun onStart() {}; override fun onStop() {} }
        // The cast throws if the factory returns a different implementation.
        val controller = QueueFactory.createQueueController(player, lifecycle, router) as QueueController
        // Unconfined runs the controller's work on the emitting thread until its first suspension,
        // so the state is updated without waiting.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = controller.observe(scope)

        controller.emit(QueueAction.Reset)
        // queued.drop(2) gives c and d, the two items after the current "b" at index 1.
        assertEquals(QueueState.Default("b", true, queued.drop(2)), state.value)

        controller.emit(QueueAction.ItemSelect("d"))
        // "gone" matches no queued id, so the router is not called and opened stays ["d"].
        controller.emit(QueueAction.ItemSelect("gone"))
        assertEquals(listOf("d"), opened)

        // Swiping an item away in the queue list (the player's queue callbacks) takes it out of the queue.
        ObbeTraActions(controller).removeFromQueue("c")
        // removeFromQueue reaches onNoticeShown, not removeById, which is why "c" shows up in
        // removed.
        assertEquals(listOf("c"), removed)
        // Cancels the jobs that observe started on this scope.
        scope.cancel()
    }
}
