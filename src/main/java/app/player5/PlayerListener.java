/*
 * Memberless EventChannel subtype, distinct as a type from other channels.
 */
package app.player5;

import app.events2.EventChannel;

public interface PlayerListener extends EventChannel {
}
