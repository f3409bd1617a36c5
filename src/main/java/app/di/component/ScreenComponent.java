/*
 * Screen-level component type that adds nothing beyond EventChannel.
 */
package app.di.component;

import app.events2.EventChannel;

public interface ScreenComponent extends EventChannel {
}
