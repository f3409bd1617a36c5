package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose as awaitChannelClose
import kotlinx.coroutines.channels.trySendBlocking as trySendBlockingTo

// The channel calls of a callback flow, under the package the recap's player controller names.

/** The sending side a player listener hands its events to. */
typealias Channel<E> = SendChannel<E>

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) = awaitChannelClose(block)

fun <E> SendChannel<E>.trySendBlocking(element: E) = trySendBlockingTo(element)
