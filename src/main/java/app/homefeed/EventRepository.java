/*
 * Sends card or named events in the Kotlin suspend convention, with the Continuation last and an
 * Object result, and observes a list of events as a Flow.
 */
package app.homefeed;

import homefeed.CardResource;
import homefeed.ShowFormat;

import java.util.List;

public interface EventRepository {
    Object sendEvent(CardResource card, boolean flag, kotlin.coroutines.Continuation continuation);
    Object sendNamedEvent(String name, ShowFormat format, kotlin.coroutines.Continuation continuation);
    kotlinx.coroutines.flow.Flow observeEvents(List events);
}
