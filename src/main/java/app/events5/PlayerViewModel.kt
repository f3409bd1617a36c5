package app.events5

import listener.Listener
import app.playback.state.PlayerEventListener
import app.core.di.AppEntryPoint
import app.player2.ToolbarInteractor
import app.events2.StateInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import logging.Logger
import app.player5.PlayerListener
import app.player6.BottomSheetEvent
import app.player6.PlayerAnalytics
import app.player6.PlayerCommand
import app.player6.PlayerCommands
import app.player6.PlayerEvents
import app.player6.SeekAction
import app.player6.UiEffect

/**
 * Main player ViewModel.
 *
 * ## Decomposition
 *
 * Six feature interactors each hold one part of the player state:
 * - [toolbarInteractor]: toolbar
 * - [seekbarInteractor]: seekbar
 * - [primaryActionBarInteractor]: primary action bar
 * - [reactionsInteractor]: reactions bottom sheet
 * - [descriptionInteractor]: description
 * - [mediaContentInteractor]: media content
 *
 * This ViewModel composes them via [combine] and routes [UiEffect] to the
 * appropriate child interactor — or handles it directly when it's a
 * cross-cutting concern.
 */
class PlayerViewModel (
    private val toolbarInteractor: ToolbarInteractor,
    private val seekbarInteractor: AppEntryPoint,
    private val primaryActionBarInteractor: PlayerEventListener,
    private val reactionsInteractor: Listener,
    private val descriptionInteractor: PlayerListener,
    private val mediaContentInteractor: ContentEvents
 ) : StateInteractor<PlayerUiState, UiEffect>(PlayerUiState.Start()), ReactionEvents {


    override fun EventSubscription.onSubscribe() {
        setStateProvider { scope.combineStateFlows() }
        flows.add(eventsFlow.filterIsInstance<UiEffect.HideBottomSheet>().withCompletion())
        flows.add(eventsFlow.filterIsInstance<UiEffect.ShowBottomSheet>().withReactionsVisibility())
        flows.add(eventsFlow.filterIsInstance<UiEffect.Dismiss>().withReactionsReset())
    }


    // ── Event Dispatch ──

    /**
     * Routes UiEffect to the appropriate child interactor.
     *
     * This is the decomposition boundary — each event goes to the
     * interactor that owns that concern. HideBottomSheet is cross-cutting:
     * the base class handles it and every interactor is reset.
     */
    override fun emit(event: UiEffect) {
        // A `when` takes the first matching branch, so an event matching several listed types goes
        // to the earliest one. HideBottomSheet reaches its fan-out only if it is neither a
        // PlayerAnalytics nor a SeekAction.
        when (event) {

            // Toolbar concerns
            is PlayerAnalytics -> toolbarInteractor.emit(event)

            // Seekbar concerns
            is SeekAction -> seekbarInteractor.emit(event)

            // Cross-cutting: HideBottomSheet visits ALL interactors
            is UiEffect.HideBottomSheet -> {
                // This is the only route by which HideBottomSheet reaches the base class, whose
                // event flow feeds the withCompletion handler registered in onSubscribe.
                super.emit(event)  // Base class sees it first
                // Each child gets its own reset event, sent straight to the interactor, so these
                // calls skip the routing in emit.
                toolbarInteractor.emit(app.toolbar.PlayerToolbarEvent.Refresh)
                primaryActionBarInteractor.emit(PlayerCommands.DefaultPlayerCommands.INSTANCE)
                reactionsInteractor.emit(BottomSheetEvent.SheetEvent.Dismissed)
                descriptionInteractor.emit(PlayerCommand.Reset)
                mediaContentInteractor.emit(PlayerEvents.NoOpPlayerEvents.INSTANCE)
            }

            // Primary action bar
            is PlayerCommands -> primaryActionBarInteractor.emit(event)

            // Reactions (bottom sheet)
            is BottomSheetEvent -> reactionsInteractor.emit(event)

            // Media content
            is PlayerEvents -> mediaContentInteractor.emit(event)

            // Default: let the base class handle it
            else -> super.emit(event)
        }
    }

    // ── State Composition ──

    /**
     * Combines all six sub-states into a single [PlayerUiState]
     * based on the current state.
     */
    private fun CoroutineScope.combineStateFlows(): Flow<PlayerUiState> =
        combine(
            toolbarFlow(),
            seekbarFlow(),
            primaryActionFlow(),
            reactionsFlow(),
            descriptionFlow(),
            mediaContentFlow()
        ) { states ->
            getState().value.withStates(
                states[0].playerToolbarState,
                states[1].playerSeekbarState,
                states[2].primaryActionBarState,
                states[3].reactionsState,
                states[4].descriptionState,
                states[5].mediaContentState
            )
        }

    /**
     * Each sub-flow wraps one child state in a full PlayerUiState, and combineStateFlows reads
     * back only the matching field by index. The six flows must stay in the same order as
     * states[0] to states[5]. Because combine waits for a first value from every flow, no composed
     * state is emitted until all six children have emitted.
     */
    private fun CoroutineScope.toolbarFlow() = toolbarInteractor
        .stateFlow(this)
        .map { getState().value.withPlayerToolbarState(it) }

    private fun CoroutineScope.seekbarFlow() = seekbarInteractor
        .stateFlow(this)
        .map { getState().value.withPlayerSeekbarState(it) }

    private fun CoroutineScope.primaryActionFlow() = primaryActionBarInteractor
        .stateFlow(this)
        .map { getState().value.withPrimaryActionBarState(it) }

    private fun CoroutineScope.reactionsFlow() = reactionsInteractor
        .stateFlow(this)
        .map { getState().value.withReactionsState(it) }

    private fun CoroutineScope.descriptionFlow() = descriptionInteractor
        .stateFlow(this)
        .map { getState().value.withDescriptionState(it) }

    private fun CoroutineScope.mediaContentFlow() = mediaContentInteractor
        .stateFlow(this)
        .map { getState().value.withMediaContentState(it) }

    // ── Bottom Sheet Lifecycle ──

    /**
     * On [UiEffect.HideBottomSheet]: rebuilds a default state from the current
     * sub-states, with the default bottom sheet type.
     */
    private fun Flow<UiEffect.HideBottomSheet>.withCompletion(): Flow<PlayerUiState> =
        map { _ ->
            val currentState = getState().value

            // This builds Default from any current state, including Start. bottomSheetType is not
            // passed, so it falls back to Default's own value and any open sheet type is dropped.
            PlayerUiState.Default(
                playerToolbarState = currentState.playerToolbarState,
                playerSeekbarState = currentState.playerSeekbarState,
                primaryActionBarState = currentState.primaryActionBarState,
                reactionsState = currentState.reactionsState,
                descriptionState = currentState.descriptionState,
                mediaContentState = currentState.mediaContentState
            )
        }

    /**
     * On [UiEffect.ShowBottomSheet]: bottom sheet type becomes visible;
     * reactions are shown when it is the reactions sheet.
     */
    private fun Flow<UiEffect.ShowBottomSheet>.withReactionsVisibility(): Flow<PlayerUiState> =
        map { effect ->
            val currentState = getState().value

            // ShowBottomSheet is ignored outside Default; for example, in Start the unchanged
            // state is re-emitted.
            if (currentState !is PlayerUiState.Default) return@map currentState

            val newState = when {
                // Only the reactions sheet sends a visibility change to the reactions interactor,
                // and it does so before the new state is returned.
                effect.type == CommentMode.REACTIONS -> {
                    setReactionsVisible(true)
                    currentState.copy(bottomSheetType = effect.type)
                }
                else -> currentState.copy(
                    bottomSheetType = effect.type
                )
            }
            newState
        }

    /**
     * On [UiEffect.Dismiss]: reset reaction visibility and clear the bottom sheet type.
     */
    private fun Flow<UiEffect.Dismiss>.withReactionsReset(): Flow<PlayerUiState> =
        map { _ ->
            val currentState = getState().value

            // Dismiss is likewise a no-op outside Default.
            if (currentState !is PlayerUiState.Default) return@map currentState

            // Both branches clear the type to NONE. The hide event is sent only when the reactions
            // sheet was the open one.
            val newState = when {
                (currentState.bottomSheetType == CommentMode.REACTIONS) -> {
                    setReactionsVisible(false)
                    currentState.copy(
                        bottomSheetType = CommentMode.NONE
                    )
                }
                else -> currentState.copy(
                    bottomSheetType = CommentMode.NONE
                )
            }
            newState
        }

    /**
     * This goes straight to the child interactor, bypassing the type routing in emit.
     */
    private fun setReactionsVisible(isVisible: Boolean) {
        reactionsInteractor.emit(BottomSheetEvent.SheetEvent.ChangeBottomSheetVisibility(isVisible))
    }

    /**
     * Flow errors are only logged here and are not rethrown. The message may be null, and the
     * throwable is still attached.
     */
    override suspend fun onError(collector: FlowCollector<PlayerUiState>, e: Throwable) {
        Logger.forest.tag(LOG_TAG).error(e.message, e)
    }

    companion object {
        private val LOG_TAG = PlayerViewModel::class.java.name
    }
}
