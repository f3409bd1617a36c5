/*
 * Contract for a Bridge that fetches its data through a Continuation-based call.
 */
package app.authentication.facebook;

import app.react.events.Bridge;
import kotlin.coroutines.Continuation;

public interface AsyncSource extends Bridge {
  Object fetch(Continuation continuation);
}
