/*
 * Dagger provider that returns an AudioPlaybackEventTracker built by
 * PlaybackModule.instance.createPlayerProgressSaver. It takes six dependencies: limiter service,
 * database, progress cache, reporter service, event reporter and API provider.
 */
package app.di4;

import com.pelmerel.app.core.events.PlayerEventReporter;
import com.pelmerel.persistence.database.AppDatabase;
import com.pelmerel.services.AudioPlayerReporterService;

import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.PlaybackProgressCache;
import app.dispatchers.ApiProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventRepositoryModule implements Factory {
  public static AudioPlaybackEventTracker provideEventRepository(
      AudioPlayerLimiterService audioPlayerLimiterService,
      AppDatabase appDatabase,
      PlaybackProgressCache playbackProgressCache,
      AudioPlayerReporterService audioPlayerReporterService,
      PlayerEventReporter playerEventReporter,
      ApiProvider apiProvider) {
    // Arguments are forwarded in the same order they arrive. checkNotNullFromProvides throws if
    // the factory method returns null, so consumers never receive a null tracker.
    return 
        Preconditions.checkNotNullFromProvides(
            PlaybackModule.instance.createPlayerProgressSaver(
                audioPlayerLimiterService,
                appDatabase,
                playbackProgressCache,
                audioPlayerReporterService,
                playerEventReporter,
                apiProvider));
  }
}
