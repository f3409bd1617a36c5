package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Cancels the coroutines the scope is running; the scope itself stays usable. */
fun CoroutineScope.cancelJobs() = coroutineContext.cancelChildren()
