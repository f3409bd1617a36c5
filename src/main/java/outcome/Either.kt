package outcome

sealed class Either<out L, out R> {
    /**
     * Nothing here makes Left mean failure; that meaning comes only from how callers use it.
     */
    // Callers read both sides as value.
    data class Left<out L>(val a: L) : Either<L, Nothing>() { val value: L get() = a }
    data class Right<out R>(val b: R) : Either<Nothing, R>() { val value: R get() = b }

    /**
     * Folds the `Either` value into a single result.
     *
     * Depending on the current `Either`, either `ifLeft` or `ifRight` is invoked:
     * - If this is a `Left`, `ifLeft` is applied.
     * - If this is a `Right`, `ifRight` is applied.
     *
     * @param ifLeft a lambda to transform the `Left` value.
     * @param ifRight a lambda to transform the `Right` value.
     * @return the transformed result.
     */
    fun <T> fold(ifLeft: (L) -> T, ifRight: (R) -> T): T =
        when (this) {
            is Left -> ifLeft(this.a)
            is Right -> ifRight(this.b)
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

    /** The player's name for [isRight]: an access check that passed. */
    fun isAllowed() = isRight()
}
