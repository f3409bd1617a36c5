package app.reactions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Keeps only the events of type T from the event stream.
 */
internal inline fun <reified T> Flow<*>.onlySubtype(): Flow<T> = filterIsInstance<T>()
