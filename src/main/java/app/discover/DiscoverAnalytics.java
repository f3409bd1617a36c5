package app.discover;

import app.events2.EventChannel;

/**
 * Adds no members and only narrows EventChannel to a distinct type.
 */
public interface DiscoverAnalytics extends EventChannel {
}
