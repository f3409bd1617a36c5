/*
 * Queue actions dispatched as LifecycleAction: drag, removal, play-next, selection, clearing by
 * queue mode, reset and autoplay toggle; items are identified by string ids.
 */
package app.player6

import app.theme.QueueMode

sealed class QueueAction: LifecycleAction {
    data class OnDrag(val id: String, val indexOffset: Int) : QueueAction()
    data class OnDragFinished(val wasDragCompleted: Boolean) : QueueAction()
    data class Remove(val id: String) : QueueAction()
    data class AddItemToPlayNext(val id: String) : QueueAction()
    data class ItemSelect(val item: String) : QueueAction()
    data class ClearQueue(val queueType: QueueMode) : QueueAction()
    object Reset : QueueAction()
    data class ToggleAutoplay(val enabled: Boolean) : QueueAction()
}
