/*
 * Marker type that adds nothing to the event channel it extends.
 */
package listener;

import app.events2.EventChannel;

public interface Listener extends EventChannel {
}
