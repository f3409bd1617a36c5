package coroutines

import app.coroutines.resumeContinuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * Resumes with [result] unless the continuation was already resumed or cancelled; a callback that
 * fires late is dropped.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(result: Result<T>) = resumeContinuation(this, result)

/** As [resumeIfActive]. */
fun <T> CancellableContinuation<T>.resumeWithResult(result: Result<T>) = resumeIfActive(result)

/** Cancels the coroutines running in the scope; the scope itself stays usable. */
fun CoroutineScope.cancelJobs() = coroutineContext.cancelChildren()
