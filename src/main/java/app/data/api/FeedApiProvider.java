/*
 * Dagger factory method that joins the list, subscription and content APIs into one FeedApi
 * through RepositoryModule, and rejects a null result.
 */
package app.data.api;

public abstract class FeedApiProvider implements dagger.internal.Factory {

    public static FeedApi provideFeedApi(ListApi listApi, SubscriptionApi subscriptionApi, ContentApi contentApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createContentRepository(listApi, subscriptionApi, contentApi));
    }
}
