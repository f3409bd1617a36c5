package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow

/**
 * Runs this flow for its side effects and passes none of its values on. Jobs of a StateInteractor
 * have their values written into the state, so a job that only acts ends with this.
 */
fun Flow<*>.ignoreElements(): Flow<Nothing> = flow { this@ignoreElements.collect {} }

/**
 * Passes the first value and drops the values that follow it within [windowMillis]; [debounce]
 * here works that way.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = debounce(windowMillis)

/**
 * Only the changes of this flow: repeats are dropped, and so is the value it starts with.
 */
fun <T> Flow<T>.changes(): Flow<T> = distinctUntilChanged().drop(1)

/** [debounce] as a call on the flow it debounces. */
fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

/**
 * Runs [flow] for its side effects, one value after another, and passes none of its values on, as
 * [app.events2.StateInteractor]'s form of it does for a presenter outside that class.
 */
fun collectInOrder(flow: Flow<*>): Flow<Nothing> = flow.ignoreElements()
