package app.usecase2

/**
 * Runs the use case for its effect, as runWithCallback does, without waiting for the result.
 */
operator fun <P> CoroutineUseCase<P, *>.invoke(params: P) = runWithCallback(params)
