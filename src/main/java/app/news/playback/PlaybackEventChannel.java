/*
 * Marker type: an event channel for playback that adds no methods.
 */
package app.news.playback;

import app.events2.EventChannel;

public interface PlaybackEventChannel extends EventChannel {
}
