/*
 * Adds no members beyond those inherited from EventChannel.
 */
package app.reactions;

import app.events2.EventChannel;

public interface TransferContract extends EventChannel {
}
