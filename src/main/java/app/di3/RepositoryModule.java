/*
 * Dagger provider that turns an ApolloClient into the UsernameRepository through
 * SocialProfileModule's profile repository factory and throws on a null result.
 */
package app.di3;

import app.onboarding.UsernameRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.apollographql.apollo3.ApolloClient;

public abstract class RepositoryModule implements Provider {
   public static UsernameRepository provideRepository(ApolloClient apiClient) {
      return Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createProfileRepository(apiClient));
   }
}
