package app.player.controller;

import app.dispatchers.AppScope;
import app.playback.settings.PlayerSettings;

public abstract class ControllerProviderModule implements q00.d_2 {
    /**
     * Delegates to PlayerModule.providePlayerControl, passing the app scope and player settings
     * through unchanged.
     */
    public static PlayerControl createController(AppScope appScope, PlayerSettings playerSettings) {
        return (PlayerControl) q00.c_2.d(PlayerModule.INSTANCE.providePlayerControl(appScope, playerSettings));
    }
}
