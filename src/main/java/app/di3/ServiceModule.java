/*
 * Dagger provider that builds the UsernameSessionHandle from an ActivityHolder through
 * SocialProfileModule's router factory and throws on a null result.
 */
package app.di3;

import app.flow.ActivityHolder;
import app.onboarding.UsernameSessionHandle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ServiceModule implements Provider {
   public static UsernameSessionHandle provideService(ActivityHolder activityHolder) {
      return Preconditions.checkNotNullFromProvides(SocialProfileModule.INSTANCE.createRouter(activityHolder));
   }
}
