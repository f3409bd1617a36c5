/*
 * Keeps one ordered play queue that merges a manual queue and a smart queue. The current item
 * usually sits at index 0, manual entries follow it and smart entries are appended at the end.
 * Actions from the two source managers arrive on their flows and are applied to the shared list by
 * handleManualEvent and handleSmartEvent. Each change is mirrored as a PlaylistAction on
 * queueStateFlow, so observers can replay it on their own copy of the list by index. Playback
 * starts through prepareNewItem, stop or updateSetting, and drags are two-step: setProgress moves
 * and records, then setPlaying commits or reverts.
 */
package app.queue

import app.dalnotia.QueueConfig
import app.dalnotia.SmartQueueController
import app.dispatchers.AppScope
import app.obbetra.AudioPlayerListener
import app.obbetra.QueueAction
import app.theme.DragAndDropState
import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import app.theme.QueueMode
import app.theme.ThemeVariant
import app.util.UnitUtils
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import outcome.Either
import outcome.onLeft
import outcome.onRight
import java.util.concurrent.CopyOnWriteArrayList

internal class MediaQueueManager(
    private val smartQueueManager: QueueConfig,
    private val obbeTraManager: AudioPlayerListener,
    private val mediaQueueRepository: PlayerRepository,
    private val appScope: AppScope,
    private val queueManagerEventPublisher: PlayerListener,
) : PlayerController {
    /**
     * Replays the last 3 actions to new collectors and has 1 extra buffer slot. With DROP_OLDEST,
     * tryEmit never suspends or fails; when buffers are full, a slow collector loses the oldest
     * actions instead.
     */
    private val events = MutableSharedFlow<PlaylistAction>(
        3,
        1,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * Every change to this list is paired with an emitted action carrying the index, so observers
     * that replay those actions stay in the same order.
     */
    override val queueItems = CopyOnWriteArrayList<MediaQueueItem>()

    /**
     * Every assignment runs insertAtFront. Setting null adds nothing, and an item whose id is
     * already listed is not moved, so re-selecting an existing entry leaves the order unchanged.
     */
    override var currentItem: MediaQueueItem? by Delegates.observable(null) { _, _, newValue ->
        insertAtFront(newValue)
    }
        private set

    override val items: MutableList<MediaQueueItem>
        get() = queueItems

    override val queueStateFlow: SharedFlow<PlaylistAction>
        get() = events

    override val isPlaying: Boolean
        get() = smartQueueManager.isQueueActive

    // Drag in progress; committed or reverted in setPlaying.
    private var pendingMove: DragAndDropState = DragAndDropState.emptyState

    /**
     * Loads playback and reports finished ids through callbacks; playManually and playWithNext use
     * those callbacks to drop the id from the manual queue.
     */
    private val playbackHandler: MediaSession = ItemRemovalScheduler()

    /**
     * Subscribes to both source managers at construction, so actions may arrive as soon as the
     * instance exists.
     */
    init {
        startEventCollectors()
    }

    // Lowest index an item may be moved to: after the playing item and not above the first item of its queue type.
    private fun computeInsertIndex(item: MediaQueueItem): Int {
        // Returns -1 when no item of this type is listed; maxOf then lets the position after the
        // playing item decide.
        val startIndex = items.indexOfFirst { it.queueType == item.queueType }
        val indexOfPlaying = items.indexOfFirst { it.audioPlayerItem.id == currentItem?.audioPlayerItem?.id }
        val next = UnitUtils.increment(indexOfPlaying)
        return maxOf(next, startIndex)
    }

    /**
     * Matches on audioPlayerItem id, not on item equality, so an incoming copy of the playing item
     * with another startFrom is still dropped.
     */
    private fun excludeCurrent(list: List<MediaQueueItem>): List<MediaQueueItem> =
        list.filter { it.audioPlayerItem.id != currentItem?.audioPlayerItem?.id }

    /**
     * Keeps a smart item out of the list when the same id is already queued manually, so manual
     * placement wins.
     */
    private fun excludeManualDuplicates(list: List<MediaQueueItem>): List<MediaQueueItem> {
        val manualIds = items
            .filter { it.queueType == QueueMode.MANUAL }
            .mapTo(mutableSetOf()) { it.audioPlayerItem.id }
        return list.filter { it.audioPlayerItem.id !in manualIds }
    }

    private fun handleManualEvent(action: PlaylistAction) {
        when (action) {
            is PlaylistAction.SetList -> {
                // Old manual entries are removed one by one, each with its own RemoveItem event,
                // before the new block is inserted; the playing item is kept.
                removeAllOfType(QueueMode.MANUAL)
                val filtered = excludeCurrent(action.items)
                // When nothing is playing, indexOfFirst gives -1, which is passed to
                // UnitUtils.increment like any other index.
                val index = UnitUtils.increment(
                    items.indexOfFirst { it.audioPlayerItem.id == currentItem?.audioPlayerItem?.id }
                )
                items.addAll(index, filtered)
                if (filtered.isNotEmpty()) {
                    events.tryEmit(PlaylistAction.AddListToIndex(filtered, index))
                }
            }

            is PlaylistAction.AddItemToIndex -> {
                val index = UnitUtils.increment(
                    items.indexOfFirst { it.audioPlayerItem.id == currentItem?.audioPlayerItem?.id }
                )
                items.add(index, action.item)
                // A smart entry with the same id is removed, and its RemoveItem event is emitted
                // after the insertion has already changed the indices.
                removeFromQueue(action.item.audioPlayerItem.id, QueueMode.SMART)

                // An empty queue with nothing playing makes the added item start playing;
                // prepareNewItem then emits Prepare instead of an insert event.
                val isPlayer = currentItem == null && items.size == 1
                if (isPlayer) {
                    prepareNewItem(
                        audioPlayerItem = action.item.audioPlayerItem,
                        startFrom = action.item.startFrom,
                        fromSaved = false,
                    )
                } else {
                    events.tryEmit(PlaylistAction.AddItemToIndex(action.item, index))
                }
            }

            is PlaylistAction.AddItemToEnd -> {
                val lastManual = items.indexOfLast { it.queueType == QueueMode.MANUAL }
                val indexOfPlaying = items
                    .indexOfFirst { it.audioPlayerItem.id == currentItem?.audioPlayerItem?.id }
                // Places the item after the later of the last manual entry and the playing item.
                // For example, with [playing, manualA, manualB, smart], lastManual is 2 and
                // indexOfPlaying is 0, so 2 is passed on and the item lands among the manual
                // group, ahead of the smart one.
                val index = UnitUtils.increment(maxOf(lastManual, indexOfPlaying))
                items.add(index, action.item)
                removeFromQueue(action.item.audioPlayerItem.id, QueueMode.SMART)

                val isPlayer = currentItem == null && items.size == 1
                if (isPlayer) {
                    prepareNewItem(
                        audioPlayerItem = action.item.audioPlayerItem,
                        startFrom = action.item.startFrom,
                        fromSaved = false,
                    )
                } else {
                    // Appending reuses the AddItemToIndex event with the computed index, so
                    // observers insert it the same way as a front insertion.
                    events.tryEmit(PlaylistAction.AddItemToIndex(action.item, index))
                }
            }

            is PlaylistAction.RemoveItemById -> {
                removeFromQueue(action.id, QueueMode.MANUAL)
            }

            is PlaylistAction.Clear -> {
                removeAllOfType(QueueMode.MANUAL)
            }

            else -> {}
        }
    }

    private fun handleSmartEvent(action: PlaylistAction) {
        when (action) {
            is PlaylistAction.SetList -> {
                // Smart entries are appended at the end of the list rather than placed by index,
                // so manual entries stay ahead of them.
                removeAllOfType(QueueMode.SMART)
                val filtered = excludeCurrent(excludeManualDuplicates(action.items))
                items.addAll(filtered)
                if (filtered.isNotEmpty()) {
                    events.tryEmit(PlaylistAction.AddListToEnd(filtered))
                }
            }

            is PlaylistAction.RemoveItemById -> {
                removeFromQueue(action.id, QueueMode.SMART)
            }

            else -> {}
        }
    }

    private fun insertAtFront(newValue: MediaQueueItem?) {
        // Matches only on id, so a new object for an already listed id is ignored and the listed
        // object stays.
        val containsItem = items.any { it.audioPlayerItem.id == newValue?.audioPlayerItem?.id }
        if (containsItem) return
        if (newValue != null) {
            items.add(0, newValue)
        }
    }

    /**
     * Removes only the first entry matching both id and type; an item of the other type with the
     * same id stays. The emitted index is the position before removal.
     */
    private fun removeFromQueue(id: String, queueType: QueueMode) {
        val index = items.indexOfFirst {
            it.queueType == queueType && it.audioPlayerItem.id == id
        }
        if (index > -1) {
            items.removeAt(index)
            events.tryEmit(PlaylistAction.RemoveItem(index))
        }
    }

    private fun removeAllOfType(queueType: QueueMode) {
        val list = items
            .filter { it.queueType == queueType && it.audioPlayerItem.id != currentItem?.audioPlayerItem?.id }
        // Ids are collected first and removed one at a time, so each RemoveItem event carries the
        // index valid at that moment.
        list.forEach { item ->
            removeFromQueue(item.audioPlayerItem.id, queueType)
        }
    }

    private fun String.playManually() {
        playbackHandler.loadUrl(this) {
            removeFromQueue(it, QueueMode.MANUAL)
            obbeTraManager.onEpisodeClosed(it)
        }
    }

    /**
     * Takes the caller's coroutine scope, here the one started by updateSetting, and passes it to
     * loadAudio together with both ids.
     */
    private fun CoroutineScope.playWithNext(previousItem: String, nextItem: String) {
        playbackHandler.loadAudio(this, nextItem, previousItem) {
            removeFromQueue(it, QueueMode.MANUAL)
            obbeTraManager.onEpisodeClosed(it)
        }
    }

    private fun recordMove(id: String, from: Int, to: Int) {
        // The first move of a drag records its start and end. Later moves of the same id update
        // only the end, and moves of another id are ignored. For example, moving x from 2 to 3 and
        // then 3 to 4 leaves (x, 2, 4).
        pendingMove = when {
            pendingMove == DragAndDropState.emptyState -> DragAndDropState(id, from, to)
            id == pendingMove.id -> pendingMove.copy(endIndex = to)
            else -> pendingMove
        }
    }

    private fun startEventCollectors() {
        // Both collectors run on ioScope for the life of that scope and never stop on their own.
        obbeTraManager.actionEvents()
            .onEach { handleManualEvent(it) }
            .launchIn(appScope.ioScope)

        smartQueueManager.actionEvents()
            .onEach { handleSmartEvent(it) }
            .launchIn(appScope.ioScope)
    }

    override fun onRequestFailed(id: String, eventSource: ScreenType) {
        // The failed item is handed back to the manual manager as an add-to-end request, and the
        // local list is not changed here.
        val item = items.firstOrNull { it.audioPlayerItem.id == id } ?: return
        obbeTraManager.onItemSelected(
            QueueAction.ADD_TO_END,
            item.audioPlayerItem,
            eventSource,
        )
    }

    override fun removeById(id: String) {
        val matched = items.firstOrNull { it.audioPlayerItem.id == id } ?: return
        // Only the owning manager is told; items is not modified in this method.
        when (matched.queueType) {
            QueueMode.MANUAL -> obbeTraManager.removeById(id)
            QueueMode.SMART -> smartQueueManager.removeById(id)
            else -> {}
        }
    }

    override fun setEnabled(enabled: Boolean) {
        playbackHandler.release()
        // Nulling currentItem triggers the observer, but null inserts nothing; the list is then
        // emptied, and Reset tells observers to drop their copy.
        currentItem = null
        items.clear()
        smartQueueManager.setEnabled(enabled)
        obbeTraManager.setEnabled(enabled)
        events.tryEmit(PlaylistAction.Reset)
    }

    override fun stop() {
        appScope.ioScope.launch {
            when (val result = mediaQueueRepository.loadAllItems()) {
                is Either.Right -> {
                    val nextItem = result.value
                    // The loaded item becomes current and goes to index 0 unless its id is already
                    // listed.
                    currentItem = nextItem
                    events.tryEmit(PlaylistAction.Prepare(nextItem))
                    smartQueueManager.saveQueueKey(
                        itemId = nextItem.audioPlayerItem.id,
                        streamType = nextItem.audioPlayerItem.type.toStreamType(),
                    )
                    obbeTraManager.onEpisodeOpened(currentItem?.audioPlayerItem?.id)
                    obbeTraManager.onPlayerDismissed()
                }

                else -> {
                    // Any result other than Right is reported as an Error built from its string
                    // form.
                    events.tryEmit(PlaylistAction.Error((result as? Either.Left).toString()))
                }
            }
        }
    }

    override fun setProgress(id: String, progress: Int) {
        // This local shadows the property, so computeInsertIndex receives the moved item while
        // still reading the property to find the playing one.
        val currentItem = items.firstOrNull { it.audioPlayerItem.id == id } ?: return
        val currentIndex = items.indexOfFirst { it.audioPlayerItem.id == id }
        if (currentIndex > -1) {
            // progress is an offset from the current index. For example, with 5 items, index 3 and
            // progress 4, the target 7 is clamped to lastIndex 4. Moves toward the front stop at
            // computeInsertIndex, which is never above the playing item.
            val newIndex = (progress + currentIndex).coerceIn(computeInsertIndex(currentItem), items.lastIndex)
            items.add(newIndex, items.removeAt(currentIndex))
            recordMove(id, currentIndex, newIndex)
            events.tryEmit(PlaylistAction.MoveItem(currentIndex, newIndex, false))
        }
    }

    override fun setBuffering(buffering: Boolean) {
        // The buffering flag is passed straight to setQueueEnabled on the smart manager.
        smartQueueManager.setQueueEnabled(buffering)
    }

    override fun onNoticeShown(id: String, eventSource: ScreenType) {
        val item = items.firstOrNull { it.audioPlayerItem.id == id } ?: return
        // Completion is reported before removal, while the item can still be found in the list.
        queueManagerEventPublisher.onItemCompleted(item.audioPlayerItem, eventSource)
        removeById(id)
    }

    override fun prepareNewItem(
        audioPlayerItem: AudioPlayerItem,
        startFrom: Long?,
        fromSaved: Boolean,
        autoplay: Boolean,
    ) {
        appScope.ioScope.launch {
            val themeVariant = ThemeVariant.PRIMARY
            // An explicit startFrom wins; only a null makes the repository look up the saved
            // position, using fromSaved.
            val lastSeek = startFrom ?: mediaQueueRepository
                .run { audioPlayerItem.getLastSavedPosition(fromSaved) }
            val newItem = MediaQueueItem(
                audioPlayerItem = audioPlayerItem,
                startFrom = lastSeek,
                queueName = themeVariant,
                queueType = QueueMode.MANUAL
            )
            // Cleared first, so the new current item stays at index 0, where the player has it.
            items.clear()
            currentItem = newItem
            events.tryEmit(PlaylistAction.Prepare(item = newItem, autoplay = autoplay))
            smartQueueManager.saveQueueKey(
                itemId = audioPlayerItem.id,
                streamType = audioPlayerItem.type.toStreamType(),
            )
            obbeTraManager.onPlayerDismissed()
        }
    }

    override fun updateSetting(id: String, restoreSmart: Boolean) {
        appScope.ioScope.launch {
            // Falls back to currentItem when the id is no longer listed but is the one being
            // played.
            val foundItem = items.firstOrNull { it.audioPlayerItem.id == id }
                ?: currentItem?.takeIf { it.audioPlayerItem.id == id }
                ?: return@launch

            // The position sent with CurrentItemChanged: the start prepareNewItem gave the current item,
            // or for another item its saved position, read before deleteItem runs.
            val lastSavedPosition = if (foundItem === currentItem) foundItem.startFrom else mediaQueueRepository
                .run { foundItem.audioPlayerItem.getLastSavedPosition() }
            val result = mediaQueueRepository.deleteItem(foundItem)
            result.onRight {
                val last = currentItem
                currentItem = foundItem
                id.playManually()
                // When switching away from a different manual item, the previous and new ids are
                // passed to playWithNext.
                if (last != null && last.queueType == QueueMode.MANUAL && id != last.audioPlayerItem.id) {
                    playWithNext(last.audioPlayerItem.id, id)
                }
                // Autoplay is only decided for smart items when restoreSmart is set; otherwise
                // null goes out with the event.
                val autoplay = if (restoreSmart && foundItem.queueType == QueueMode.SMART) {
                    smartQueueManager.isQueueActive
                } else {
                    null
                }
                obbeTraManager.onEpisodeOpened(currentItem?.audioPlayerItem?.id)
                events.tryEmit(PlaylistAction.CurrentItemChanged(lastSavedPosition, autoplay))
            }.onLeft {
                events.tryEmit(PlaylistAction.Error(it.toString()))
            }
        }
    }

    // Commits the pending move when playing is true, otherwise moves the item back.
    override fun setPlaying(playing: Boolean) {
        if (pendingMove.isValid()) {
            if (playing) {
                // If the dragged item has gone in the meantime, the drag is dropped without any
                // event.
                val item = items.firstOrNull { it.audioPlayerItem.id == pendingMove.id } ?: run {
                    pendingMove = DragAndDropState.emptyState
                    return
                }
                if (item.queueType == QueueMode.MANUAL) {
                    // The manual manager gets the net offset, for example end 4 minus start 2
                    // gives 2.
                    obbeTraManager.onProgressUpdated(
                        item.audioPlayerItem.id,
                        pendingMove.endIndex - pendingMove.startIndex,
                    )
                }
                queueManagerEventPublisher.onItemLoaded(item.queueType)
                events.tryEmit(PlaylistAction.MoveItem(pendingMove.startIndex, pendingMove.endIndex, true))
                SmartQueueController.setQueueEnabled(true)
            } else {
                // Reverting removes from the end index and re-inserts at the start index, undoing
                // the whole drag, then emits the reverse move.
                items.add(pendingMove.startIndex, items.removeAt(pendingMove.endIndex))
                events.tryEmit(PlaylistAction.MoveItem(pendingMove.endIndex, pendingMove.startIndex, false))
            }
        }
        // Cleared in every case, so the next setProgress starts a new drag.
        pendingMove = DragAndDropState.emptyState
    }

    override fun onItemUpdated(queueType: QueueMode) {
        // Only MANUAL has an effect: it reports a stop and re-enables the manual manager.
        when (queueType) {
            QueueMode.MANUAL -> {
                queueManagerEventPublisher.onStopped()
                obbeTraManager.setEnabled(true)
            }

            else -> {}
        }
    }

    override fun setMuted(muted: Boolean) {
        // The muted flag is passed unchanged as the handler's enabled flag.
        playbackHandler.setEnabled(muted)
    }
}
