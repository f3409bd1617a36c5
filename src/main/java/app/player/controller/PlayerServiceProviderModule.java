/*
 * Creates a PlayerLifecycle through PlayerModule from the Android Context, the Player and a
 * PlaybackEventListener. QueueProviderModule takes this type, and a null result throws
 * NullPointerException.
 */
package app.player.controller;

import android.content.Context;

import app.analytics4.PlaybackEventListener;

public abstract class PlayerServiceProviderModule implements dagger.internal.Factory {
    public static PlayerLifecycle createService(Context context, Player player, PlaybackEventListener playbackEventListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providePlayerLifecycle(context, player, playbackEventListener));
    }
}
