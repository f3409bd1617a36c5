/*
 * Dagger provider that builds the UsernameContract. It passes the handle, view, repository,
 * session gate and profile use case unchanged to SocialProfileModule. Four of those types match
 * what the other di3 providers return. A null result throws.
 */
package app.di3;

import app.audio.limiter.SessionRepository;
import app.onboarding.SetupProfileUseCase;
import app.onboarding.UsernameContract;
import app.onboarding.UsernameRepository;
import app.onboarding.UsernameSessionHandle;
import app.onboarding.UsernameSetupView;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class UseCaseModule implements Provider {
   public static UsernameContract provideUseCases(UsernameSessionHandle handle, UsernameSetupView view, UsernameRepository repo, SessionRepository gate, SetupProfileUseCase updateProfile) {
      return Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createSocialProfileUpdater(handle, view, repo, gate, updateProfile));
   }
}
