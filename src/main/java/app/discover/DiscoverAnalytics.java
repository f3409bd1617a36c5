package app.discover;

import app.graphql.schema.BannerState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.events2.EventChannel;

/**
 * Adds no members and only narrows EventChannel to a distinct type.
 */
public interface DiscoverAnalytics extends EventChannel {
    // The state this channel gives, as the home feed interactor reads it.
    @Override
    StateFlow<BannerState> observe(CoroutineScope coroutineScope);
}
