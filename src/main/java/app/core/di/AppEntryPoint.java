/*
 * Declares no members of its own and inherits everything from EventChannel.
 */
package app.core.di;

import app.events2.EventChannel;

public interface AppEntryPoint extends EventChannel {
}
