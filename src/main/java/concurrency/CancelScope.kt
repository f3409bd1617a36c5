package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Cancels the scope's job, and with it every coroutine the scope started. */
fun cancelScope(scope: CoroutineScope) = scope.cancel()
