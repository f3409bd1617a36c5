/*
 * Dagger provider named provideProvider that returns a MediaSessionController from
 * PlaybackModule.instance.createPlaybackStore, rejecting null.
 */
package app.di4;

import app.playback2.MediaSessionController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProviderModule implements Factory {
  public static MediaSessionController provideProvider() {
    return 
        Preconditions.checkNotNullFromProvides(
            PlaybackModule.instance.createPlaybackStore());
  }
}
