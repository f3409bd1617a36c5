/*
 * Dagger provider method that returns the Action from provideForgotPasswordRouter, rejecting null.
 */
package app.di.providers3;

import app.actions.Action;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ServiceModule implements Provider {
    public static Action provideService() {
        return Preconditions.checkNotNull(PasswordResetModule.INSTANCE.provideForgotPasswordRouter());
    }
}
