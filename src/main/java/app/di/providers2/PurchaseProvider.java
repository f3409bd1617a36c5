/*
 * Static Dagger provider that builds PreregistrationInteractor2 through AuthModule.INSTANCE from
 * the authentication manager, session repository, data fetcher and authentication use case.
 */
package app.di.providers2;

import app.audio.limiter.SessionRepository;
import app.authorization.AuthenticationManager;
import app.start.PreregistrationInteractor2;

import authentication.AuthenticationUseCase;

import auth.DataFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PurchaseProvider implements Factory {
    public static PreregistrationInteractor2 providePurchase(AuthenticationManager authenticationManager, SessionRepository sessionCarrier, DataFetcher legacyDefaultPlanOffers, AuthenticationUseCase authenticationUseCase) {
        // Arguments go to the module in the order it declares them, and the null check makes a
        // missing instance fail when it is injected.
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.providePreregistrationInteractor(authenticationManager, sessionCarrier, legacyDefaultPlanOffers, authenticationUseCase));
    }
}
