package app.di.providers3;

import app.actions.Action;
import injection.Preconditions;
import injection.Provider2;

public abstract class ServiceModule implements Provider2 {
    /**
     * Exposes the forgot-password router from PasswordResetModule as an Action.
     */
    public static Action provideService() {
        return (Action) Preconditions.checkNotNull(PasswordResetModule.INSTANCE.provideForgotPasswordRouter());
    }
}
