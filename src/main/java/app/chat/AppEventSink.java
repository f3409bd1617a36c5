/*
 * EventChannel under a chat package type name; it adds no members of its own.
 */
package app.chat;

import app.events2.EventChannel;

public interface AppEventSink extends EventChannel {
}
