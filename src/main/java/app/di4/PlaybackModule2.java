package app.di4;

import android.content.Context;

import media.browser.SessionCommandSource;
import media.browser.SessionFutureApi;

public abstract class PlaybackModule2 implements q00.d_2 {
  /**
   * service and fallbackService share a type, so swapping them in this call would still compile.
   */
  public static SessionCommandSource providePlaybackController(
      Context context, SessionFutureApi service, SessionFutureApi fallbackService) {
    return (SessionCommandSource)
        q00.c_2.d(
            PlaybackModule.instance.createMediaTreeProvider(
                context, service, fallbackService));
  }
}
