/*
 * Adds no members; it only gives EventChannel a player-specific type.
 */
package app.playback.state;

import app.events2.EventChannel;

public interface PlayerEventListener extends EventChannel {
}
