package collections

/**
 * Returns a copy of the list in which every element matching [predicate] is replaced by
 * [transform] of it; the other elements and the order stay as they are.
 */
fun <T> List<T>.replaceWhere(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }

/** [replaceWhere] under the name the video stories presenter calls it by. */
fun <T> List<T>.updateWhere(predicate: (T) -> Boolean, transform: (T) -> T): List<T> = replaceWhere(predicate, transform)
