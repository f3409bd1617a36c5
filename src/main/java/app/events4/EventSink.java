/*
 * Contract exposing a state Flow and accepting plain or impression-tagged events.
 */
package app.events4;

import kotlinx.coroutines.flow.Flow;

public interface EventSink {
   Flow getState();

   void onEvent(Object event);

   void dispatch(Object event, ImpressionTrackingMetadata metadata, VisibilityTracker.LayoutSize size);
}
