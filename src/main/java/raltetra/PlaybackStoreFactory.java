package raltetra;

import android.content.Context;

import app.dispatchers.AppScope;

import app.audio.downloads.PlaybackController;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.audio.limiter.NetworkMonitor;

import app.react.events.ReactUserDataBridge;

/**
 * Supplies the RalteTraStore from provideRalteTraProcessor. The arguments are passed in
 * the same order the module method takes them.
 */
public abstract class PlaybackStoreFactory implements Factory {
    public static RalteTraStore provide(NetworkMonitor networkMonitor, ReactUserDataBridge reactUserDataBridge, AppScope appScope, PlaybackController playbackController, Context context, RalteTraRepository playbackDao) {
        return Preconditions.checkNotNull(RalteTraModule.INSTANCE.provideRalteTraProcessor(networkMonitor, reactUserDataBridge, appScope, playbackController, context, playbackDao));
    }
}
