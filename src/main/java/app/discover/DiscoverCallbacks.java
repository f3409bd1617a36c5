/*
 * Callbacks for a changed query string and for a selected show's tracking event.
 */
package app.discover;

import app.homefeed2.TrackingEvent;

public interface DiscoverCallbacks {
    void onQueryChanged(String str);

    void onShowSelected(TrackingEvent trackingEvent);
}
