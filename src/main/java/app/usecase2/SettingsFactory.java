/*
 * Static factory that builds the SetLibraryStatusUseCase, which CombinedFactory consumes, from
 * ContentApi and ApiProvider through UseCaseFactory.createSaveEpisodeUseCase.
 */
package app.usecase2;

import app.data.api.ContentApi;
import app.dispatchers.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsFactory implements Factory {
    public static SetLibraryStatusUseCase createSettings(ContentApi contentApi, ApiProvider apiProvider) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactory.INSTANCE.createSaveEpisodeUseCase(contentApi, apiProvider));
    }
}
