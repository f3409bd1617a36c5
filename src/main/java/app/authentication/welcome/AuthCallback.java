/*
 * Marker type that adds no members to the event channel it extends.
 */
package app.authentication.welcome;

import app.events2.EventChannel;

public interface AuthCallback extends EventChannel {
}
