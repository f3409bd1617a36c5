package app.di4;

import com.pelmerel.persistence.database.AppDatabase;

import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.PlaybackProgressCache;
import app.player.playback.AudioPlayer;

public abstract class PersistenceModule implements q00.d_2 {
  /**
   * The returned Destroyable comes from createPlaybackTracker. When called through destroy$default
   * with bit 0 set, terminate defaults to false.
   */
  public static Destroyable provideDao(
      PlaybackProgressCache playbackProgressCache,
      AppDatabase appDatabase,
      AudioPlayerLimiterService audioPlayerLimiterService,
      AudioPlayer audioPlayer) {
    return (Destroyable)
        q00.c_2.d(
            PlaybackModule.instance.createPlaybackTracker(
                playbackProgressCache, appDatabase, audioPlayerLimiterService, audioPlayer));
  }
}
