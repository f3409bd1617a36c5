/*
 * Bridge type that exposes a status fetch as a Kotlin suspend call through a Continuation.
 */
package app.authentication.google;

import app.react.events.Bridge;

public interface StatusProvider extends Bridge {
   Object fetchStatus(kotlin.coroutines.Continuation continuation);
}
