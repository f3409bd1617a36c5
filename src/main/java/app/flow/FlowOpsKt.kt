/*
 * Adds flow operators: collectInOrder stacks collector wrappers, buffered sets a one-element
 * buffer, and debounce gates values through a DebounceCollector whose timer job is shared through
 * one reference.
 */
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

/**
 * The downstream collector is wrapped in OrderedCollector, then in BufferedCollector, and that
 * outer wrapper is handed to the source flow.
 */
fun <T> Flow<T>.collectInOrder(): Flow<T> {
    val upstream = object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            this@collectInOrder.collect(BufferedCollector(collector))
        }
    }
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            upstream.collect(OrderedCollector(collector))
        }
    }
}
fun <T> Flow<T>.buffered(): Flow<T> {
    // The producer may run one value ahead of a slow collector before suspending.
    return buffer(1)
}

// Lets a value through only when no value was emitted during the last timeoutMillis;
// values arriving inside that window are dropped.
fun <T> Flow<T>.debounce(timeoutMillis: Long): Flow<T> {
    return flow<T> {
        val job = Ref.ObjectRef<Job>()
        // A job that has already completed lets the first value pass the isActive check.
        val completedJob = Job()
        completedJob.complete()
        job.element = completedJob
        this@debounce
            .onCompletion { job.element.cancel() }
            .run {
                coroutineScope {
                    collect(
                        DebounceCollector(
                            job,
                            downstream = this@flow,
                            scope = this,
                            timeoutMillis = timeoutMillis
                        )
                    )
                }
            }
    }
}
