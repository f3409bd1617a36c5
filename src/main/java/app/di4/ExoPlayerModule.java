package app.di4;

import android.content.Context;

public abstract class ExoPlayerModule implements q00.d_2 {
  /**
   * Forwards all six arguments unchanged and in order to createExoPlayer; keep this order in step
   * with that method.
   */
  public static androidx.media3.exoplayer.g_2 provideExoPlayer(
      Context context,
      androidx.media3.common.b_2 audioAttributes,
      androidx.media3.exoplayer.source.i_2 mediaSourceFactory,
      a5.e_2 trackSelector,
      a5.d_2 loadControl,
      o5.m_2 trackSelector1) {
    return (androidx.media3.exoplayer.g_2)
        q00.c_2.d(
            PlayerModule.instance.createExoPlayer(
                context, audioAttributes, mediaSourceFactory, trackSelector, loadControl, trackSelector1));
  }
}
