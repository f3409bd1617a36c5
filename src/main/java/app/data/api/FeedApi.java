package app.data.api;

import java.util.List;

/**
 * All three methods take raw Lists and take no continuation.
 */
public interface FeedApi {
    r20.f_2 observeRecommendations(List recommendation);
    r20.f_2 observeCollections(List collections);
    r20.f_2 observeFeed(List feed);
}
