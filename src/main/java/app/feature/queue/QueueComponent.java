/*
 * Queue-level component type that adds nothing beyond EventChannel.
 */
package app.feature.queue;

import app.events2.EventChannel;

public interface QueueComponent extends EventChannel {

}
