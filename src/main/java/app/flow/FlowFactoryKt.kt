/*
 * Runs block on each Int from generateDelayed, seeded with 0 and INCREMENT, cancelling the
 * previous block's flow on each new Int; negative seconds yield an empty flow.
 */
package app.flow

import app.util.UnitUtils.secondsToMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

fun <T> repeatBlock(
    seconds: Int,
    block: Int.() -> Flow<T>,
): Flow<T> = if (seconds >= 0) {
    generateDelayed(secondsToMillis(seconds), 0, IncrementLambda.INCREMENT).transformLatest { emitAll(it.block()) }
} else {
    emptyFlow()
}

/**
 * Each new upstream value cancels the running repeatBlock and restarts it.
 */
fun <T, R> Flow<T>.flatMapIndexed(
    seconds: Int,
    block: (T, Int) -> Flow<R>,
): Flow<R> = transformLatest { action ->
    emitAll(repeatBlock(seconds = seconds) { block(action, this) })
}
