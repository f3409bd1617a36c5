package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Cancels the coroutines [scope] is running; the scope itself stays usable. */
fun cancelChildJobs(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
