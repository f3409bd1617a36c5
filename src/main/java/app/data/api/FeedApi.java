package app.data.api;

import java.util.List;

/**
 * All three methods take Lists of ids and take no continuation.
 */
public interface FeedApi {
    kotlinx.coroutines.flow.Flow<app.library.state.FollowState> observeRecommendations(List<String> recommendation);
    kotlinx.coroutines.flow.Flow<app.library.state.FollowState> observeCollections(List<kotlin.Pair<String, String>> collections);
    kotlinx.coroutines.flow.Flow<app.library.state.FollowState> observeFeed(List<String> feed);
}
