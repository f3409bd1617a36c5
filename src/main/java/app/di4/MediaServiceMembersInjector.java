/*
 * Static setters, each assigning one injected dependency directly onto a field of MediaService, so
 * those fields must be accessible from this package. The setters do no checks and have no required
 * order among them. Each call overwrites any earlier value of its field. Several method and
 * parameter names differ from the target field and type, and the field written is the one in the
 * assignment.
 */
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
import app.queue.PlayerQueueController;
import app.ui.state.DismissState;
import media.browser.SessionCommandSource;

public abstract class MediaServiceMembersInjector {
  public static void setPlaybackSettings(
      MediaService instance, AppScope playbackSettings) {
    // Stores the AppScope value in appScope.
    instance.appScope = playbackSettings;
  }

  public static void setPlaybackController(
      MediaService instance, SessionCommandSource playbackController) {
    // Stores the SessionCommandSource in browserMediaItemTreeProvider.
    instance.browserMediaItemTreeProvider = playbackController;
  }

  public static void setMediaNotifier(
      MediaService instance, FeatureGate mediaNotifier) {
    // Stores the FeatureGate in carConnectionProvider.
    instance.carConnectionProvider = mediaNotifier;
  }

  public static void setSessionCallback(
      MediaService instance, CarGeneralEventsPublisher sessionCallback) {
    // Stores the CarGeneralEventsPublisher in carGeneralEventsPublisher.
    instance.carGeneralEventsPublisher = sessionCallback;
  }

  public static void setAnalyticsReporter(
      MediaService instance, CastController analyticsReporter) {
    // Stores the CastController in castSessionManager.
    instance.castSessionManager = analyticsReporter;
  }

  public static void setAudioPlayer(
      MediaService instance, androidx.media3.exoplayer.ExoPlayer audioPlayer) {
    // androidx.media3.exoplayer.ExoPlayer is the same type that ExoPlayerModule.provideExoPlayer
    // returns.
    instance.exoPlayer = audioPlayer;
  }

  public static void setPlaybackState(MediaService instance, FeatureOverrides playbackState) {
    // Stores the FeatureOverrides in featureToggleProvider.
    instance.featureToggleProvider = playbackState;
  }

  public static void setQueueManager(
      MediaService instance, androidx.media3.cast.MediaItemConverter queueManager) {
    // Stores the MediaItemConverter in mediaQueueConverter.
    instance.mediaQueueConverter = queueManager;
  }

  public static void setDownloadHandler(
      MediaService instance, MediaServiceBinder downloadHandler) {
    // Stores the MediaServiceBinder in mediaServiceBinder.
    instance.mediaServiceBinder = downloadHandler;
  }

  public static void setArtworkLoader(
      MediaService instance, DismissState artworkLoader) {
    // Stores the DismissState in nativeAppStartup.
    instance.nativeAppStartup = artworkLoader;
  }

  public static void setRepository(
      MediaService instance, NewsSegmentNavigator repository) {
    // Stores the NewsSegmentNavigator in newsPlayerControlsHelper.
    instance.newsPlayerControlsHelper = repository;
  }

  public static void setSleepTimer(
      MediaService instance, PlayerControl sleepTimer) {
    // Stores the PlayerControl in playbackStateManager.
    instance.playbackStateManager = sleepTimer;
  }

  public static void setSubscriptionManager(
      MediaService instance,
      PlaybackEventListener subscriptionManager) {
    // Stores the PlaybackEventListener in playerEventsPublisher.
    instance.playerEventsPublisher = subscriptionManager;
  }

  public static void setEventLogger(
      MediaService instance, PlaybackSources eventLogger) {
    // Stores the PlaybackSources in playbackStateManagerUnused.
    instance.playbackStateManagerUnused = eventLogger;
  }

  public static void setProgressTracker(
      MediaService instance, PlayerQueueController progressTracker) {
    // Stores the PlayerQueueController in playerQueueController.
    instance.playerQueueController = progressTracker;
  }

  public static void setSchedulerHandle(
      MediaService instance, PlaybackSourceFactory schedulerHandle) {
    // Stores the PlaybackSourceFactory in playerUserAccessValidator.
    instance.playerUserAccessValidator = schedulerHandle;
  }
}
