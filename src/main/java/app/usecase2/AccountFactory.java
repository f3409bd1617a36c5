/*
 * Static factory that builds a FetchUserProfileUseCase from a UserProfileRepository and an
 * ApiProvider through UseCaseFactory.createProfileUseCase, throwing NullPointerException when that
 * returns null.
 */
package app.usecase2;

import com.pelmerel.app.core.profile.UserProfileRepository;

import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountFactory implements Factory {
    public static FetchUserProfileUseCase createAccount(UserProfileRepository userProfileRepository, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createProfileUseCase(userProfileRepository, apiProvider));
    }
}
