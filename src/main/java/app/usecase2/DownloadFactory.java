/*
 * Static factory that creates a PlayEventsUseCase from ShowApi and ApiProvider through
 * UseCaseFactory.createPlayEventsUseCase, rejecting null.
 */
package app.usecase2;

import app.data.api.ShowApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DownloadFactory implements Factory {
    public static PlayEventsUseCase createDownload(ShowApi showApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createPlayEventsUseCase(showApi, apiProvider));
    }
}
