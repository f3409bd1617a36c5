/*
 * Defines the closed set of playlist operations, each carrying the items, positions or ids it
 * needs, so a when over PlaylistAction can be exhaustive. Variants that hold item lists override
 * toString to log each item's position and title rather than the full item data.
 */
package app.theme

sealed class PlaylistAction {
    data class AddItemToEnd(val item: MediaQueueItem) : PlaylistAction()
    data class AddItemToIndex(val item: MediaQueueItem, val index: Int) : PlaylistAction()
    data class AddListToEnd(val items: List<MediaQueueItem>) : PlaylistAction() {
        override fun toString(): String {
            // With items titled A and B, this yields "AddListToEnd | [0 - A, 1 - B]", because the
            // mapped List prints in brackets.
            return "AddListToEnd | ${items.mapIndexed { i, mediaItem -> "$i - ${mediaItem.audioPlayerItem.title}" }}"
        }
    }

    data class AddListToIndex(val items: List<MediaQueueItem>, val index: Int) : PlaylistAction() {
        override fun toString(): String {
            // The list text follows the index directly, for example "AddListToIndex | index = 3[0
            // - A]".
            return "AddListToIndex | index = $index${items.mapIndexed { i, mediaItem -> "$i - ${mediaItem.audioPlayerItem.title}" }}"
        }
    }

    data class SetList(val items: List<MediaQueueItem>) : PlaylistAction() {
        override fun toString(): String {
            return "SetList | ${items.mapIndexed { i, mediaItem -> "$i - ${mediaItem.audioPlayerItem.title}" }}"
        }
    }

    data class RemoveItemById(val id: String) : PlaylistAction()
    data class RemoveItem(val index: Int) : PlaylistAction()
    data class MoveItem(val fromIndex: Int, val toIndex: Int, val wasMoveCompleted: Boolean) : PlaylistAction()
    data class Prepare(val item: MediaQueueItem, val autoplay: Boolean? = null) : PlaylistAction()
    data class Error(val message: String?) : PlaylistAction()
    object Reset : PlaylistAction()
    object Clear : PlaylistAction()
    /**
     * Also implements both event interfaces, so one instance can be passed wherever either event
     * type is expected.
     */
    data class CurrentItemChanged(val startFrom: Long, val autoplay: Boolean?) : PlaylistAction(), app.queue.events.PlayerEvent.CurrentItemChanged,
        app.queue.model.QueueEvent.ItemChanged
}
