/*
 * Generic suspending fetch that completes with either an AppError or a T value.
 */
package app.data;

import kotlin.coroutines.Continuation;

import outcome.AppError;
import outcome.Either;

public interface SingleFetchSource<T> {
    Object fetchLatest(Continuation<? super Either<AppError, T>> continuation);
}
