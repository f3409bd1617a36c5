/*
 * Turns a player controller's queue data and user queue actions into a stream of QueueState
 * values, starting from Idle. On subscription it starts one job that mirrors the controller's
 * queue flow and one job per action type, each picked out of eventsFlow by type. A Reset builds a
 * new Default state from the controller. The controller's own flow only refreshes a state that is
 * already Default and re-emits any other state unchanged. Most other actions pass their fields
 * straight to the controller, the router or the lifecycle publisher, and both state paths trim the
 * queue with removePlayedItems.
 */
package app.audioplayer.queue

import app.events2.StateInteractor
import app.flow.collectInOrder
import app.player6.QueueAction
import app.queue.PlayerController
import app.queue.PlayerLifecycle
import app.theme.MediaQueueItem
import com.pelmerel.app.core.events.ScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal class QueueController(
    private val masterQueueManager: PlayerController,
    private val eventPublisher: PlayerLifecycle,
    private val router: QueueRouter
) : StateInteractor<QueueState, Any>(initialValue = QueueState.Idle), QueueInteractor {

    /**
     * The state-mirroring job is added through addJob, while each action handler goes into jobs.
     * Each handler sees only the actions of its own type, because every flow passed in is filtered
     * with filterIsInstance.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { observeQueueState() }

        jobs.apply {
            add(
                element = refreshOnEvent(
                    events = eventsFlow.filterIsInstance<QueueAction.Reset>()
                )
            )
            add(
                element = handleSelectEvents(
                    events = eventsFlow.filterIsInstance<QueueAction.ItemSelect>()
                )
            )
            add(
                element = handleNavigateEvents(
                    events = eventsFlow.filterIsInstance<QueueAction.Remove>()
                )
            )
            add(
                element = handleRemoveEvents(
                    events = eventsFlow.filterIsInstance<QueueAction.ClearQueue>()
                )
            )
            add(
                element = handlePlaybackToggle(
                    events = eventsFlow.filterIsInstance<QueueAction.ToggleAutoplay>()
                )
            )
            add(
                element = handleOpenOverview(
                    events = eventsFlow.filterIsInstance<QueueAction.AddItemToPlayNext>()
                )
            )
            add(
                element = handlePlayEvents(
                    events = eventsFlow.filterIsInstance<QueueAction.OnDrag>()
                )
            )
            add(
                element = handleDismissEvents(
                    events = eventsFlow.filterIsInstance<QueueAction.OnDragFinished>()
                )
            )
        }
    }

    /**
     * Failures are only logged and nothing is emitted here, so no error state reaches the
     * collector from this method.
     */
    override suspend fun onError(collector: FlowCollector<QueueState>, e: Throwable) {
        Logger.tag(LOG_TAG).error(e.message, e)
    }

    /**
     * Values from queueStateFlow act only as triggers, since the upstream is typed Flow<*> and its
     * items are never read.
     */
    private fun observeQueueState(): Flow<QueueState> {
        return QueueStateFlow(
            upstream = masterQueueManager
                .queueStateFlow
        )
    }

    private fun refreshOnEvent(events: Flow<QueueAction.Reset>): Flow<QueueState> {
        return RefreshStateFlow(
            upstream = events
        )
    }

    /**
     * An AddItemToPlayNext action sends its id as podcastId, with the QUEUE_OVERVIEW screen, to
     * onRequestFailed.
     */
    private fun handleOpenOverview(events: Flow<QueueAction.AddItemToPlayNext>) =
        events.onEach { event ->
            masterQueueManager.onRequestFailed(
                podcastId = event.id,
                screenType = ScreenType.QUEUE_OVERVIEW
            )
        }
            .collectInOrder()

    private fun handleRemoveEvents(events: Flow<QueueAction.ClearQueue>) =
        events.onEach { event ->
            masterQueueManager.onItemUpdated(queueType = event.queueType)
        }.collectInOrder()

    /**
     * The selected id is matched against each item's episode id, and the first match is opened. An
     * id with no match does nothing.
     */
    private fun handleSelectEvents(events: Flow<QueueAction.ItemSelect>) =
        events.onEach { event ->
            val item = masterQueueManager
                .items
                .find { it.episode.id == event.item }

            if (item != null) {
                router.openItem(item.episode)
            }
        }.collectInOrder()

    /**
     * A Remove action sends its id, with the QUEUE_OVERVIEW screen, to onNoticeShown.
     */
    private fun handleNavigateEvents(events: Flow<QueueAction.Remove>) =
        events.onEach { event ->
            masterQueueManager.onNoticeShown(
                podcastId = event.id,
                screenType = ScreenType.QUEUE_OVERVIEW
            )
        }.collectInOrder()

    /**
     * The drag's indexOffset is passed to setProgress as the progress value for the event's id.
     */
    private fun handlePlayEvents(events: Flow<QueueAction.OnDrag>) =
        events.onEach { event ->
            masterQueueManager.setProgress(
                podcastId = event.id,
                progress = event.indexOffset
            )
        }.collectInOrder()

    private fun handleDismissEvents(events: Flow<QueueAction.OnDragFinished>) =
        events.onEach { event ->
            masterQueueManager.setPlaying(event.wasDragCompleted)
        }.collectInOrder()

    private fun handlePlaybackToggle(events: Flow<QueueAction.ToggleAutoplay>) =
        events.toPlayerChange()
            .collectInOrder()

    private fun Flow<QueueAction.ToggleAutoplay>.toPlayerChange(): Flow<Unit> {
        return PlaybackToggleFlow(upstream = this)
    }

    //Removes all previous played episodes from the queue
    private fun List<MediaQueueItem>.removePlayedItems(): List<MediaQueueItem> {
        // If no item matches the current episode, indexOfFirst returns -1 and every item is kept,
        // because each index is greater than -1. For example, with items [A, B, C] and B current,
        // the index is 1 and only [C] remains. The current item itself is always dropped.
        val currentEpisodeIndex = indexOfFirst { it.episode.id == masterQueueManager.state?.episode?.id }
        return filterIndexed { index, _ -> index > currentEpisodeIndex }
    }

    /**
     * Create flow from QueueManager
     */
    private inner class QueueStateFlow(private val upstream: Flow<*>) : Flow<QueueState> {
        override suspend fun collect(
            collector: FlowCollector<QueueState>,
        ) {
            upstream.collect {
                // Only a loaded state gets the current item and queue refreshed, any other state is emitted as it is
                val state = when (val current = this@QueueController.state.value) {
                    is QueueState.Default -> current.copy(
                        currentItemId = masterQueueManager.state?.episode?.id.orEmpty(),
                        queue = masterQueueManager.items.removePlayedItems()
                    )
                    else -> current
                }
                // state.value is read again on each trigger, so the emitted state depends on
                // whatever state was last set. isPlaying is carried over from that state, not
                // reread from the controller.
                collector.emit(state)
            }
        }
    }

    /**
     * Create flow from refresh events
     */
    private inner class RefreshStateFlow(private val upstream: Flow<QueueAction.Reset>) : Flow<QueueState> {
        override suspend fun collect(collector: FlowCollector<QueueState>) {
            upstream.collect {
                // Every Reset builds a Default state whatever the current state is. It is the only
                // path here that reads isPlaying from the controller, and orEmpty gives an empty
                // id when there is no current episode.
                val state = QueueState.Default(
                    currentItemId = masterQueueManager.state?.episode?.id.orEmpty(),
                    queue = masterQueueManager.items.removePlayedItems(),
                    isPlaying = masterQueueManager.isPlaying
                )
                collector.emit(state)
            }
        }
    }

    /**
     * Listen to toggle events, update the queue manager and notify the event publisher
     */
    private inner class PlaybackToggleFlow(private val upstream: Flow<QueueAction.ToggleAutoplay>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect {
                // The controller is updated before onStart or onStop is called. One Unit is then
                // emitted per toggle, so collectInOrder receives one item for each action.
                masterQueueManager.setBuffering(it.enabled)
                if (it.enabled) {
                    eventPublisher.onStart()
                } else {
                    eventPublisher.onStop()
                }
                collector.emit(Unit)
            }
        }
    }

    companion object {
        /**
         * The log tag is the class's fully qualified Java name.
         */
        private val LOG_TAG: String = QueueController::class.java.name
    }

}
