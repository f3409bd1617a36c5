/*
 * Adds right-biased helpers to Either: a Right value is mapped, chained or read, while a Left
 * passes through or yields a fallback. The on* helpers run side effects and return the same
 * instance for chaining.
 */
package outcome

/**
 * A Left is rebuilt with the same value so its right type can become T.
 */
fun <L, R, T> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(this.a)
        is Either.Right -> fn(this.b)
    }

/**
 * A Left is returned as is, since its right type is Nothing.
 */
inline fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(fn(this.b))
    }

/**
 * Example: Left(e).getOrElse(0) gives 0 and Right(5).getOrElse(0) gives 5.
 */
fun <L, R> Either<L, R>.getOrElse(fallback: R) = when (this) {
    is Either.Left -> fallback
    is Either.Right -> this.b
}

/**
 * Like the one above, with the fallback computed from the Left value (or thrown from there).
 */
inline fun <L, R> Either<L, R>.getOrElse(onLeft: (L) -> R): R = when (this) {
    is Either.Left -> onLeft(this.a)
    is Either.Right -> this.b
}

infix fun <L, R> Either<L, R>.onLeft(fn: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) fn(this.a)
    return this
}

infix fun <L, R> Either<L, R>.onRight(fn: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) fn(this.b)
    return this
}

/**
 * Suspending form of onLeft.
 */
suspend fun <L, R> Either<L, R>.onLeftSuspend(function: suspend (L) -> Unit): Either<L, R> {
    if (this is Either.Left) function(this.a)
    return this
}

suspend fun <L, R> Either<L, R>.onRightSuspend(function: suspend (R) -> Unit): Either<L, R> {
    if (this is Either.Right) function(this.b)
    return this
}

suspend fun <L, R, T> Either<L, R>.flatMapSuspend(function: suspend (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(this.a)
        is Either.Right -> function(this.b)
    }
