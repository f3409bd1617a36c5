package app.discover;

import app.graphql.schema.HomeFeedHeaderState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.events2.EventChannel;

/**
 * Adds nothing to EventChannel and exists only as a separate type.
 */
public interface DiscoverEvents extends EventChannel {
    // The state this channel gives, as the home feed interactor reads it.
    @Override
    StateFlow<HomeFeedHeaderState> observe(CoroutineScope coroutineScope);
}
