/*
 * An event channel type for observing the player; it adds no methods.
 */
package app.player.control;

import app.events2.EventChannel;

public interface PlayerObserver extends EventChannel {
}
