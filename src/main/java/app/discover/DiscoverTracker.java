/*
 * Marker event channel type that adds no members beyond those EventChannel declares.
 */
package app.discover;

import app.events2.EventChannel;

public interface DiscoverTracker extends EventChannel {
}
