/*
 * Kotlin suspend-style lookup: resolve takes a key and continuation and yields Either of AppError
 * or a value.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import outcome.AppError;
import outcome.Either;

public interface Resolver<K, V> {

    Object resolve(K key, Continuation<? super Either<AppError, ? extends V>> continuation);
}
