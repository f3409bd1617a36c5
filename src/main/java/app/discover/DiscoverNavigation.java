package app.discover;

import app.events2.EventChannel;

/**
 * An EventChannel with no extra members, kept as its own type.
 */
public interface DiscoverNavigation extends EventChannel {
}
