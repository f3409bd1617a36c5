package app.events2;

import coroutines.CoroutineScope;
import flow2.StateFlow;

/**
 * Observing needs a coroutine scope; emit accepts any Object, so type checks fall to callers.
 */
public interface EventChannel {
   StateFlow observe(CoroutineScope coroutineScope);

   void reset();

   void emit(Object object);
}
