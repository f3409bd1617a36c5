/*
 * Shows one recall card episode. It turns RecallAction events into RecallState and into side
 * effects: analytics through recallSectionEventsPublisher, navigation through router, and queue
 * changes through obbeTraManagerWrapper. LoadRecallCard moves the state from Start to Default.
 * After that, updates from the play button and from obbeTraFlow are copied into the Default state.
 * Every action handler reads state.value and does nothing unless it is Default, so a
 * LoadRecallCard must be handled before channel, details, queue or playback events have any
 * effect.
 */
package app.recall2

import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import app.flow.debounce
import app.flow.ignoreElements as mapToUnit
import app.events2.StateInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.obbetra.QueueAction
import playbutton.CirclePlayButtonInteractor
import app.player.state5.PlayerAction
import app.player.state5.PlayerState
import app.queue.QueueActionHandler
import recall.RecallAction
import recall.RecallEpisodeType
import recall.RecallState
import app.recall.DefaultRecallSectionEventArguments
import app.recall.RecallSectionEvents

/**
 * The presenter starts in RecallState.Start and stays there until the first LoadRecallCard is
 * mapped by addLoadRecallCard.
 */
class RecallCardPresenter(
    private val router: BannerCard,
    private val circlePlayButtonInteractor: CirclePlayButtonInteractor,
    private val obbeTraManagerWrapper: QueueActionHandler,
    private val recallSectionEventsPublisher: RecallSectionEvents,
) : StateInteractor<RecallState, RecallAction>(RecallState.Start()), RecallCardInteractor {

    /**
     * Turns a failure into a visible RecallState.Error carrying the throwable, then logs it under
     * TAG.
     */
    override suspend fun onError(
        collector: FlowCollector<RecallState>,
        throwable: Throwable,
    ) {
        collector.emit(RecallState.Error(throwable))
        Logger.tag(TAG).error(throwable.message, throwable)
    }

    /**
     * Registers four action streams and two background jobs. AddToQueue is not debounced, so every
     * tap reaches addToQueueFlow, while channel and details opens pass through debounce(250L).
     */
    override fun EventSubscription.onSubscribe() {
        flows.add(
            addLoadRecallCard(
                eventsFlow.filterIsInstance<RecallAction.LoadRecallCard>()
            )
        )
        flows.add(
            eventsFlow.filterIsInstance<RecallAction.OpenChannelPage>()
                .debounce(250L)
                .openChannelPageFlow()
        )
        flows.add(
            eventsFlow.filterIsInstance<RecallAction.OpenEpisodeDetails>()
                .debounce(250L)
                .openEpisodeDetailsFlow()
        )
        flows.add(
            eventsFlow.filterIsInstance<RecallAction.AddToQueue>()
                .addToQueueFlow()
        )
        addJob { buildObbeTraFlow() }
        addJob { queueFlow(scope) }
    }

    /**
     * Handles TogglePlayback and LoadRecallCard here, before the shared event stream sees them.
     * TogglePlayback never calls super.emit, so no flow in onSubscribe ever receives it.
     */
    override fun emit(event: RecallAction) {
        when (event) {
            is RecallAction.TogglePlayback -> {
                // PlayerAction.Stop is sent whatever the current state is. The analytics event
                // below is sent only when a card is loaded.
                circlePlayButtonInteractor.emit(PlayerAction.Stop)
                when (val state = state.value) {
                    is RecallState.Default -> {
                        recallSectionEventsPublisher.togglePlayback(
                            arguments = DefaultRecallSectionEventArguments(
                                episodeId = state.playerItem.id,
                                category = RecallEpisodeType.categoryOf(state.type).label,
                                index = event.index
                            )
                        )
                    }

                    else -> {
                        //Do nothing
                    }
                }
            }

            is RecallAction.LoadRecallCard -> {
                // The play button is started with the card's item on every LoadRecallCard, even
                // when the state is already Default.
                circlePlayButtonInteractor.emit(
                    PlayerAction.Start(
                        audioPlayerItem = event.recallCardItem.item,
                        screenType = ScreenType.RECALL_CARD,
                    )
                )
                // Forwarding the event is what lets addLoadRecallCard build the Default state.
                super.emit(event)
            }

            else -> super.emit(event)
        }
    }

    /**
     * Builds Default only from Start. A second LoadRecallCard returns the existing state
     * unchanged, so the first item and its type stay shown. isInQueue is read once here and later
     * kept current by buildObbeTraFlow.
     */
    private fun addLoadRecallCard(
        source: Flow<RecallAction.LoadRecallCard>,
    ): Flow<RecallState> =
        source.map { action ->
            when (val value = state.value) {
                is RecallState.Start -> RecallState.Default(
                    type = RecallEpisodeType.fromValue(action.recallCardItem.type),
                    playerItem = action.recallCardItem.item,
                    playButtonState = PlayerState.IdleState,
                    isInQueue = obbeTraManagerWrapper.hasItem(action.recallCardItem.item.id),
                )

                else -> value
            }
        }

    private fun Flow<RecallAction.OpenChannelPage>.openChannelPageFlow(): Flow<Unit> =
        onEach {
            // Both the analytics event and the navigation use the loaded card's item, and the
            // action contributes only its index.
            when (val value = state.value) {
                is RecallState.Default -> {
                    recallSectionEventsPublisher.channelOpened(
                        arguments = DefaultRecallSectionEventArguments(
                            episodeId = value.playerItem.id,
                            category = RecallEpisodeType.categoryOf(value.type).label,
                            index = it.index
                        )
                    )
                    router.openChannel(value.playerItem)
                }

                else -> {}
            }
        }.mapToUnit()

    private fun Flow<RecallAction.OpenEpisodeDetails>.openEpisodeDetailsFlow(): Flow<Unit> =
        onEach {
            when (val value = state.value) {
                is RecallState.Default -> {
                    recallSectionEventsPublisher.episodeOpened(
                        arguments = DefaultRecallSectionEventArguments(
                            episodeId = value.playerItem.id,
                            category = RecallEpisodeType.categoryOf(value.type).label,
                            index = it.index
                        )
                    )
                    // As with the channel page, nothing happens before a card is loaded.
                    router.openEpisodeDetails(
                        audioPlayerItem = value.playerItem
                    )
                }

                else -> {}
            }
        }.mapToUnit()

    private fun Flow<RecallAction.AddToQueue>.addToQueueFlow(): Flow<Unit> =
        onEach {
            when (val value = state.value) {
                is RecallState.Default -> {
                    // Works as a toggle. A queued item is removed, and any other item is added to
                    // the start of the queue. isInQueue is not changed here; it only changes when
                    // buildObbeTraFlow checks hasItem again.
                    if (value.isInQueue) {
                        obbeTraManagerWrapper.performQueueAction(
                            action = QueueAction.REMOVE,
                            item = value.playerItem,
                            screenType = ScreenType.RECALL_CARD,
                            playerPlacement = PlayerPlacement.RECALL_CARD
                        )
                    } else {
                        obbeTraManagerWrapper.performQueueAction(
                            action = QueueAction.ADD_TO_START,
                            item = value.playerItem,
                            screenType = ScreenType.RECALL_CARD,
                            playerPlacement = PlayerPlacement.RECALL_CARD
                        )
                    }
                }

                else -> {}
            }
        }.mapToUnit()

    /**
     * Copies each play button state into playButtonState. Before a card is loaded, it emits the
     * current state unchanged.
     */
    private fun queueFlow(
        scope: CoroutineScope,
    ): Flow<RecallState> =
        circlePlayButtonInteractor.stateFlow(scope).map { playerState ->
            when (val value = state.value) {
                is RecallState.Default -> {
                    value.copy(playButtonState = playerState)
                }

                else -> value
            }
        }

    /**
     * Ignores the emitted value and asks hasItem again for the loaded item each time, so isInQueue
     * follows any queue change, not just ones made from this card.
     */
    private fun buildObbeTraFlow(): Flow<RecallState> =
        obbeTraManagerWrapper.obbeTraFlow().map {
            when (val value = state.value) {
                is RecallState.Default -> value.copy(
                    isInQueue = obbeTraManagerWrapper.hasItem(value.playerItem.id)
                )

                else -> value
            }
        }

    companion object {
        /**
         * The tag is taken from the RecallCardInteractor interface, so log entries show that name
         * rather than the presenter's class name.
         */
        private val TAG = RecallCardInteractor::class.java.name
    }
}
