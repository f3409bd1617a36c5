/*
 * Fire-and-forget coroutine launchers built on GlobalScope, so the jobs they start are tied to no
 * lifecycle and run until their block finishes. The object exposes launchOnMain again under a
 * qualified name.
 */
package app.audio.limiter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

fun launchOnMain(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(Dispatchers.Main, block = block)

fun launchOnIO(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch {
        withContext(Dispatchers.Main, block)
    }

/**
 * Starts on the default dispatcher, then runs the whole block in the given context.
 */
fun launchInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch {
        withContext(context, block)
    }

/** The builders under the name that callers qualify them with. */
object CoroutineBuilders {
    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) = app.audio.limiter.launchOnMain(block)
}
