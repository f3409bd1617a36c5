/*
 * Broadcasts recall item actions to collectors, and addListener emits the given action. With
 * replay 1 and DROP_OLDEST, a late collector gets the latest action, while a slow one may miss
 * older actions.
 */
package app.homefeed2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RecallActionChannel: EventListener {
    private val channel = MutableSharedFlow<RecallItemAction>(1, 1, BufferOverflow.DROP_OLDEST)

    override fun addListener(action: RecallItemAction) {
        channel.tryEmit(action)
    }

    override fun events(): SharedFlow<RecallItemAction> {
        return channel
    }
}
