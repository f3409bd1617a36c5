package app.library2;

import app.events2.EventChannel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Marker type over EventChannel. It adds no members of its own.
 */
public interface LibraryScreen extends EventChannel {
    /** The library's state, as the library view model reads it. */
    @Override
    StateFlow<LibraryState> observe(CoroutineScope coroutineScope);
}
