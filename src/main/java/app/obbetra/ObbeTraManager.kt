/*
 * Keeps a manual playback queue in memory, saves it through the repository and announces each
 * change as a PlaylistAction on a replaying shared flow. Selection callbacks tag the item's source
 * and publish the action before they add the item to the start or end of the queue or remove it.
 * Additions skip ids that are already queued or currently open, fetch a saved start position, then
 * save the copied list under a mutex and emit only after the save succeeds. Moves, removals,
 * restore and clear run in the IO scope and replace the whole list instead of editing it. Restore
 * reads the SECONDARY variant that saveQueue writes.
 */
package app.obbetra

import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.content2.MediaItemType
import app.dispatchers.AppScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import outcome.AppError
import outcome.Either
import outcome.onLeft
import outcome.onRight
import app.queue.PlayerRepository
import queue.QueueEventPublisher
import app.usecase2.CoroutineUseCase
import app.theme.MediaQueue
import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import app.theme.QueueMode
import app.theme.ThemeVariant

class ObbeTraManager(
    private val mediaQueueRepository: PlayerRepository,
    private val appScope: AppScope,
    private val queueManagerEventPublisher: QueueEventPublisher,
) : AudioPlayerListener {

    companion object {
        /**
         * Uses the fully qualified class name as the log tag.
         */
        private val LOG_TAG = ObbeTraManager::class.java.name
    }

    /**
     * With replay 1 a new collector gets the latest action at once, and DROP_OLDEST means tryEmit
     * never fails or suspends, so a slow collector can miss older actions.
     */
    private val events = MutableSharedFlow<PlaylistAction>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Each change builds a new list and assigns it here, so a list already read through items is
     * not changed by later updates.
     */
    private var queue = emptyList<MediaQueueItem>()

    /**
     * Set by onEpisodeOpened. An item with this id is neither added nor removed through
     * onItemSelected, and only a successful setEnabled(true) resets it.
     */
    private var selectedItemId: String? = null

    /**
     * Held only by addItemToEnd and addItemToStart, around their copy, save and emit steps.
     */
    private val queueMutex = Mutex()

    override val queueStateFlow: SharedFlow<PlaylistAction>
        get() = events

    override val items: List<MediaQueueItem>
        get() = queue

    /**
     * The publisher and the queue both get the item tagged with the manual-queue source. Actions
     * other than the three handled ones are only published.
     */
    override fun onItemSelected(obbeTraItemAction: QueueAction, item: AudioPlayerItem, screenType: ScreenType?) {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | handleQueueItemAction - action: $obbeTraItemAction")
        val itemUpdated = item.withSource(ScreenType.MANUAL_QUEUE.source)
        queueManagerEventPublisher.publish(obbeTraItemAction, itemUpdated, screenType)
        when (obbeTraItemAction) {
            QueueAction.REMOVE -> {
                removeFromQueue(itemUpdated)
            }

            QueueAction.ADD_TO_START -> {
                addItemToStart(itemUpdated)
            }

            QueueAction.ADD_TO_END -> {
                addItemToEnd(itemUpdated)
            }

            else -> {
            }
        }
    }

    override fun onProgressUpdated(id: String, indexOffset: Int) {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | moveItem - id: $id, indexOffset: $indexOffset")
        appScope.ioScope.launch {
            val index = items.indexOfFirst { it.audioPlayerItem.id == id }
            // For example, with five items, the item at index 1 and an offset of 10, the target 11
            // is coerced to 4; after removeAt(1) four items remain, so adding at 4 appends the
            // item. An offset of -3 gives 0 and moves the item to the front.
            if (index > -1) {
                // The item is re-inserted after removal, so the last valid index is size - 1
                val newIndex = (index + indexOffset).coerceIn(0, items.size - 1)
                val mutableList = items.toMutableList()
                val removed = mutableList.removeAt(index)
                mutableList.add(index = newIndex, removed)
                // No event is emitted after a successful move; a failed save emits Error from
                // saveQueue.
                saveQueue(mutableList)
            }
        }
    }

    /**
     * The repository lookup must succeed before the item is dropped from memory. This path changes
     * the list without calling saveQueue.
     */
    override fun removeById(id: String) {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | removeItem - id: $id")
        appScope.ioScope.launch {
            mediaQueueRepository.findItemByKey(id)
                .onRight {
                    val index = items.indexOfFirst { item -> item.audioPlayerItem.id == id }
                    if (index > -1) {
                        val mutableList = items.toMutableList()
                        mutableList.removeAt(index)
                        queue = mutableList
                        events.tryEmit(PlaylistAction.RemoveItemById(id))
                    }
                }
                .onLeft {
                    // Errors other than InternalError are logged and emitted with a null message.
                    val message = (it as? AppError.InternalError)?.errorMessage
                    Logger.forest.tag(LOG_TAG).error(message)
                    events.tryEmit(PlaylistAction.Error(message))
                }
        }
    }

    override fun onPlayerDismissed() {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | restore")
        appScope.ioScope.launch {
            // Loads the SECONDARY variant, the same one that saveQueue writes.
            mediaQueueRepository.loadAllItems(ThemeVariant.SECONDARY)
                .onRight { mediaQueue ->
                    queue = mediaQueue.items.distinctBy { item -> item.audioPlayerItem.id }
                    // For example, a stored [a, b, a] becomes [a, b]. An empty result sets the
                    // queue but emits nothing.
                    if (queue.isNotEmpty()) {
                        // Only the emitted copy is relabeled PRIMARY and MANUAL; the in-memory
                        // queue keeps the labels it was stored with.
                        val list = queue.map { item ->
                            item.copy(queueName = ThemeVariant.PRIMARY, queueType = QueueMode.MANUAL)
                        }
                        events.tryEmit(PlaylistAction.SetList(list))
                    }
                }
                .onLeft {
                    events.tryEmit(PlaylistAction.Error(it.toString()))
                }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | release - releaseDb: $enabled")
        // With true, memory and the selection are cleared only after saveProgress succeeds. With
        // false, the queue is cleared at once with no repository call, and selectedItemId is kept.
        if (enabled) {
            appScope.ioScope.launch {
                mediaQueueRepository.saveProgress(QueueMode.MANUAL)
                    .onRight {
                        queue = emptyList()
                        selectedItemId = null
                        events.tryEmit(PlaylistAction.Clear)
                    }
                    .onLeft {
                        events.tryEmit(PlaylistAction.Error(it.toString()))
                    }
            }
        } else {
            queue = emptyList()
            events.tryEmit(PlaylistAction.Clear)
        }
    }

    override fun onEpisodeOpened(id: String?) {
        // Passing null clears the selection, so no id counts as current.
        selectedItemId = id
    }

    /**
     * Works like removeById, but no event is emitted on success or failure, so collectors are not
     * told about the removal.
     */
    override fun onEpisodeClosed(id: String) {
        Logger.forest.tag(LOG_TAG).info("MANUAL_QUEUE_MANAGER | removeItemFromHistory - id: $id")
        appScope.ioScope.launch {
            mediaQueueRepository.findItemByKey(id)
                .onRight {
                    val index = items.indexOfFirst { item -> item.audioPlayerItem.id == id }
                    if (index > -1) {
                        val mutableList = items.toMutableList()
                        mutableList.removeAt(index)
                        queue = mutableList
                    }
                }
        }
    }

    private fun addItemToEnd(item: AudioPlayerItem) {
        appScope.ioScope.launch {
            // These checks run before the mutex is taken.
            if (queueContainsId(item.id) || isCurrent(item.id)) {
                return@launch
            }
            val savedPosition = mediaQueueRepository.getLastSavedPosition(item)
            val queueItem = MediaQueueItem(
                audioPlayerItem = item,
                startFrom = savedPosition,
                queueName = ThemeVariant.PRIMARY,
                queueType = QueueMode.MANUAL,
            )
            // The list is copied from items inside the lock, so two additions in a row each build
            // on the other's saved result.
            queueMutex.withLock {
                val mutableList = items.toMutableList()
                mutableList.add(queueItem)
                saveQueue(mutableList)
                    .onRight {
                        events.tryEmit(PlaylistAction.AddItemToEnd(queueItem))
                    }
            }
        }
    }

    private fun addItemToStart(item: AudioPlayerItem) {
        appScope.ioScope.launch {
            if (queueContainsId(item.id) || isCurrent(item.id)) {
                return@launch
            }
            val savedPosition = mediaQueueRepository.getLastSavedPosition(item)
            val queueItem = MediaQueueItem(
                audioPlayerItem = item,
                startFrom = savedPosition,
                queueName = ThemeVariant.PRIMARY,
                queueType = QueueMode.MANUAL,
            )
            queueMutex.withLock {
                val mutableList = items.toMutableList()
                // Because saveQueue keeps the first occurrence of an id, an item placed at index 0
                // wins over any later entry with the same id.
                mutableList.add(index = 0, queueItem)
                saveQueue(mutableList)
                    .onRight {
                        events.tryEmit(PlaylistAction.AddItemToIndex(queueItem, index = 0))
                    }
            }
        }
    }

    private fun queueContainsId(id: String): Boolean = items.any { it.audioPlayerItem.id == id }

    /**
     * A null selection never matches, because id is non-null.
     */
    private fun isCurrent(id: String): Boolean = selectedItemId == id

    /**
     * The casts depend on type matching the subclass. Other item types are returned unchanged.
     */
    private fun AudioPlayerItem.withSource(source: String): AudioPlayerItem {
        return when (type) {
            MediaItemType.EPISODE -> {
                (this as AudioPlayerEpisodeItem).copy(source = source)
            }

            MediaItemType.NEWS_EPISODE -> {
                (this as AudioPlayerNewsEpisodeItem).copy(source = source)
            }

            else -> this
        }
    }

    // Persists the queue without duplicate ids and keeps it in memory once stored
    private suspend fun saveQueue(list: List<MediaQueueItem>): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        // distinctBy keeps the first occurrence, so [a, b, a] is stored as [a, b].
        val items = list.distinctBy { it.audioPlayerItem.id }
        val queue = MediaQueue
            .create(ThemeVariant.SECONDARY)
            .copy(items = items)
        return mediaQueueRepository.saveItem(queue)
            .onRight {
                // this.queue is needed because the local val queue shadows the field. Memory
                // changes only after the save succeeds.
                this.queue = items
            }
            .onLeft {
                events.tryEmit(PlaylistAction.Error(it.toString()))
            }
    }

    private fun removeFromQueue(item: AudioPlayerItem) {
        // Returns at once, before any coroutine is launched, when the item is the current
        // selection.
        if (isCurrent(item.id)) {
            return
        }
        appScope.ioScope.launch {
            // Works like removeById, except that failures emit the error's toString() rather than
            // an InternalError message.
            mediaQueueRepository.findItemByKey(item.id)
                .onRight {
                    val index = items.indexOfFirst { it.audioPlayerItem.id == item.id }
                    if (index > -1) {
                        val mutableList = items.toMutableList()
                        mutableList.removeAt(index)
                        queue = mutableList
                        events.tryEmit(PlaylistAction.RemoveItemById(item.id))
                    }
                }
                .onLeft {
                    events.tryEmit(PlaylistAction.Error(it.toString()))
                }
        }
    }
}

// The queue repository's and the event publisher's calls under the names this manager uses.
private suspend fun PlayerRepository.getLastSavedPosition(item: AudioPlayerItem) = item.getLastSavedPosition()

private suspend fun PlayerRepository.loadAllItems(variant: ThemeVariant) = loadItem(variant)

/**
 * The action, item and screen type are passed through unchanged.
 */
private fun QueueEventPublisher.publish(action: QueueAction, item: AudioPlayerItem, screenType: ScreenType?) =
    onItemStarted(action, item, screenType)
