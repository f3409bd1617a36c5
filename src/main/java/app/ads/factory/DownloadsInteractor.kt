/*
 * Builds the state of a tabbed downloads screen from three separately debounced kinds of action
 * and a stream of download status events. Tab-switch actions rebuild the list from the download
 * controller's items for that tab, and each listed item gets a newly created channel that is sent
 * a start event. Explore and no-op actions only call the ads session. Status events patch the
 * matching entry of the current list, or append a newly reported download, and each result is
 * emitted as a new state. Errors become a copy of the current state flagged with an error type,
 * and are logged.
 */
package app.ads.factory

import app.audio.downloads.DownloadController
import app.download2.DownloadItemEvent
import app.events2.EventChannel
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.collectInOrder
import app.flow.debounce
import app.player.state2.PlaybackState
import app.player.state2.PlaybackStateSource
import com.pelmerel.app.core.events.ScreenType
import downloads.ui.DownloadEntityState
import downloads.ui.DownloadsTabsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger

class DownloadsInteractor(
    private val router: AdsSession,
    private val mediaDownloadsHelper: DownloadController,
    private val circleDownloadButtonInteractorProvider: PlaybackStateSource
) : StateInteractor<DownloadsTabsState, Any>(DownloadsTabsState()), AdsRepository {
    /**
     * Holds the channel created for each download id on a tab switch; an id listed again on a
     * later switch has its entry replaced by the new channel.
     */
    private val interactorsById: MutableMap<String, EventChannel> = mutableMapOf()
    /**
     * Each action type is filtered out of the shared action stream and debounced on its own with
     * 250L, so a burst of one kind does not hold back the others. The status-event pipeline runs
     * as a further job alongside them.
     */
    override fun EventSubscription.onSubscribe() {
        jobs += observeCompletedDownloads(
            debounce(actions.filterIsInstance<DiscoverAction.NoOpAction>(), 250L)
        )
        jobs += enqueuedDownloads(
            debounce(actions.filterIsInstance<DiscoverAction.SwitchTabAction>(), 250L)
        )
        jobs += observeDownloadedTypes(
            debounce(actions.filterIsInstance<DiscoverAction.ExploreAction>(), 250L)
        )
        addJob { buildDownloadsFlow() }
    }

    private fun observeDownloadedTypes(
        interactorsFLow: Flow<DiscoverAction.ExploreAction>
    ): Flow<DiscoverAction.ExploreAction> {
        return interactorsFLow.onEach {
            // Only the podcasts and audiobooks tabs call the session; any other tab passes through
            // with no effect.
            when (it.tab) {
                DiscoverTab.PODCASTS -> {
                    router.release()
                }
                DiscoverTab.AUDIOBOOKS -> {
                    router.stop()
                }
                else -> {
                    /*do nothing */
                }
            }
        }.collectInOrder()
    }

    private fun observeCompletedDownloads(
        interactorsFLow: Flow<DiscoverAction.NoOpAction>
    ): Flow<DiscoverAction.NoOpAction> {
        // Every no-op action that gets through the debounce calls start on the session.
        return interactorsFLow.onEach {
            router.start()
        }.collectInOrder()
    }

    private fun enqueuedDownloads(
        eventsFlow: Flow<DiscoverAction.SwitchTabAction>
    ): Flow<DownloadsTabsState> {
        // The state is read when the action arrives, so fields other than downloads and currentTab
        // carry over. For example, switching to PODCASTS keeps only the items whose type is in
        // DiscoverTab.typesFor(PODCASTS).
        return eventsFlow.map { action ->
            val currentState = state.value
            val filteredItems = mediaDownloadsHelper.items
                .filter { item ->
                    item.item.type in DiscoverTab.typesFor(action.tab)
                }
            // Each kept item gets its own new channel, which is sent a start event for that item
            // on the downloads screen before the item's entry is built.
            val updatedElements = filteredItems.map { value ->
                val circleInteractor = circleDownloadButtonInteractorProvider.create()
                interactorsById.put(value.id, circleInteractor)
                circleInteractor.emit(
                    PlaybackState.Start(
                        value.item,
                        ScreenType.DOWNLOADS
                    )
                )
                DownloadEntityState(value.id, value)
            }
            currentState.copy(
                downloads = updatedElements,
                currentTab = action.tab,
            )
        }
    }

    private fun buildDownloadsFlow(): Flow<DownloadsTabsState> {
        // transformLatest cancels the work for the previous event as soon as a new event arrives,
        // so only the latest event's update or replay keeps running. The when yields the event's
        // id, and only events that carry an id reach the list update.
        return mediaDownloadsHelper.statusFlow.transformLatest { event: DownloadItemEvent ->
            when (event) {
                is DownloadItemEvent.DownloadItemState -> event.id
                is DownloadItemEvent.DownloadItemProgress -> event.id
                is DownloadItemEvent.DownloadItem -> event.id
                else -> {
                    // Events without an id just replay the current state
                    emitAll(state)
                    // Returns early so an event without an id never reaches the id-based update.
                    return@transformLatest
                }
            }.let { id ->
                emitAll(
                    flow {
                        val currentDownloadEntityState = state.value
                        val elements = currentDownloadEntityState.downloads.toMutableList()
                        val index =
                            elements.indexOfFirst { it.id == id }
                        // An unknown id adds an entry only for a full DownloadItem event. For
                        // example, a progress event for id c while the list holds a and b leaves
                        // the list unchanged, yet a state is still emitted.
                        if (index == -1) {
                            if (event is DownloadItemEvent.DownloadItem) {
                                val newDownload = DownloadEntityState(id, event)
                                elements.add(newDownload)
                            }
                        } else {
                            // A DownloadItemState event with a known id falls to the else branch,
                            // so its entry stays as it was.
                            when (event) {
                                is DownloadItemEvent.DownloadItem -> {
                                    val updatedDownload =
                                        elements[index].copy(item = event)
                                    elements[index] = updatedDownload
                                }

                                is DownloadItemEvent.DownloadItemProgress -> {
                                    val updatedDownload =
                                        elements[index].copy(progress = event)
                                    elements[index] = updatedDownload
                                }

                                else -> { /* DO NOTHING */
                                }
                            }
                        }
                        // The list was edited as a mutable copy, so the state read above is not
                        // changed until this copy is emitted.
                        emit(currentDownloadEntityState.copy(downloads = elements))
                    }
                )
            }
        }
    }

    override suspend fun onError(
        collector: FlowCollector<DownloadsTabsState>,
        error: Throwable
    ) {
        // The current downloads and tab are kept and only the error type is set; the message and
        // throwable are then logged under a fixed tag.
        val newState = state.value.copy(errorType = DownloadsTabsState.ErrorType.ERROR)
        collector.emit(newState)
        Logger.forest.tag("DownloadsInteractorImpl").error(error.message, error)
    }

    companion object
}
