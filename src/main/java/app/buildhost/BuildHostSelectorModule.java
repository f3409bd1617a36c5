package app.buildhost;

import app.settings.NetworkingSettingsRepo;

public abstract class BuildHostSelectorModule implements q00.d_2 {
    /**
     * Creates host settings from the repo and returns them cast to the selector type.
     */
    public static BuildHostSelector provideHostTypeSelector(NetworkingSettingsRepo repo) {
        return (BuildHostSelector) q00.c_2.d(HostSettingsFactory.INSTANCE.createHostSettings(repo));
    }
}
