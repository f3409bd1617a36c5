/*
 * Dagger provider that builds the ExoPlayer from a context, audio attributes, a media source
 * factory, a renderers factory, a load control and a track selector. The work is delegated to
 * PlayerModule.instance.createExoPlayer.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExoPlayerModule implements Factory {
  public static androidx.media3.exoplayer.ExoPlayer provideExoPlayer(
      Context context,
      androidx.media3.common.AudioAttributes audioAttributes,
      androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory,
      androidx.media3.exoplayer.DefaultRenderersFactory trackSelector,
      androidx.media3.exoplayer.DefaultLoadControl loadControl,
      androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector1) {
    // The parameter named trackSelector holds the DefaultRenderersFactory and trackSelector1 holds
    // the DefaultTrackSelector. Both are passed in that position order.
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createExoPlayer(
                context, audioAttributes, mediaSourceFactory, trackSelector, loadControl, trackSelector1));
  }
}
