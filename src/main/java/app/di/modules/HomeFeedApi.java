package app.di.modules;

public interface HomeFeedApi {
    // Applies the default limit of 5 when bit 0 of the mask is set.
    static Object fetchMoreHomeFeed$default(HomeFeedApi homeFeedApi, int limit, String cursor, kotlin.coroutines.Continuation continuation, int defaultsMask, Object marker) {
        // A non-null marker means a super call with defaults, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchMoreHomeFeed");
        }
        // The cursor has no default. Example: mask 1 with limit 20 passes 5; mask 0 passes 20.
        return homeFeedApi.fetchMoreHomeFeed((defaultsMask & 1) != 0 ? 5 : limit, cursor, continuation);
    }

    // Applies the default limit of 5 when bit 0 of the mask is set.
    static Object fetchHomeFeed$default(HomeFeedApi homeFeedApi, int limit, kotlin.coroutines.Continuation continuation, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchHomeFeed");
        }
        // Example: mask 3 still passes 5, since only bit 0 is tested.
        return homeFeedApi.fetchHomeFeed((defaultsMask & 1) != 0 ? 5 : limit, continuation);
    }

    Object fetchHomeFeed(int limit, kotlin.coroutines.Continuation continuation);

    Object fetchMoreHomeFeed(int limit, String cursor, kotlin.coroutines.Continuation continuation);
}
