package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Cancels the coroutines the scope is running; the scope itself stays usable. */
fun cancelActiveJobs(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
