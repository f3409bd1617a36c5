/*
 * Dagger factory that builds the PlaybackController through
 * DownloadComponentsModule.createDownloadTracker from the database, playback state,
 * DownloadController, app scope and lifecycle observer. The DownloadController binding must
 * therefore resolve first, and a null result throws at provide time.
 */
package app.audio.downloads;

import app.audio.limiter.AppLifecycleObserver;
import app.dispatchers.AppScope;
import app.playback5.PlaybackState;
import com.pelmerel.persistence.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackControllerProvider implements Factory<PlaybackController> {
    public static PlaybackController providePlaybackController(AppDatabase appDatabase, PlaybackState playerManager, DownloadController downloadsCoordinator, AppScope appScope, AppLifecycleObserver appLifecycleObserver) {
        return Preconditions.checkNotNullFromProvides(DownloadComponentsModule.INSTANCE.createDownloadTracker(appDatabase, playerManager, downloadsCoordinator, appScope, appLifecycleObserver));
    }
}
