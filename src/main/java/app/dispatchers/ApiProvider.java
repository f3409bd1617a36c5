package app.dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Maps a CoroutineContext scope request to a CoroutineScope; the result depends on the implementation.
 */
public interface ApiProvider {

    CoroutineScope provide(CoroutineContext scopeRequest);
}
