/*
 * Dagger provider named provideDao that returns a Destroyable playback tracker. It is built by
 * PlaybackModule.instance.createPlaybackTracker from the progress cache, database, limiter service
 * and audio player, and null results are rejected.
 */
package app.di4;

import com.pelmerel.persistence.database.AppDatabase;

import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.PlaybackProgressCache;
import app.player.playback.AudioPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersistenceModule implements Factory {
  public static Destroyable provideDao(
      PlaybackProgressCache playbackProgressCache,
      AppDatabase appDatabase,
      AudioPlayerLimiterService audioPlayerLimiterService,
      AudioPlayer audioPlayer) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlaybackModule.instance.createPlaybackTracker(
                playbackProgressCache, appDatabase, audioPlayerLimiterService, audioPlayer));
  }
}
