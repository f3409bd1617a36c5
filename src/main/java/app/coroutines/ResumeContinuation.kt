package app.coroutines

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the result unless it was already cancelled or resumed.
 */
fun <T> resumeContinuation(continuation: CancellableContinuation<T>, result: Result<T>) {
    if (continuation.isActive) continuation.resumeWith(result)
}
