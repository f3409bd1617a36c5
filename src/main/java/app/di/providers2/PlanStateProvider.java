/*
 * Static Dagger provider that builds the AuthorizationInteractor from the authentication manager
 * and session repository through AuthModule.INSTANCE, which holds the construction logic; a null
 * result throws.
 */
package app.di.providers2;

import app.audio.limiter.SessionRepository;
import app.authorization.AuthenticationManager;
import app.start.AuthorizationInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlanStateProvider implements Factory {
    public static AuthorizationInteractor providePlanState(AuthenticationManager authenticationManager, SessionRepository sessionCarrier) {
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideAuthorizationInteractor(authenticationManager, sessionCarrier));
    }
}
