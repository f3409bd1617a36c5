/*
 * Builds a PlayerState through PlayerModule from a playback event tracker, the AppScope, an
 * ActivityStateHandler and the Player, passed unchanged in that order. A null result throws
 * NullPointerException.
 */
package app.player.controller;

import app.diagnostics.ActivityStateHandler;
import app.dispatchers.AppScope;
import app.di4.AudioPlaybackEventTracker;

public abstract class ScreenProviderModule implements dagger.internal.Factory {
    public static PlayerState createScreen(AudioPlaybackEventTracker audioPlaybackEventTracker, AppScope appScope, ActivityStateHandler activityStateHandler, Player player) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerState(audioPlaybackEventTracker, appScope, activityStateHandler, player));
    }
}
