/*
 * Suspend-style contract for fetching details and a count of items by id, with a readiness check,
 * a reset and an observable state flow.
 */
package app.chat;

public interface PlaybackController {
   Object fetchDetails(String id, kotlin.coroutines.Continuation continuation);

   Object fetchItems(String id, boolean reload, int count, kotlin.coroutines.Continuation continuation);

   boolean isReady();

   void reset();

   kotlinx.coroutines.flow.Flow getState();
}
