package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

/**
 * Merges all [flows] into a single flow.
 */
fun <T> mergeAll(flows: List<Flow<T>>): Flow<T> =
    // All of them at once: with flattenMerge's default of 16, the flows past the 16th never ran.
    flows.asFlow().flattenMerge(concurrency = flows.size.coerceAtLeast(1))

/**
 * Merges all [flows] into a single flow.
 */
fun <T> merge(
    vararg flows: Flow<T>
): Flow<T> = flowOf(*flows).flattenMerge(concurrency = flows.size.coerceAtLeast(1))

/**
 * Merges this flow with [other], as in `a.merge(b)`.
 */
fun <T> Flow<T>.merge(other: Flow<T>): Flow<T> = merge(this, other)
