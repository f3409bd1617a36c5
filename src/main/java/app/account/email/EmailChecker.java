/*
 * Suspending check that resolves an email string to an EmailAvailability through the continuation.
 */
package app.account.email;

import kotlin.coroutines.Continuation;

public interface EmailChecker {
    Object checkAvailability(String str, Continuation<? super EmailAvailability> continuation);
}
