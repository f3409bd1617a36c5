package app.homefeed;

import app.events2.EventChannel;

/**
 * Marker interface that adds no members beyond EventChannel.
 */
public interface TrackingMarker extends EventChannel {
    /** The channel's observe with the home feed card's states. */
    kotlinx.coroutines.flow.StateFlow<homefeed.HomeFeedCardState> observe(kotlinx.coroutines.CoroutineScope scope);
}
