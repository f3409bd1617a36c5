/*
 * Creates a PlayerControl through PlayerModule from the AppScope and PlayerSettings, and
 * PlaybackPlayerModule takes this type as an input. A null result throws NullPointerException.
 */
package app.player.controller;

import app.dispatchers.AppScope;
import app.playback.settings.PlayerSettings;

public abstract class ControllerProviderModule implements dagger.internal.Factory {
    public static PlayerControl createController(AppScope appScope, PlayerSettings playerSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerControl(appScope, playerSettings));
    }
}
