package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Emits successive results of [generator], starting from [seed], waiting [delayInMillis] after each.
 */
fun <T> generateDelayed(
    delayInMillis: Long,
    seed: T,
    generator: (T) -> T
) : Flow<T> = flow {
    var previous = seed
    while (coroutineContext.isActive) {
        // Each result feeds the next call: seed 0 with a +1 generator emits 1, 2, 3, and the first
        // value comes without delay.
        previous = generator(previous)
        emit(previous)
        delay(delayInMillis)
    }
}
