/*
 * Provider that builds a SupportedMediaChecker from an AppScope, a DalnoTiaQueueHandler and a
 * DorteVoPreRollLoader through PreRollLoaderFactory.createPreRollCoordinator. The last two types
 * match what PlaybackModule and RepositoryModule provide.
 */
package app.player.di;

import app.player.control.DalnoTiaQueueHandler;

import app.dispatchers.AppScope;

import app.usecase.DorteVoPreRollLoader;

public abstract class ControllerModule implements dagger.internal.Factory {
    public static SupportedMediaChecker provideController(AppScope theScope, DalnoTiaQueueHandler theSession, DorteVoPreRollLoader theRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreRollLoaderFactory.INSTANCE.createPreRollCoordinator(theScope, theSession, theRepository));
    }
}
