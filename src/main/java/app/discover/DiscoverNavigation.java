package app.discover;

import app.graphql.schema.HomeFeedNavigationState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.events2.EventChannel;

/**
 * An EventChannel with no extra members, kept as its own type.
 */
public interface DiscoverNavigation extends EventChannel {
    // The state this channel gives, as the home feed interactor reads it.
    @Override
    StateFlow<HomeFeedNavigationState> observe(CoroutineScope coroutineScope);
}
