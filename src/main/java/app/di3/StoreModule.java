/*
 * Dagger provider that creates the SetupProfileUseCase from an ApolloClient through
 * SocialProfileModule's profile update factory and throws on a null result.
 */
package app.di3;

import app.onboarding.SetupProfileUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.apollographql.apollo3.ApolloClient;

public abstract class StoreModule implements Provider {
   public static SetupProfileUseCase provideStore(ApolloClient apiClient) {
      return Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createProfileUpdateUseCase(apiClient));
   }
}
