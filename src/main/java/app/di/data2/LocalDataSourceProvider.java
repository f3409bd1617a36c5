/*
 * Wraps a GetCommentsUseCase into a FeatureFactory through
 * ProviderModule.provideCommentsRepository, throwing rather than returning null if the module
 * yields null.
 */
package app.di.data2;

import app.comments.FeatureFactory;
import feed.GetCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocalDataSourceProvider implements Factory {
    public static FeatureFactory provideLocalDataSource(GetCommentsUseCase getCommentsUseCase) {
        return Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCommentsRepository(getCommentsUseCase));
    }
}
