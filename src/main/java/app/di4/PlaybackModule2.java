/*
 * Dagger provider that builds the SessionCommandSource from a context plus a primary and a
 * fallback SessionFutureApi. It delegates to PlaybackModule.instance.createMediaTreeProvider and
 * rejects null.
 */
package app.di4;

import android.content.Context;

import media.browser.SessionCommandSource;
import media.browser.SessionFutureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackModule2 implements Factory {
  public static SessionCommandSource providePlaybackController(
      Context context, SessionFutureApi service, SessionFutureApi fallbackService) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlaybackModule.instance.createMediaTreeProvider(
                context, service, fallbackService));
  }
}
