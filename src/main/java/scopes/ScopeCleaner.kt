package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Releases the work running in a scope (app.core.BaseViewModel.disposeAll); the scope itself stays usable. */
object ScopeCleaner {
    @JvmStatic
    fun clear(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
}
