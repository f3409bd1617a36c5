package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Stops the coroutines a scope is running; the scope itself stays usable. */
object ScopeCleaner {
    @JvmStatic
    fun clear(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
}
