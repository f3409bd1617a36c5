package app.dalnotia

import app.dispatchers.AppScope
import app.gating.BlockFlow
import app.gating.ConditionalWorkExecutor
import app.gating.RequirementFactory
import app.gating.RequirementType
import app.playback.settings.PlayerSettings
import app.queue.PlayerRepository
import app.queue.toStreamType
import app.theme.MediaQueueItem
import app.theme.PlayerQueue
import app.theme.PlayerQueueItem
import app.theme.PlaylistAction
import app.theme.QueueMode
import app.theme.ThemeVariant
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import outcome.Either
import outcome.onLeft
import outcome.onRight

/**
 * Keeps a list of smart-queue media items in step with a repository queue and reports each change
 * on a replayed action flow. saveQueueKey generates a queue behind an authentication requirement,
 * stores its id and restarts observation. The observer keeps only that id, builds items with saved
 * positions and emits SetList. removeById and setEnabled change the list under the instance lock
 * and emit RemoveItemById or Clear.
 */
class SmartQueueController(
    private val smartQueueRepository: QueueRepository,
    private val mediaQueueRepository: PlayerRepository,
    private val appScope: AppScope,
    private val playerSettingsRepo: PlayerSettings,
    private val requirementFactory: RequirementFactory,
) : QueueConfig {
    /**
     * Id of the most recently generated queue; the observation filter compares each emitted queue
     * with it, so queues with any other id are ignored.
     */
    private var queueId: String? = null
    /**
     * Last queue accepted by the observer; removeById looks items up here and returns at once
     * while it is null.
     */
    private var smartQueue: PlayerQueue? = null
    /**
     * Handle of the running observation, cancelled before a new one starts so that only one
     * collector replaces items.
     */
    private var observeJob: Job? = null
    private var smartQueueEnabled: Boolean = playerSettingsRepo.isPlaying
    /**
     * Replaced as a whole, never mutated in place, and written inside a lock on this instance.
     */
    override var items: List<MediaQueueItem> = emptyList()
        private set
    /**
     * replay = 1 hands a new subscriber the latest action; with one extra slot and DROP_OLDEST,
     * tryEmit never fails and the oldest buffered action is dropped when a collector falls behind.
     */
    private val queueState =
        MutableSharedFlow<PlaylistAction>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Read from settings on every access, not from the cached field.
     */
    override val isQueueActive: Boolean get() {
        return playerSettingsRepo.isPlaying
    }

    /**
     * Writes the flag to settings through setMuted and keeps the local copy in step.
     */
    override fun setQueueEnabled(enabled: Boolean) {
        playerSettingsRepo.setMuted(enabled)
        smartQueueEnabled = enabled
    }

    override val queueStateFlow: SharedFlow<PlaylistAction> get() = queueState

    /**
     * Does nothing when no queue has been observed yet or no item in it carries this resource id.
     */
    override fun removeById(id: String) {
        val queue = smartQueue ?: return
        val item =
            queue.items.find { item ->
                item.item.id == id
            } ?: return

        // The repository call runs on the io scope; only a Right changes the list, and a Left
        // becomes an Error action.
        appScope.ioScope.launch {
            smartQueueRepository.addToQueue(
                resourceId = item.item.id,
                resourceType = item.item.type.toStreamType(),
                queueItemId = item.id,
            ).onRight {
                // The index is found again inside the lock because the observer may have replaced
                // items since the launch. Example: items [a, b, c] and id b give index 1, leaving
                // [a, c] and emitting RemoveItemById(b); an absent id emits nothing.
                synchronized(this@SmartQueueController) {
                    val currentItems = items
                    val itemIndex = currentItems.indexOfFirst { item -> item.audioPlayerItem.id == id }
                    when (itemIndex > -1) {
                        true -> {
                            items =
                                currentItems.toMutableList().apply {
                                    removeAt(itemIndex)
                                }
                            queueState.tryEmit(PlaylistAction.RemoveItemById(id))
                        }
                        false -> return@onRight
                    }
                }
            }.onLeft { error ->
                queueState.tryEmit(PlaylistAction.Error(error.toString()))
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Clears under the lock and emits Clear whatever the argument is.
        synchronized(this) { items = emptyList() }
        queueState.tryEmit(PlaylistAction.Clear)
    }

    override fun saveQueueKey(
        resourceId: String,
        resourceType: String,
    ) {
        // Wrapped so the generation runs only when the executor finds its requirements met.
        val flow =
            BlockFlow {
                val result =
                    smartQueueRepository.generateQueueForItem(
                        resourceId = resourceId,
                        resourceType = resourceType,
                    )
                when (result) {
                    is Either.Right -> {
                        // A null value leaves queueId null before observation restarts.
                        queueId = result.value?.id
                        restartQueueObservation()
                    }
                    is Either.Left -> {
                        Logger.forest.tag(LOG_TAG).error("Failed to generate smart queue")
                        queueState.tryEmit(PlaylistAction.Error(result.toString()))
                    }
                }
            }
        appScope.ioScope.launch {
            ConditionalWorkExecutor(
                appScope,
                listOf(requirementFactory.create(RequirementType.AUTHENTICATION)),
                flow,
            ).execute()
        }
    }

    private fun restartQueueObservation() {
        observeJob?.cancel()
        observeJob =
            appScope.ioScope.launch {
                smartQueueRepository.getQueue()
                    .filterNotNull()
                    // Only queues matching the most recently generated queue id are handled
                    .filter { it.id == queueId }
                    .onEach { queue ->
                        val fetchedItems = fetchItems(queue.items)
                        synchronized(this@SmartQueueController) {
                            items = fetchedItems
                        }
                        // Clears the flag shared by all instances, not the per-instance setting.
                        SmartQueueController.setQueueEnabled(false)
                        smartQueue = queue
                        // An empty queue still replaces items and smartQueue but emits no SetList.
                        if (items.isNotEmpty()) {
                            queueState.tryEmit(PlaylistAction.SetList(items))
                        }
                    }
                    .catch { error ->
                        Logger.forest.tag(LOG_TAG).error("Failed to fetch smart queue: $error")
                        queueState.tryEmit(PlaylistAction.Error(error.message))
                    }
                    .collect()
            }
    }

    /**
     * Maps items in order, one saved-position lookup at a time, tagging each result SMART with the
     * SECONDARY variant and the item's origin as strategy.
     */
    private suspend fun fetchItems(items: List<PlayerQueueItem>): List<MediaQueueItem> {
        return items.map {
            val item = it.item

            val lastPosition =
                mediaQueueRepository.run {
                    it.item.getLastSavedPosition()
                }
            MediaQueueItem(
                audioPlayerItem = item,
                startFrom = lastPosition,
                queueName = ThemeVariant.SECONDARY,
                queueType = QueueMode.SMART,
                smartQueueStrategy = it.origin,
            )
        }
    }

    companion object {
        /**
         * Shared by all instances; the observer writes it and other code reads it through
         * isQueueEnabled or isActive.
         */
        private var queueEnabled: Boolean = false
        private val LOG_TAG = SmartQueueController::class.java.name

        fun setQueueEnabled(enabled: Boolean) {
            queueEnabled = enabled
        }

        fun isQueueEnabled(): Boolean {
            return queueEnabled
        }

        /** The shared flag as the audio intro handler reads it. */
        val isActive: Boolean get() = queueEnabled
    }
}
