package app.discover;

import app.events2.EventChannel;

/**
 * Adds nothing to EventChannel and exists only as a separate type.
 */
public interface DiscoverEvents extends EventChannel {
}
