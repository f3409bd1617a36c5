package app.di.providers3;

import app.actions.Resolver;
import api.ApiClient;
import injection.Preconditions;
import injection.Provider2;

public abstract class RepositoryModule implements Provider2 {
    /**
     * Binds the reset-password use case, built from apiClient, as Resolver.
     */
    public static Resolver provideRepository(ApiClient apiClient) {
        return (Resolver) Preconditions.checkNotNull(PasswordResetModule.INSTANCE.provideResetPasswordUseCase(apiClient));
    }
}
