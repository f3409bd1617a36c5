/*
 * Suspending contract that registers a token string together with an id.
 */
package app.billing2;

import kotlin.coroutines.Continuation;

public interface TokenRegistrar {
   Object registerToken(String token, String id, Continuation continuation);
}
