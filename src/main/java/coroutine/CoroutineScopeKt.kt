package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * Cancels the jobs launched in this scope and keeps the scope itself usable for new launches.
 */
fun CoroutineScope.cancelChildJobs() = coroutineContext.cancelChildren()
