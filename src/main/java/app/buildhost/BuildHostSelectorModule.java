/*
 * Dagger provision that builds the host selector from networking settings through
 * HostSettingsFactory, and throws if the factory returns null.
 */
package app.buildhost;

import app.settings.NetworkingSettingsRepo;

public abstract class BuildHostSelectorModule implements dagger.internal.Factory {
    public static BuildHostSelector provideHostTypeSelector(NetworkingSettingsRepo repo) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HostSettingsFactory.INSTANCE.createHostSettings(repo));
    }
}
