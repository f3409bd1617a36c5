/*
 * Use cases subclass this and implement doRun; callers go through run, which returns doRun's
 * result unchanged.
 */
package app.usecase2

import outcome.AppError
import outcome.Either

abstract class UseCaseRunner<in P, R> {
    protected abstract suspend fun doRun(arguments: P): Either<AppError, R>

    suspend fun run(arguments: P): Either<AppError, R> = doRun(arguments)
}
