package app.data;

import kotlin.coroutines.Continuation;

public interface SingleFetchSource {
    /**
     * Suspending fetch. The result arrives as Object or through the continuation.
     */
    Object fetchLatest(Continuation continuation);
}
