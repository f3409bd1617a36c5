/*
 * Contract for a channel that exposes its state as a StateFlow in a given scope, takes events
 * through emit and can be reset.
 */
package app.events2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public interface EventChannel {
   StateFlow observe(CoroutineScope coroutineScope);

   void reset();

   void emit(Object object);
}
