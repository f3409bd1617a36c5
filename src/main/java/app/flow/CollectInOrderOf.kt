package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * A job for an interactor's job list: collecting it runs [flow] for its side effects and emits
 * nothing (the form StateInteractor's own collectInOrder has, for handlers outside an interactor).
 */
fun <T> collectInOrder(flow: Flow<T>): Flow<T> = flow { flow.collect() }
