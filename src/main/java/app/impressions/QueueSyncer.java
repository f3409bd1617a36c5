/*
 * Suspending sync contract; the raw Continuation leaves its result untyped.
 */
package app.impressions;

import kotlin.coroutines.Continuation;

public interface QueueSyncer {
    Object sync(Continuation continuation);
}
