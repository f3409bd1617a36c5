/*
 * Static Dagger provider for the AuthenticationFlow, assembled from the authentication manager
 * together with the AuthorizationInteractor from PlanStateProvider and the
 * PreregistrationInteractor2 from PurchaseProvider, so those two bindings must be resolvable too.
 */
package app.di.providers2;

import app.authorization.AuthenticationManager;
import app.start.AuthenticationFlow;
import app.start.AuthorizationInteractor;
import app.start.PreregistrationInteractor2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReaderStateProvider implements Factory {
    /**
     * Delegates construction to AuthModule and returns the result after passing it through
     * Preconditions.checkNotNullFromProvides.
     */
    public static AuthenticationFlow provideReaderState(AuthenticationManager authenticationManager, AuthorizationInteractor gate, PreregistrationInteractor2 registration) {
        // A null returned by the module throws here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideAuthenticationFlow(authenticationManager, gate, registration));
    }
}
