package outcome

/**
 * Both sides hold Any?, so callers must cast, and null is a legal value on either side.
 */
sealed class Either {
    /**
     * Nothing here makes Left mean failure; that meaning comes only from how callers use it.
     */
    data class Left(val a: Any?) : Either()
    data class Right(val b: Any?) : Either()

    /**
     * Folds the `Either` value into a single result.
     *
     * Depending on the current `Either`, either `fnL` or `fnR` is invoked:
     * - If this is a `Left`, `fnL` is applied.
     * - If this is a `Right`, `fnR` is applied.
     *
     * @param fnL a lambda to transform the `Left` value.
     * @param fnR a lambda to transform the `Right` value.
     * @return the transformed result as `Any?`.
     */
    fun fold(fnL: (Any?) -> Any?, fnR: (Any?) -> Any?): Any? =
        when (this) {
            is Left -> fnL(this.a)
            is Right -> fnR(this.b)
        }

    /**
     * Checks if the current `Either` instance is of type `Left`.
     *
     * @return `true` if this is a `Left`, `false` otherwise.
     */
    fun isLeft() = this is Left

    /**
     * Checks if the current `Either` instance is of type `Right`.
     *
     * @return `true` if this is a `Right`, `false` otherwise.
     */
    fun isRight() = this is Right
}
