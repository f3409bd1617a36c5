/*
 * Static factory that builds a FetchVideoUseCase from SearchApi and ApiProvider through
 * UseCaseFactory.createProgressUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.SearchApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileFactory implements Factory {
    public static FetchVideoUseCase createProfile(SearchApi searchApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createProgressUseCase(searchApi, apiProvider));
    }
}
