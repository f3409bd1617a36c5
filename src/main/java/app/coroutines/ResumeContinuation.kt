package app.coroutines

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the result unless it was already cancelled or resumed.
 */
fun <T> resumeContinuation(continuation: CancellableContinuation<T>, result: Result<T>) {
    if (continuation.isActive) continuation.resumeWith(result)
}

/** [resumeContinuation] in the extension form its callers use. */
fun <T> CancellableContinuation<T>.resumeSafely(result: Result<T>) = resumeContinuation(this, result)
