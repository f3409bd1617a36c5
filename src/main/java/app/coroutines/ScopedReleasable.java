package app.coroutines;

import app.events2.EventChannel;
import elbebex.ContentAction;
import elbebex.SuggestionState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds no members of its own; implementers supply EventChannel's observe, reset and emit.
 */
public interface ScopedReleasable extends EventChannel {
   // The results overview view model calls the channel under these names (observeState, logEvent,
   // onDestroy); an implementer writes one form of each pair and the other hands on to it.
   @SuppressWarnings("unchecked")
   default StateFlow<SuggestionState> observeState(CoroutineScope scope) { return (StateFlow<SuggestionState>) observe(scope); }

   default void logEvent(ContentAction event) { emit(event); }

   default void onDestroy() { reset(); }

   @Override
   default StateFlow observe(CoroutineScope scope) { return observeState(scope); }

   @Override
   default void emit(Object event) { logEvent((ContentAction) event); }

   @Override
   default void reset() { onDestroy(); }
}
