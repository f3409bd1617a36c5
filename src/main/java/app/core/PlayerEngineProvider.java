/*
 * Dagger factory that builds the DismissState binding through CoreModule.provideRemoteConfigSync
 * from playback progress, feature overrides and the app scope; a null result throws at provide
 * time.
 */
package app.core;

import app.devmenu.featuretoggles.FeatureOverrides;
import app.dispatchers.AppScope;
import app.settings2.PlaybackProgress;
import app.ui.state.DismissState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerEngineProvider implements Factory<DismissState> {
    public static DismissState providePlayerEngine(PlaybackProgress stateManager, FeatureOverrides featureFlagManager, AppScope appScope) {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRemoteConfigSync(stateManager, featureFlagManager, appScope));
    }
}
