package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren as cancelContextChildren

/** Cancels the coroutines running in the scope; the scope itself stays usable. */
fun CoroutineScope.cancelChildren(): Unit = coroutineContext.cancelContextChildren()

fun CoroutineScope.cancelJobs(): Unit = cancelChildren()

fun CoroutineScope.cancelActiveJobs(): Unit = cancelChildren()

/** The scope helpers for Java-style callers. */
object CoroutineScopeUtils {
    fun cancelChildren(scope: CoroutineScope): Unit = scope.cancelChildren()
}

@JvmName("cancelActiveJobsOf")
fun cancelActiveJobs(scope: CoroutineScope): Unit = scope.cancelChildren()
