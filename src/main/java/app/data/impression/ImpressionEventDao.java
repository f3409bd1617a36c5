/*
 * Declares the impression event operations in suspend form: each takes a Kotlin Continuation and
 * returns Object, so a coroutine caller gets either the result or a suspension marker.
 */
package app.data.impression;

import java.util.List;

import kotlin.coroutines.Continuation;

/* Data access for the impressionTrackingEvents table. */
public interface ImpressionEventDao {

    Object insertEvent(ImpressionTrackingRequest request, Continuation continuation);

    Object getRecentEvents(int limit, Continuation<? super List<ImpressionTrackingRequest>> continuation);

    Object deleteEvents(List ids , Continuation continuation);

    Object countEvents(Continuation<? super Integer> continuation);
}
