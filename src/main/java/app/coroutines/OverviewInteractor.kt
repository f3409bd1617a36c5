package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The results overview presenter, as the chat module binds it (a scoped event channel). It takes
 * the channel's observe, reset and emit from its implementation (a StateInteractor); the other
 * forms of ScopedReleasable hand on to them.
 */
interface OverviewInteractor : ScopedReleasable {
    override fun observe(coroutineScope: CoroutineScope): StateFlow<*>

    override fun reset()

    override fun emit(`object`: Any?)
}
