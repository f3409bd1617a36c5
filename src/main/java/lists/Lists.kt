package lists

import collections.replaceWhere

/** [replaceWhere] under the name the trailer player presenter calls it by. */
fun <T> List<T>.replaceIf(predicate: (T) -> Boolean, transform: (T) -> T): List<T> = replaceWhere(predicate, transform)
