/*
 * Marker interface that extends EventChannel without adding any members of its own.
 */
package app.events5;

import app.events2.EventChannel;

public interface ContentEvents extends EventChannel {
}
