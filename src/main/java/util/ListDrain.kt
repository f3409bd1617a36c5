package util

import app.util.ListDrainer.drainEach

/**
 * ListDrainer's drain for callers that pass the list as the first argument.
 */
fun <T> drainEach(list: MutableList<T>, lock: Any, each: (T) -> Unit) = list.drainEach(lock, each)
