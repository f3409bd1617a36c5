/*
 * Memberless EventChannel subtype; NavigationComponentFactory supplies it from a navigation
 * target.
 */
package app.navigation2;

import app.events2.EventChannel;

public interface NavigationComponent extends EventChannel {
}
