package app.di4;

import app.playback2.MediaSessionController;

public abstract class ProviderModule implements q00.d_2 {
  /**
   * Takes no inputs; the MediaSessionController comes from createPlaybackStore.
   */
  public static MediaSessionController provideProvider() {
    return (MediaSessionController)
        q00.c_2.d(
            PlaybackModule.instance.createPlaybackStore());
  }
}
