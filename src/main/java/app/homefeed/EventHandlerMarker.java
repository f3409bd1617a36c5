package app.homefeed;

import app.events2.EventChannel;
import homefeed.HomeFeedCardState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Marker interface that adds no members beyond EventChannel.
 */
public interface EventHandlerMarker extends EventChannel {
    /** The card's state, as the card view model reads it. */
    @Override
    StateFlow<HomeFeedCardState> observe(CoroutineScope coroutineScope);
}
