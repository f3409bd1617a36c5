/*
 * Marks an audio-ad event channel; adds nothing beyond EventChannel.
 */
package app.ads;

import app.events2.EventChannel;

public interface AudioAdEventSink extends EventChannel {
}
