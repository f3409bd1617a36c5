/*
 * Marker interface that adds nothing to EventChannel beyond its own type.
 */
package app.story;

import app.events2.EventChannel;

public interface WrappedScreenContract extends EventChannel {
}
