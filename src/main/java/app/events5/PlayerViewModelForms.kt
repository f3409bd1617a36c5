package app.events5

import app.core.di.AppEntryPoint
import app.core.di.PlayerSeekbarState
import app.events2.StateInteractor
import app.playback.state.PlayerEventListener
import app.playback.state.PrimaryActionBarState
import app.player2.ToolbarInteractor
import app.player5.DescriptionState
import app.player5.PlayerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import listener.Listener
import listener.PlayerReactionsState

// The player view model's reads of its six child interactors: each child is a StateInteractor of its
// part of the screen's state behind a marker interface, observed in the view model's scope.

internal fun ToolbarInteractor.stateFlow(scope: CoroutineScope): StateFlow<app.player2.PlayerToolbarState> = observe(scope)

@Suppress("UNCHECKED_CAST")
internal fun AppEntryPoint.stateFlow(scope: CoroutineScope) = observe(scope) as StateFlow<PlayerSeekbarState>

@Suppress("UNCHECKED_CAST")
internal fun PlayerEventListener.stateFlow(scope: CoroutineScope) = observe(scope) as StateFlow<PrimaryActionBarState>

@Suppress("UNCHECKED_CAST")
internal fun Listener.stateFlow(scope: CoroutineScope) = observe(scope) as StateFlow<PlayerReactionsState>

@Suppress("UNCHECKED_CAST")
internal fun PlayerListener.stateFlow(scope: CoroutineScope) = observe(scope) as StateFlow<DescriptionState>

@Suppress("UNCHECKED_CAST")
internal fun ContentEvents.stateFlow(scope: CoroutineScope) = observe(scope) as StateFlow<PlayerViewState>

/** The view model's own state. */
internal fun <S> StateInteractor<S, *>.getState(): StateFlow<S> = stateFlow

/** The flow that supplies the view model's state. */
internal fun StateInteractor<*, *>.EventSubscription.setStateProvider(block: () -> Flow<Any?>) = addJob(block)
