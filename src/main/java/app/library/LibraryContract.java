package app.library;

import home.feed.HomeFeedContentCardsState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import app.events2.EventChannel;

/**
 * Adds no members and serves only as a named EventChannel.
 */
public interface LibraryContract extends EventChannel {
    // The state this channel gives, as the home feed interactor reads it.
    @Override
    StateFlow<HomeFeedContentCardsState> observe(CoroutineScope coroutineScope);
}
