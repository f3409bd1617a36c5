package coroutines

import kotlinx.coroutines.CoroutineScope

/** The scope helpers for callers that pass the scope in. */
object CoroutineUtils {
    /** Cancels the coroutines the scope is running; the scope itself stays usable. */
    fun cancelAll(scope: CoroutineScope) = cancelActiveJobs(scope)
}
