package app.di4;

import com.pelmerel.app.core.media.MediaService;

import app.analytics4.PlaybackEventListener;
import app.auto.CarGeneralEventsPublisher;
import app.car.FeatureGate;
import app.cast.CastController;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.dispatchers.AppScope;
import app.media.service.MediaServiceBinder;
import app.news.playback2.NewsSegmentNavigator;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.PlaybackSources;
import app.player.controller.PlayerControl;
import app.queue.PlayerView2;
import app.ui.state.DismissState;
import media.browser.SessionCommandSource;

/**
 * Each setter writes one MediaService field directly, with no checks, so a null argument is stored
 * as given. Field names and parameter types often differ, so match setters by type rather than by
 * name.
 */
public abstract class MediaServiceMembersInjector {
  /**
   * playbackSettings is typed AppScope and receives whatever instance is bound to that type.
   */
  public static void setPlaybackSettings(
      MediaService instance, AppScope playbackSettings) {
    instance.playbackSettings = playbackSettings;
  }

  public static void setPlaybackController(
      MediaService instance, SessionCommandSource playbackController) {
    // SessionCommandSource is the same type that PlaybackModule2.providePlaybackController
    // returns.
    instance.playbackController = playbackController;
  }

  public static void setMediaNotifier(
      MediaService instance, FeatureGate mediaNotifier) {
    instance.mediaNotifier = mediaNotifier;
  }

  public static void setSessionCallback(
      MediaService instance, CarGeneralEventsPublisher sessionCallback) {
    instance.sessionCallback = sessionCallback;
  }

  public static void setAnalyticsReporter(
      MediaService instance, CastController analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setAudioPlayer(
      MediaService instance, androidx.media3.exoplayer.ExoPlayer audioPlayer) {
    // androidx.media3.exoplayer.ExoPlayer is the same type that ExoPlayerModule.provideExoPlayer
    // returns.
    instance.audioPlayer = audioPlayer;
  }

  public static void setPlaybackState(MediaService instance, FeatureOverrides playbackState) {
    instance.playbackState = playbackState;
  }

  public static void setQueueManager(
      MediaService instance, q4.w_2 queueManager) {
    // queueManager is typed q4.w_2 and is assigned as given.
    instance.queueManager = queueManager;
  }

  public static void setDownloadHandler(
      MediaService instance, MediaServiceBinder downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }

  public static void setArtworkLoader(
      MediaService instance, DismissState artworkLoader) {
    instance.artworkLoader = artworkLoader;
  }

  public static void setRepository(
      MediaService instance, NewsSegmentNavigator repository) {
    instance.repository = repository;
  }

  public static void setSleepTimer(
      MediaService instance, PlayerControl sleepTimer) {
    instance.sleepTimer = sleepTimer;
  }

  public static void setSubscriptionManager(
      MediaService instance,
      PlaybackEventListener subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void setEventLogger(
      MediaService instance, PlaybackSources eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void setProgressTracker(
      MediaService instance, PlayerView2 progressTracker) {
    instance.progressTracker = progressTracker;
  }

  public static void setSchedulerHandle(
      MediaService instance, PlaybackSourceFactory schedulerHandle) {
    instance.schedulerHandle = schedulerHandle;
  }
}
