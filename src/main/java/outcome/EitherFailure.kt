package outcome

/** Runs [fn] on a Left (a failure) and gives this back unchanged. */
fun <L, R> Either<L, R>.onFailure(fn: (L) -> Unit): Either<L, R> = onLeft(fn)
