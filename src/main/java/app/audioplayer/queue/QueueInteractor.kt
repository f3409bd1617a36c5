package app.audioplayer.queue

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's queue screen: takes queue actions and gives the queue's state.
 */
interface QueueInteractor : EventChannel {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<QueueState>

    /** The queue's state, as [observe] gives it. */
    fun eventsOf(coroutineScope: CoroutineScope): StateFlow<QueueState> = observe(coroutineScope)
}
