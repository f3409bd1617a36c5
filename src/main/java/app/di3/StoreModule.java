package app.di3;

import app.onboarding.SetupProfileUseCase;
import di.Preconditions;
import di.Provider2;
import network.ApiClient;

public abstract class StoreModule implements Provider2 {
   public static SetupProfileUseCase provideStore(ApiClient apiClient) {
      // Uses the same API client type as the repository provider; null results throw here.
      return (SetupProfileUseCase)Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createProfileUpdateUseCase(apiClient));
   }
}
