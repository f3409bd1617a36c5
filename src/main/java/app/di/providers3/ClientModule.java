/*
 * Dagger provider method that returns the EventSink built by providePasswordResetPresenter from a
 * Resolver and an Action. A null result throws.
 */
package app.di.providers3;

import app.actions.Action;
import app.actions.EventSink;
import app.actions.Resolver;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ClientModule implements Provider {
    public static EventSink provideClient(Resolver resolver, Action action) {
        return Preconditions.checkNotNull(PasswordResetModule.INSTANCE.providePasswordResetPresenter(resolver, action));
    }
}
