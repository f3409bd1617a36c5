package outcome

/**
 * A Left is rebuilt with the same value and fn never runs, so it passes through unchanged.
 */
fun Either.flatMap(fn: (Any?) -> Either): Either =
    when (this) {
        is Either.Left -> Either.Left(this.a)
        is Either.Right -> fn(this.b)
    }

/**
 * The fallback is used only for Left; a Right holding null still yields null.
 */
fun Either.getOrElse(fallback: Any?) = when (this) {
    is Either.Left -> fallback
    is Either.Right -> this.b
}

/**
 * It returns the receiver itself, so calls can be chained.
 */
fun Either.onLeft(fn: (Any?) -> Unit): Either {
    if (this is Either.Left) fn(this.a)
    return this
}

fun Either.onRight(fn: (Any?) -> Unit): Either {
    if (this is Either.Right) fn(this.b)
    return this
}

suspend fun Either.onLeftSuspend(function: suspend (Any?) -> Unit): Either {
    if (this is Either.Left) function(this.a)
    return this
}

suspend fun Either.onRightSuspend(function: suspend (Any?) -> Unit): Either {
    if (this is Either.Right) function(this.b)
    return this
}

suspend fun Either.flatMapSuspend(function: suspend (Any?) -> Either): Either =
    when (this) {
        is Either.Left -> Either.Left(this.a)
        is Either.Right -> function(this.b)
    }
