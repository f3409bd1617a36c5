package app.recall2

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import recall.RecallListState

/**
 * The recall (continue listening) list of the home feed: takes its events and gives its state.
 */
interface RecallInteractor : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<RecallListState>
}
