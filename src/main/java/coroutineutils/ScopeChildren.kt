package coroutineutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/** Cancels the jobs running in this scope and keeps the scope itself usable. */
fun CoroutineScope.cancelChildren() = coroutineContext.cancelChildren()
