/*
 * Declares no members of its own and only inherits those of EventChannel.
 */
package app.ads.factory;

import app.events2.EventChannel;

public interface AdsRepository extends EventChannel {
}
