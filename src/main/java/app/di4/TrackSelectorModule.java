package app.di4;

import android.content.Context;

public abstract class TrackSelectorModule implements q00.d_2 {
  /**
   * Returns the result of createRenderersFactory, cast to a5.e_2.
   */
  public static a5.e_2 provideTrackSelector(Context context) {
    return (a5.e_2)
        q00.c_2.d(
            PlayerModule.instance.createRenderersFactory(context));
  }
}
