/*
 * Dagger provider named provideDownloadManager that returns a DefaultTrackSelector. It is built by
 * PlayerModule.instance.createTrackSelector from track info, a context and a crash-session
 * controller, and a null result is rejected.
 */
package app.di4;

import android.content.Context;

import app.playback.settings.TrackInfo;
import app.remoteconfig.CrashSessionController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DownloadManagerModule implements Factory {
  public static androidx.media3.exoplayer.trackselection.DefaultTrackSelector provideDownloadManager(
      TrackInfo trackInfo, Context context, CrashSessionController crashSessionController) {
    return 
        Preconditions.checkNotNullFromProvides(
            PlayerModule.instance.createTrackSelector(trackInfo, context, crashSessionController));
  }
}
