package app.data.api;

import java.util.List;

/**
 * All three methods take raw Lists and take no continuation.
 */
public interface FeedApi {
    kotlinx.coroutines.flow.Flow observeRecommendations(List recommendation);
    kotlinx.coroutines.flow.Flow observeCollections(List collections);
    kotlinx.coroutines.flow.Flow observeFeed(List feed);
}
