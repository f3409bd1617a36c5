/*
 * Dagger factory method producing the impression API, typed ListProcessor, from an Apollo client
 * and ApiProvider via ImpressionModule, with a null check.
 */
package app.impression;

import app.dispatchers.ApiProvider;

import app.lists.ListProcessor;

public abstract class SessionRepositoryProvider implements dagger.internal.Factory {
   public static ListProcessor createRepository(com.apollographql.apollo3.ApolloClient client, ApiProvider apiProvider) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ImpressionModule.INSTANCE.provideImpressionApi(client, apiProvider));
   }
}
