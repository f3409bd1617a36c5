/*
 * Marker event channel type that adds no members beyond those EventChannel declares.
 */
package app.player6;

import app.events2.EventChannel;

public interface EpisodePlaybackEvents extends EventChannel {
}
