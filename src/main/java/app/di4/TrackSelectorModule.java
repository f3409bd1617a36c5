/*
 * Dagger provider named provideTrackSelector that returns a DefaultRenderersFactory built from a
 * Context by PlayerModule.instance. checkNotNullFromProvides rejects a null result.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrackSelectorModule implements Factory {
  /**
   * Returns the result of createRenderersFactory, cast to androidx.media3.exoplayer.DefaultRenderersFactory.
   */
  public static androidx.media3.exoplayer.DefaultRenderersFactory provideTrackSelector(Context context) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createRenderersFactory(context));
  }
}
