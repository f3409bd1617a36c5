/*
 * Lets a value through downstream only when the shared job is inactive, then launches a job that
 * only delays timeoutMillis, dropping values that arrive meanwhile.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebounceCollector<T>(
    private val job: Ref.ObjectRef<Job>,
    private val downstream: FlowCollector<T>,
    private val scope: CoroutineScope,
    private val timeoutMillis: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Requires job.element to be set beforehand; debounce seeds it with a completed job.
        if (job.element.isActive) return

        downstream.emit(value = value)
        job.element = scope.launch {
            delay(timeoutMillis)
        }
    }
}
