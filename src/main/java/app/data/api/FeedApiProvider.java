package app.data.api;

public abstract class FeedApiProvider implements q00.d_2 {

    /**
     * Depends on three other APIs, so they must be provided before this one.
     */
    public static FeedApi provideFeedApi(ListApi listApi, SubscriptionApi subscriptionApi, ContentApi contentApi) {
        return (FeedApi) q00.c_2.d(RepositoryModule.INSTANCE.createContentRepository(listApi, subscriptionApi, contentApi));
    }
}
