package app.di4;

import android.content.Context;

import app.playback.settings.TrackInfo;
import app.remoteconfig.CrashSessionController;

public abstract class DownloadManagerModule implements q00.d_2 {
  /**
   * Returns what PlayerModule.instance.createTrackSelector builds from the track info, context and
   * crash session controller.
   */
  public static o5.m_2 provideDownloadManager(
      TrackInfo trackInfo, Context context, CrashSessionController crashSessionController) {
    return (o5.m_2)
        q00.c_2.d(
            PlayerModule.instance.createTrackSelector(trackInfo, context, crashSessionController));
  }
}
