/*
 * Dagger provider method that builds a Resolver from the ApolloClient through
 * provideResetPasswordUseCase, casts it, and rejects null.
 */
package app.di.providers3;

import app.actions.Resolver;
import com.apollographql.apollo3.ApolloClient;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RepositoryModule implements Provider {
    public static Resolver provideRepository(ApolloClient apiClient) {
        return (Resolver) Preconditions.checkNotNull(PasswordResetModule.INSTANCE.provideResetPasswordUseCase(apiClient));
    }
}
