package coroutines

import kotlinx.coroutines.CoroutineScope

/** Cancels the coroutines the scope is running; the scope itself stays usable. */
fun CoroutineScope.cancelChildren() = cancelActiveJobs(this)

fun CoroutineScope.cancelRunningJobs() = cancelActiveJobs(this)
