/*
 * Turns each QueueCallbacks call into one QueueAction that carries the call's arguments and is
 * emitted on the injected channel. It keeps no state, so actions go out in the order the calls
 * arrive.
 */
package app.queue.ui

import app.player6.QueueAction
import app.theme.QueueMode

class ObbeTraActions(
    private val interactor: EventChannel<QueueAction>,
) : QueueCallbacks {
    override fun removeFromQueue(id: String) {
        interactor.emit(QueueAction.Remove(id))
    }

    override fun moveItem(id: String, indexOffset: Int) {
        interactor.emit(QueueAction.OnDrag(id, indexOffset))
    }

    override fun setShuffle(shuffle: Boolean) {
        // The shuffle flag is sent as OnDragFinished.
        interactor.emit(QueueAction.OnDragFinished(shuffle))
    }

    override fun playItem(id: String) {
        interactor.emit(QueueAction.AddItemToPlayNext(id))
    }

    override fun setAutoplay(enabled: Boolean) {
        interactor.emit(QueueAction.ToggleAutoplay(enabled))
    }

    override fun skipToItem(id: String) {
        interactor.emit(QueueAction.ItemSelect(id))
    }

    override fun switchQueueType(queueType: QueueMode) {
        // The chosen mode is sent inside ClearQueue.
        interactor.emit(QueueAction.ClearQueue(queueType))
    }
}
