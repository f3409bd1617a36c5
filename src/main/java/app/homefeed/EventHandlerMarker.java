package app.homefeed;

import app.events2.EventChannel;

/**
 * Marker interface that adds no members beyond EventChannel.
 */
public interface EventHandlerMarker extends EventChannel {}
