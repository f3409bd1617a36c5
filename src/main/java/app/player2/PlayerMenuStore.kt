/*
 * Keeps the player toolbar's state and turns toolbar events into navigation, sharing and limiter
 * calls. Menu-state events and dialog actions go to the menu interactor, while other events reach
 * the base interactor's event flow, where onSubscribe splits them by class into handler flows.
 * State comes from three subscription jobs: queue item changes and refreshes rebuild it from the
 * current queue item, menu updates copy the menu fields, and the limiter's remaining-time callback
 * sets the timer. Each update copies state.value, so each source changes only its own fields.
 */
package app.player2

import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.PremiumStatus
import app.events2.StateInteractor
import app.flow.ignoreElements
import app.player.controller.Player
import app.player.state.AccessLevel
import app.player.state.fromPlayerItem
import app.queue.PlayerController
import app.queue.model.QueueEvent
import app.player2.PlayerMenuState
import app.toolbar.PlayerToolbarEvent
import app.util.DurationConverter
import com.pelmerel.app.player.PlayerCallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger

class PlayerMenuStore(
    private val router: ArticleCard,
    private val masterQueueManager: PlayerController,
    private val playerController: Player,
    private val audioPlayerLimiterService: AudioPlayerLimiterService,
    private val shareTooltipStrategy: PlayerCallbackRegistry,
    private val menuInteractor: PlayerContract,
) : StateInteractor<PlayerToolbarState, PlayerToolbarEvent>(
    PlayerToolbarState.default()
), PlayerToolbarStore {
    companion object {
        private val LOG_TAG = PlayerMenuStore::class.java.name
    }

    override fun dispatch(event: PlayerToolbarEvent) {
        // Menu events are handled by the menu interactor
        if (event is PlayerMenuState) {
            menuInteractor.dispatch(event)
        } else {
            super.dispatch(event)
        }
    }

    // The player screen emits the toolbar's events: the menu's dialog actions go on to the menu interactor.
    override fun emit(event: Any?) =
        if (event is app.player6.DialogAction) menuInteractor.dispatch(event) else super.emit(event)

    /**
     * Each handler receives only events of its own class from eventsFlow, so an event type with no
     * handler here has no effect.
     */
    override fun EventSubscription.onSubscribe() {
        addJob { observeQueueState() }
        addJob { observeMenuState(scope) }
        jobs.add(handleClose(eventsFlow.filterIsInstance<PlayerToolbarEvent.Close>()))
        jobs.add(handleSelection(eventsFlow.filterIsInstance<PlayerToolbarEvent.OpenDetails>()))
        jobs.add(handleShare(eventsFlow.filterIsInstance<PlayerToolbarEvent.ShareEpisode>()))
        addJob { observePosition() }
        jobs.add(stopPlaybackOnEvent(eventsFlow.filterIsInstance<PlayerToolbarEvent.StopPlayback>()))
        jobs.add(handleRefresh(eventsFlow.filterIsInstance<PlayerToolbarEvent.Refresh>()))
    }

    /**
     * The error is only logged and nothing is emitted to collector, so no fallback state is
     * produced here.
     */
    override suspend fun onError(
        collector: FlowCollector<PlayerToolbarState>,
        e: Throwable,
    ) {
        Logger.tag(LOG_TAG).error(e.message, e)
    }

    private fun observePosition(): Flow<PlayerToolbarState> = channelFlow {
        val disposable = audioPlayerLimiterService.subscribeRemaining { timePosition ->
            val value = state.value
            // Reading state.value inside the callback, not once up front, keeps fields set
            // meanwhile by other jobs, so only timerDuration changes.
            trySendBlocking(value.copy(itemState = value.itemState.copy(timerDuration = timePosition)))
        }
        // Disposing the limiter subscription on cancellation stops callbacks from sending into a
        // closed channel.
        awaitClose { disposable.dispose() }
    }

    /**
     * flatMapLatest cancels the previous tooltip flow on each item change, so late callbacks for
     * the old item cannot emit state.
     */
    private fun observeQueueState(): Flow<PlayerToolbarState> =
        masterQueueManager.events
            .filterIsInstance<QueueEvent.ItemChanged>()
            .flatMapLatest { showShareTooltip() }

    private fun observeMenuState(scope: CoroutineScope): Flow<PlayerToolbarState> =
        menuInteractor.observe(scope).map { menuState ->
            val value = state.value
            // Title, subtitle and highlight go into itemState, while timerDuration and itemType
            // there keep their values.
            value.copy(
                isMenuEnabled = menuState.isMenuEnabled,
                itemState = value.itemState.copy(
                    title = menuState.title,
                    subtitle = menuState.subtitle,
                    isHighlighted = menuState.isHighlighted,
                ),
                menuOptions = menuState.menuOptions,
                dialogType = menuState.dialogType,
            )
        }

    // The handlers below only perform side effects and emit no state
    private fun handleClose(
        stateFlow: Flow<PlayerToolbarEvent.Close>
    ): Flow<PlayerToolbarState> = stateFlow.onEach {
        router.close()
    }.ignoreElements()

    private fun handleSelection(
        stateFlow: Flow<PlayerToolbarEvent.OpenDetails>
    ): Flow<PlayerToolbarState> = stateFlow.onEach {
        // With no current queue state the event is dropped and no details open.
        masterQueueManager.state?.let { current ->
            router.openDetails(current.audioPlayerItem)
        }
    }.ignoreElements()

    private fun handleShare(
        stateFlow: Flow<PlayerToolbarEvent.ShareEpisode>
    ): Flow<PlayerToolbarState> = stateFlow.onEach {
        // The position is read when the event arrives and passed to share converted from
        // milliseconds to seconds.
        masterQueueManager.state?.let { current ->
            router.share(
                current.audioPlayerItem,
                DurationConverter.millisToSeconds(playerController.playbackState.value.currentPosition)
            )
        }
    }.ignoreElements()

    private fun stopPlaybackOnEvent(
        stateFlow: Flow<PlayerToolbarEvent.StopPlayback>
    ): Flow<PlayerToolbarState> = stateFlow.onEach {
        audioPlayerLimiterService.onStateChanged()
    }.ignoreElements()

    private fun handleRefresh(
        stateFlow: Flow<PlayerToolbarEvent.Refresh>
    ): Flow<PlayerToolbarState> = stateFlow.flatMapLatest {
        // The menu is reset before the state is rebuilt, and a new Refresh cancels the tooltip
        // flow of the previous one.
        menuInteractor.dispatch(PlayerMenuState.Reset)
        showShareTooltip()
    }

    // Emits the current state, then the same state with the share tooltip once the strategy asks for it
    private fun showShareTooltip(): Flow<PlayerToolbarState> = channelFlow {
        // The tooltip emission reuses this snapshot, so it carries the values from when the flow
        // started.
        val currentState = buildState()
        trySendBlocking(currentState)
        // Without a current item no tooltip is requested and only the first state is emitted.
        masterQueueManager.state?.audioPlayerItem?.let { item ->
            shareTooltipStrategy.showShareTooltip(item) {
                trySendBlocking(currentState.copy(showShareEpisodeTooltip = true))
                true
            }
        }
        // awaitClose keeps the channel open so a later tooltip callback can still send; the flow
        // ends only when flatMapLatest cancels it.
        awaitClose { }
    }

    private fun buildState(): PlayerToolbarState {
        val item = masterQueueManager.state?.audioPlayerItem
        var newState = state.value
        if (item != null) {
            // Example: a PREMIUM_ONLY item gets areControlsEnabled false even if hasAccess returns
            // true; any other level follows hasAccess alone.
            val accessLevel = AccessLevel.fromPlayerItem(item)
            newState = newState.copy(
                areControlsEnabled = PremiumStatus.hasAccess(accessLevel) && accessLevel != AccessLevel.PREMIUM_ONLY,
                itemState = newState.itemState.copy(
                    timerDuration = audioPlayerLimiterService.getUsageCounter().value,
                    itemType = item.type
                )
            )
        }
        // When the queue has no item, state.value is returned unchanged.
        return newState
    }

}
