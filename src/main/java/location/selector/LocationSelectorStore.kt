package location.selector

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The location selector's interactor as its screen reaches it: actions in, the list and the
 * selection out.
 */
interface LocationSelectorStore : EventChannel {
    @Suppress("UNCHECKED_CAST")
    fun stateFlow(scope: CoroutineScope): StateFlow<LocationSelectorFragmentState> =
        observe(scope) as StateFlow<LocationSelectorFragmentState>
}

typealias SelectorInteractor = LocationSelectorStore

typealias LocationsList = LocationSelectorFragmentState
