/*
 * Static factory that creates a SearchUseCase from ProgressApi and ApiProvider through
 * UseCaseFactory.createSearchUseCase, rejecting a null result.
 */
package app.usecase2;

import app.data.api.ProgressApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LibraryFactory implements Factory {
    public static SearchUseCase createLibrary(ProgressApi progressApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSearchUseCase(progressApi, apiProvider));
    }
}
