/*
 * Provider that passes an AdPlayer, a PlayerControl, an AppScope, FeatureOverrides and a
 * QueueManager to PreRollLoaderFactory.createRecommendationLoader and returns the result as a
 * DorteVoPreRollLoader. The null check throws if that call returns null, so the ControllerModule
 * provider, which takes this type, always receives an instance.
 */
package app.player.di;

import app.player.control.QueueManager;

import app.dialog.AdPlayer;

import app.dispatchers.AppScope;

import app.devmenu.featuretoggles.FeatureOverrides;

import app.player.controller.PlayerControl;

import app.usecase.DorteVoPreRollLoader;

public abstract class RepositoryModule implements dagger.internal.Factory {
    
    public static DorteVoPreRollLoader provideRepository(AdPlayer thePlayer, PlayerControl theControl, AppScope theScope, FeatureOverrides theOverrides, QueueManager theQueueManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreRollLoaderFactory.INSTANCE.createRecommendationLoader(thePlayer, theControl, theScope, theOverrides, theQueueManager));
    }
}
