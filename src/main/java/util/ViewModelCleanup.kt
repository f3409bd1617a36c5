package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Ends the work a view model started in its scope; the scope itself stays usable. */
object ViewModelCleanup {
    fun clear(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
}
