/*
 * Suspending lookup that yields a String through its continuation.
 */
package app.diagnostics;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(Continuation<? super String> continuation);
}
