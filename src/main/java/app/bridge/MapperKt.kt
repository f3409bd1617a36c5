/*
 * Applies a mapper to its receiver and returns the result, so a conversion can be written as a
 * chained call.
 */
package app.bridge

inline fun <reified T, reified R> T.transform(mapper: (value: T) -> R): R {
    return mapper(this)
}
