/*
 * Marker interface that adds nothing to EventChannel, so feature callbacks are typed as event
 * channels.
 */
package app.comments;

import app.events2.EventChannel;

public interface FeatureCallback extends EventChannel {}
