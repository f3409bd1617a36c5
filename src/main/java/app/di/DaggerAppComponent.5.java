package app.di;

import android.app.ActivityManager;
import android.app.Service;
import android.view.View;

import com.facebook.react.ReactNativeHost;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmerel.app.core.events.AppEventBus;
import com.pelmerel.app.core.events.AppEventBusFactory;
import com.pelmerel.app.core.events.EventPublisher;
import com.pelmerel.app.core.events.EventPublisherFactory;
import com.pelmerel.app.core.events.EventSink;
import com.pelmerel.app.core.events.EventSinkFactory;
import com.pelmerel.app.core.events.EventStoreFactory;
import com.pelmerel.app.core.events.PlaybackEventRecorder;
import com.pelmerel.app.core.events.PlayerEventSource;
import com.pelmerel.app.core.profile.ProfileRepository;
import com.pelmerel.app.core.profile.ProfileRepositoryFactory;
import com.pelmerel.app.player.PlaybackEventRecorderFactory;
import com.pelmerel.app.player.PlayerSettingsFactory;
import com.pelmerel.persistence.database.AppDatabase;
import com.pelmerel.persistence.database.AsyncStorageDatabase;
import com.pelmerel.services.AudioPlayerReporterService;

import access.AccessChecker;
import access.AccessCheckerFactory;
import analytics.AppStateTracker;
import analytics.AppStateTrackerFactory;
import analytics.EventLogger;
import analytics.EventLoggerFactory;
import analytics.FirebaseTracker;
import analytics.FirebaseTrackerFactory;
import analytics.NotificationTracker;
import analytics.NotificationTrackerFactory;
import analytics.PlayerAnalytics;
import analytics.PlayerAnalyticsFactory;
import api.UserApi;
import api.UserApiFactory;
import audio.AudioFocusHandler;
import audio.AudioFocusHandlerFactory;
import audio.AudioPlayer;
import audio.AudioPlayerFactory;
import audio.MediaSourceResolver;
import audio.MediaSourceResolverFactory;
import audio.PlayerEngine;
import audio.PlayerEngineFactory;
import audio.PlayerEventSourceFactory;
import app.player.control.QueueManager;
import audio.QueueManagerFactory;
import audio.StreamLocator;
import audio.StreamLocatorFactory;
import auth.AuthApi;
import auth.AuthApiFactory;
import auth.AuthSession;
import auth.AuthSessionFactory;
import bridge.EventForwarder;
import bridge.PlayerBridge;
import bridge.PlayerStateStore;
import bridge.ProgressTracker;
import bridge.ReactEventEmitter;
import build.BuildInfo;
import codecs.BooleanCodec;
import codecs.FloatCodec;
import codecs.IntCodec;
import codecs.LongCodec;
import codecs.StringCodec;
import codecs.ValueCodecs;
import app.dispatchers.AppScope;
import concurrency.AppScopeFactory;
import concurrency.CoroutineDispatchers;
import concurrency.CoroutineDispatchersFactory;
import concurrency.IoDispatcher;
import concurrency.IoDispatcherFactory;
import connectivity.ConnectivityMonitor;
import consent.ConsentManager;
import crypto.CipherSource;
import crypto.CipherSourceFactory;
import crypto.EncryptionService;
import crypto.EncryptionServiceFactory;
import crypto.KeyStoreAccess;
import crypto.KeyStoreAccessFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import database.DownloadDatabase;
import deeplinks.DeviceInfo;
import download.CacheFactory;
import app.audio.downloads.DownloadController;
import download.DownloadControllerFactory;
import download.DownloadDatabaseFactory;
import download.DownloadEngineFactory;
import download.DownloadTracker;
import download.DownloadTrackerFactory;
import downloads.DownloadPrefs;
import downloads.DownloadPrefsFactory;
import errors.ErrorReporter;
import errors.ErrorReporterFactory;
import eventing.EventConfig;
import eventing.EventConfigFactory;
import features.BuildFeatureSourceFactory;
import features.ClientConfigFactory;
import features.DatabaseFeatureSourceFactory;
import features.DefaultFeatureSourceFactory;
import features.FeatureFlagsFactory;
import features.FeatureRepository;
import features.FeatureRepositoryFactory;
import features.FeatureSource;
import features.RemoteFeatureSourceFactory;
import app.di.FeatureFlags;
import graphql.GraphqlClient;
import history.HistoryStore;
import app.buildhost.EndpointsFactory;
import app.buildhost.Serializer;
import limits.PlaybackLimiter;
import modals.ModalPresenter;
import monitoring.ConnectivityMonitorFactory;
import netconfig.NetworkSettings;
import network.AuthHeaderSourceFactory;
import app.di6.AuthInterceptor;
import network.AuthInterceptorFactory;
import network.ClientConfig;
import network.CombinedHeaderSourceFactory;
import app.di6.ConnectionPoolFactory;
import network.DeviceHeaderSourceFactory;
import network.ErrorInterceptor;
import network.ErrorInterceptorFactory;
import network.FeatureHeaderInterceptor;
import network.FeatureHeaderInterceptorFactory;
import network.GraphqlClientFactory;
import network.HeaderInterceptor;
import network.HeaderInterceptorFactory;
import network.HeaderSource;
import network.LocalFeatureSourceFactory;
import network.NetworkSettingsFactory;
import app.di6.OkHttpClientFactory;
import network.PublicGraphqlClientFactory;
import network.PublicOkHttpClientFactory;
import network.SerializerFactory;
import network.TimeoutInterceptor;
import network.TimeoutInterceptorFactory;
import network.TrackingInterceptor;
import network.TrackingInterceptorFactory;
import network.UserGraphqlClientFactory;
import network.UserOkHttpClientFactory;
import offline.DownloadEngine;
import platform.AppDatabaseFactory;
import platform.AsyncStorageDatabaseFactory;
import platform.FirebaseAnalyticsFactory;
import platform.ReactNativeHostFactory;
import app.playback.settings.PlayerSettings;
import prefs.PlayerPrefs;
import prefs.PlayerPrefsFactory;
import prefs.TokenStore;
import prefs.TokenStoreFactory;
import prefs.UiPrefs;
import prefs.UiPrefsFactory;
import reporting.ListeningReporter;
import reporting.ListeningReporterFactory;
import storage.KeyValueStorage;
import storage.SecureStorage;
import storage.StorageMigration;
import store.EventStore;
import store.PlayerStateStoreFactory;
import stores.BooleanCodecFactory;
import stores.FloatCodecFactory;
import stores.IntCodecFactory;
import stores.KeyValueStorageFactory;
import stores.LongCodecFactory;
import stores.SecureStorageFactory;
import stores.StorageMigrationFactory;
import stores.StringCodecFactory;
import stores.ValueCodecsFactory;
import sync.ProgressApiFactory;
import sync.ProgressRepository;
import sync.ProgressRepositoryFactory;
import sync.ProgressUploaderFactory;
import sync.SyncManager;
import sync.SyncManagerFactory;
import sync.SyncScheduler;
import system.ActivityManagerFactory;
import system.BuildInfoFactory;
import system.PlaybackLimiterFactory;
import upload.ProgressApi;
import upload.ProgressUploader;
import user.ProfileState;
import user.ProfileStateFactory;
import user.ReportQueue;
import user.ReportQueueFactory;
import user.UserState;
import user.UserStateFactory;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public abstract class DaggerAppComponent {

  /**
   * Builder for the root component. The ApplicationContextModule is the only required input.
   */
  public static final class Builder {
    private ApplicationContextModule module;

    private Builder() {
    }

    public Builder setAppModule(ApplicationContextModule module) {
      // A null module fails right here with a NullPointerException, not later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when setAppModule was never called, so no component exists
      // without a context module.
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new AppComponentImpl(module);
    }

  }

  /**
   * Builds the view-level component from its parent component chain. A non-null View is required
   * before build.
   */
  private static final class ViewComponentBuilder implements app.di.ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl2 activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SessionComponent build() {
      // Fails with IllegalStateException if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl2(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a service-scoped component tied to the root component. The Service instance is
   * required.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Fails with IllegalStateException if service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  /**
   * View-scoped component. It holds references to every parent component so its bindings can reach
   * all of them.
   */
  private static final class ViewComponentImpl2 extends SessionComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept alongside the parent references, matching how the other component
     * classes point to themselves.
     */
    private final ViewComponentImpl2 viewComponentImpl = this;

    private ViewComponentImpl2(AppComponentImpl appComponentImpl,
        ActivityComponentImpl2 activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Root component. It keeps one Provider field per binding, and every SwitchingProvider reaches
   * back here through its componentImpl to fetch the providers it depends on.
   */
  private static final class AppComponentImpl extends ApplicationComponent {
    private final AppComponentImpl componentImpl = this;

    /**
     * Source of the application context passed to every case that calls provideContext.
     */
    private final ApplicationContextModule appModule;

    private Provider userGraphqlClientProvider;

    private Provider localFeatureSourceProvider;

    private Provider appStateTrackerProvider;

    private Provider buildInfoProvider;

    private Provider coroutineDispatchersProvider;

    private Provider timeoutInterceptorProvider;

    private Provider databaseFeatureSourceProvider;

    private Provider progressRepositoryProvider;

    private Provider headerInterceptorProvider;

    private Provider playerStateStoreProvider;

    private Provider mediaCacheProvider;

    private Provider publicOkHttpClientProvider;

    private Provider okHttpClientProvider;

    private Provider reportQueueProvider;

    private Provider ioDispatcherProvider;

    private Provider notificationTrackerProvider;

    private Provider userOkHttpClientProvider;

    private Provider playbackLimiterProvider;

    private Provider downloadEngineProvider;

    private Provider defaultFeatureSourceProvider;

    private Provider asyncStorageDatabaseProvider;

    private Provider storageMigrationProvider;

    private Provider keyValueStorageProvider;

    private Provider eventPublisherProvider;

    private Provider audioFocusHandlerProvider;

    private Provider secureStorageProvider;

    private Provider connectivityMonitorProvider;

    private Provider eventSinkProvider;

    private Provider audioPlayerProvider;

    private Provider progressUploaderProvider;

    private Provider listeningReporterProvider;

    private Provider playerEngineProvider;

    private Provider progressApiProvider;

    private Provider playerEventSourceProvider;

    private Provider playerAnalyticsProvider;

    private Provider appEventBusProvider;

    private Provider firebaseTrackerProvider;

    private Provider graphqlClientProvider;

    private Provider featureHeaderInterceptorProvider;

    private Provider streamLocatorProvider;

    private Provider stringCodecProvider;

    private Provider featureRepositoryProvider;

    private Provider authSessionProvider;

    private Provider playbackEventRecorderProvider;

    private Provider valueCodecsProvider;

    private Provider authInterceptorProvider;

    private Provider featureFlagsProvider;

    private Provider profileStateProvider;

    private Provider profileRepositoryProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider buildFeatureSourceProvider;

    private Provider accessCheckerProvider;

    private Provider intCodecProvider;

    private Provider activityManagerProvider;

    private Provider mediaSourceResolverProvider;

    private Provider queueManagerProvider;

    private Provider combinedHeaderSourceProvider;

    private Provider booleanCodecProvider;

    private Provider clientConfigProvider;

    private Provider userStateProvider;

    private Provider remoteFeatureSourceProvider;

    private Provider consentManagerProvider;

    private Provider eventForwarderProvider;

    private Provider auxiliaryProvider;

    private Provider eventLoggerProvider;

    private Provider serializerProvider;

    private Provider progressTrackerProvider;

    private Provider playerBridgeProvider;

    private Provider audioPlayerReporterServiceProvider;

    private Provider syncSchedulerProvider;

    private Provider longCodecProvider;

    private Provider deviceInfoProvider;

    private Provider errorInterceptorProvider;

    private Provider reactNativeHostProvider;

    private Provider modalPresenterProvider;

    private Provider floatCodecProvider;

    private Provider reactEventEmitterProvider;

    private Provider historyStoreProvider;

    private Provider connectionPoolProvider;

    private Provider errorReporterProvider;

    private Provider userApiProvider;

    private Provider eventStoreProvider;

    private Provider appScopeProvider;

    private Provider keyStoreAccessProvider;

    private Provider cipherSourceProvider;

    private Provider encryptionServiceProvider;

    private Provider syncManagerProvider;

    private Provider appDatabaseProvider;

    private Provider downloadTrackerProvider;

    private Provider downloadDatabaseProvider;

    private Provider downloadControllerProvider;

    private Provider publicGraphqlClientProvider;

    private Provider authApiProvider;

    /**
     * A single provider class serves every binding in this component. The id picks which case in
     * the switch runs on get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl componentImpl;

      /**
       * Fixed at creation. It must match one case below or get() throws.
       */
      private final int id;

      // Creates the binding that belongs to this provider's id.
      private Object createGroupZero() {
        // Each id builds exactly one binding, and nothing in the switch checks that the id matches
        // the provider field it was handed to. Renumbering a case or reusing an id silently serves
        // the wrong object to every caller that casts the result. Only the default branch catches
        // an id that has no case.
        switch (id) {
          case 0:
          // The forwarder is built directly, without a factory, and gets only the event bus.
          // PlayerBridge receives this forwarder and the bus as separate arguments.
          return new EventForwarder((AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get());

          case 1:
          // The event bus needs the player event source, the event store, the app database and the
          // player state store. Any binding that takes the AppEventBus, such as cases 0, 61, 65
          // and 67, therefore brings that set in with it.
          return AppEventBusFactory.provideAppEventBus(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get(), (DeviceInfo) AppComponentImpl.deviceInfoProvider(componentImpl).get(), (PlayerStateStore) AppComponentImpl.playerStateStoreProvider(componentImpl).get(), (EventStore) AppComponentImpl.eventStoreProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (PlayerEventSource) AppComponentImpl.playerEventSourceProvider(componentImpl).get());

          case 2:
          // All five sources are cast to the same FeatureSource type. Swapping their order still
          // compiles, so the position of default, database, remote, build and local sources must
          // be kept by hand to match the factory's parameters.
          return FeatureFlagsFactory.provideFeatureFlags((AppScope) AppComponentImpl.appScopeProvider(componentImpl).get(), (FeatureSource) AppComponentImpl.defaultFeatureSourceProvider(componentImpl).get(), (FeatureSource) AppComponentImpl.databaseFeatureSourceProvider(componentImpl).get(), (FeatureSource) AppComponentImpl.remoteFeatureSourceProvider(componentImpl).get(), (FeatureSource) AppComponentImpl.buildFeatureSourceProvider(componentImpl).get(), (FeatureSource) AppComponentImpl.localFeatureSourceProvider(componentImpl).get());

          case 3:
          return AppScopeFactory.provideAppScope();

          case 4:
          return DefaultFeatureSourceFactory.provideDefaultFeatureSource();

          case 5:
          return DatabaseFeatureSourceFactory.provideDatabaseFeatureSource((AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

          case 6:
          return AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 7:
          return IoDispatcherFactory.provideIoDispatcher((CoroutineDispatchers) AppComponentImpl.coroutineDispatchersProvider(componentImpl).get());

          case 8:
          return CoroutineDispatchersFactory.provideCoroutineDispatchers();

          case 9:
          // The remote feature source uses the client from case 10, which sits on case 11. That
          // client has no FeatureHeaderInterceptor, so fetching feature flags never needs
          // FeatureFlags itself; case 74 does need it.
          return RemoteFeatureSourceFactory.provideRemoteFeatureSource((GraphqlClient) AppComponentImpl.graphqlClientProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

          case 10:
          return GraphqlClientFactory.provideGraphqlClient((OkHttpClient) AppComponentImpl.okHttpClientProvider(componentImpl).get(), (Serializer) AppComponentImpl.serializerProvider(componentImpl).get(), (ClientConfig) AppComponentImpl.clientConfigProvider(componentImpl).get());

          case 11:
          // This is the client behind the main GraphQL client and remote feature flags. Its
          // interceptors are auth, device headers and errors, and it shares the connection pool
          // provider with the other clients.
          return OkHttpClientFactory.provideOkHttpClient((AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (HeaderInterceptor) AppComponentImpl.headerInterceptorProvider(componentImpl).get(), (ErrorInterceptor) AppComponentImpl.errorInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get());

          case 12:
          return AuthInterceptorFactory.provideAuthInterceptor((HeaderSource) AppComponentImpl.authHeaderSourceProvider(componentImpl).get());

          case 13:
          return AuthHeaderSourceFactory.provideAuthHeaderSource((AuthSession) AppComponentImpl.authSessionProvider(componentImpl).get());

          case 14:
          // The endpoints provider itself is passed here, not its value, so case 38 and the stored
          // NetworkSettings behind it are resolved only when the session calls get on it. Calling
          // get() here would instead resolve them while AuthSession is being built.
          return AuthSessionFactory.provideAuthSession((TokenStore) AppComponentImpl.tokenStoreProvider(componentImpl).get(), (AuthApi) AppComponentImpl.authApiProvider(componentImpl).get(), AppComponentImpl.endpointsProvider(componentImpl));

          case 15:
          return TokenStoreFactory.provideTokenStore((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 16:
          // TokenStore, NetworkSettings, PlayerPrefs, DownloadPrefs, PlayerSettings and UiPrefs
          // all read through this storage. The first request for any of them therefore builds the
          // whole encryption chain of cases 17 to 27, including KeyStoreAccess and CipherSource
          // from the app context.
          return KeyValueStorageFactory.provideKeyValueStorage((SecureStorage) AppComponentImpl.secureStorageProvider(componentImpl).get(), (StorageMigration) AppComponentImpl.storageMigrationProvider(componentImpl).get());

          case 17:
          // SecureStorage, StorageMigration and the codecs in cases 21 to 26 all take their
          // EncryptionService from the one encryptionServiceProvider. Giving any of them a
          // different source would split values across two encryption setups.
          return SecureStorageFactory.provideSecureStorage((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get(), (ValueCodecs) AppComponentImpl.valueCodecsProvider(componentImpl).get());

          case 18:
          return EncryptionServiceFactory.provideEncryptionService((KeyStoreAccess) AppComponentImpl.keyStoreAccessProvider(componentImpl).get(), (CipherSource) AppComponentImpl.cipherSourceProvider(componentImpl).get());

          case 19:
          return KeyStoreAccessFactory.provideKeyStoreAccess(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 20:
          return CipherSourceFactory.provideCipherSource(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 21:
          return ValueCodecsFactory.provideValueCodecs((StringCodec) AppComponentImpl.stringCodecProvider(componentImpl).get(), (BooleanCodec) AppComponentImpl.booleanCodecProvider(componentImpl).get(), (IntCodec) AppComponentImpl.intCodecProvider(componentImpl).get(), (LongCodec) AppComponentImpl.longCodecProvider(componentImpl).get(), (FloatCodec) AppComponentImpl.floatCodecProvider(componentImpl).get());

          case 22:
          return StringCodecFactory.provideStringCodec((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get());

          case 23:
          return BooleanCodecFactory.provideBooleanCodec((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get());

          case 24:
          return IntCodecFactory.provideIntCodec((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get());

          case 25:
          return LongCodecFactory.provideLongCodec((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get());

          case 26:
          return FloatCodecFactory.provideFloatCodec((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get());

          case 27:
          // The migration takes the same ValueCodecs binding as SecureStorage. The migration and
          // the storage that reads its results therefore use the same codec set.
          return StorageMigrationFactory.provideStorageMigration((EncryptionService) AppComponentImpl.encryptionServiceProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (ValueCodecs) AppComponentImpl.valueCodecsProvider(componentImpl).get());

          case 28:
          // This client is deliberately the public one from case 29, whose OkHttpClient has no
          // AuthInterceptor. That keeps token acquisition out of the auth chain of cases 11 to 14.
          return AuthApiFactory.provideAuthApi((GraphqlClient) AppComponentImpl.publicGraphqlClientProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 29:
          return PublicGraphqlClientFactory.providePublicGraphqlClient((OkHttpClient) AppComponentImpl.publicOkHttpClientProvider(componentImpl).get(), (TrackingInterceptor) AppComponentImpl.trackingInterceptorProvider(componentImpl).get(), (Serializer) AppComponentImpl.serializerProvider(componentImpl).get());

          case 30:
          // The public client gets device headers and tracking, but no AuthInterceptor or
          // ErrorInterceptor. Requests sent through it carry no session token.
          return PublicOkHttpClientFactory.providePublicOkHttpClient((HeaderInterceptor) AppComponentImpl.headerInterceptorProvider(componentImpl).get(), (TrackingInterceptor) AppComponentImpl.trackingInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get());

          case 31:
          return HeaderInterceptorFactory.provideHeaderInterceptor((HeaderSource) AppComponentImpl.deviceHeaderSourceProvider(componentImpl).get());

          case 32:
          return DeviceHeaderSourceFactory.provideDeviceHeaderSource((DeviceInfo) AppComponentImpl.deviceInfoProvider(componentImpl).get());

          case 33:
          // DeviceInfo is constructed directly from the application context. Event bus, header
          // sources and combined headers all take it from the same provider.
          return new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 34:
          // Tracking, error interception and error reporting in cases 34, 40 and 98 all publish
          // through the EventPublisher of case 35. Case 35 writes to the sink of case 36, which
          // needs only the AppScope.
          return TrackingInterceptorFactory.provideTrackingInterceptor((EventPublisher) AppComponentImpl.eventPublisherProvider(componentImpl).get());

          case 35:
          return EventPublisherFactory.provideEventPublisher((EventSink) AppComponentImpl.eventSinkProvider(componentImpl).get());

          case 36:
          return EventSinkFactory.provideEventSink((AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 37:
          return SerializerFactory.provideSerializer();

          case 38:
          return EndpointsFactory.provideEndpoints((NetworkSettings) AppComponentImpl.networkSettingsProvider(componentImpl).get());

          case 39:
          return NetworkSettingsFactory.provideNetworkSettings((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 40:
          return ErrorInterceptorFactory.provideErrorInterceptor((EventPublisher) AppComponentImpl.eventPublisherProvider(componentImpl).get());

          case 41:
          return ConnectionPoolFactory.provideConnectionPool();

          case 42:
          return ClientConfigFactory.provideClientConfig((BuildInfo) AppComponentImpl.buildInfoProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 43:
          return BuildInfoFactory.provideBuildInfo();

          case 44:
          return BuildFeatureSourceFactory.provideBuildFeatureSource();

          case 45:
          return LocalFeatureSourceFactory.provideLocalFeatureSource(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

          case 46:
          return PlayerStateStoreFactory.providePlayerStateStore((PlayerPrefs) AppComponentImpl.playerPrefsProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 47:
          return PlayerPrefsFactory.providePlayerPrefs((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 48:
          return EventStoreFactory.provideEventStore((EventConfig) AppComponentImpl.eventConfigProvider(componentImpl).get(), (Serializer) AppComponentImpl.serializerProvider(componentImpl).get());

          case 49:
          return EventConfigFactory.provideEventConfig();

          case 50:
          return PlayerEventSourceFactory.providePlayerEventSource((AudioPlayer) AppComponentImpl.audioPlayerProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

          case 51:
          // The first request for the AudioPlayer also builds PlayerAnalytics. That pulls in
          // SyncManager, ProgressUploader, ProgressApi and the user GraphQL client, so the first
          // playback setup also sets up the network stack.
          return AudioPlayerFactory.provideAudioPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (PlayerEngine) AppComponentImpl.playerEngineProvider(componentImpl).get(), (PlayerAnalytics) AppComponentImpl.playerAnalyticsProvider(componentImpl).get());

          case 52:
          return PlayerEngineFactory.providePlayerEngine((IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (MediaSourceResolver) AppComponentImpl.mediaSourceResolverProvider(componentImpl).get(), (AudioFocusHandler) AppComponentImpl.audioFocusHandlerProvider(componentImpl).get(), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (QueueManager) AppComponentImpl.queueManagerProvider(componentImpl).get());

          case 53:
          // Both the stream locator and the download tracker are needed here. The tracker also
          // takes the same StreamLocator and DownloadPrefs providers, so both sides see the same
          // bindings.
          return MediaSourceResolverFactory.provideMediaSourceResolver((StreamLocator) AppComponentImpl.streamLocatorProvider(componentImpl).get(), (DownloadTracker) AppComponentImpl.downloadTrackerProvider(componentImpl).get());

          case 54:
          // The stream locator reads download preferences and the player state store. Player state
          // in turn depends on PlayerPrefs and so on the encrypted storage.
          return StreamLocatorFactory.provideStreamLocator((DownloadPrefs) AppComponentImpl.downloadPrefsProvider(componentImpl).get(), (PlayerStateStore) AppComponentImpl.playerStateStoreProvider(componentImpl).get());

          case 55:
          return DownloadPrefsFactory.provideDownloadPrefs((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 56:
          // Only DownloadPrefs and StreamLocator are shared with case 53. Download progress
          // reaches notifications through the NotificationTracker, which itself needs the event
          // bus.
          return DownloadTrackerFactory.provideDownloadTracker((DownloadController) AppComponentImpl.downloadControllerProvider(componentImpl).get(), (NotificationTracker) AppComponentImpl.notificationTrackerProvider(componentImpl).get(), (DownloadPrefs) AppComponentImpl.downloadPrefsProvider(componentImpl).get(), (StreamLocator) AppComponentImpl.streamLocatorProvider(componentImpl).get());

          case 57:
          return DownloadControllerFactory.provideDownloadController(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (DownloadEngine) AppComponentImpl.downloadEngineProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (NotificationTracker) AppComponentImpl.notificationTrackerProvider(componentImpl).get());

          case 58:
          // The media cache is cast to the library's cache type as this factory expects. Its
          // provider is case 60, which also takes the download database.
          return DownloadEngineFactory.provideDownloadEngine(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (DownloadDatabase) AppComponentImpl.downloadDatabaseProvider(componentImpl).get(), (androidx.media3.datasource.cache.h_2) AppComponentImpl.mediaCacheProvider(componentImpl).get(), (DownloadPrefs) AppComponentImpl.downloadPrefsProvider(componentImpl).get());

          case 59:
          return DownloadDatabaseFactory.provideDownloadDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 60:
          // The cache and the download engine both read the download database from case 59. Both
          // use the same DownloadDatabase provider.
          return CacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (DownloadDatabase) AppComponentImpl.downloadDatabaseProvider(componentImpl).get());

          case 61:
          return NotificationTrackerFactory.provideNotificationTracker(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get());

          case 62:
          return AudioFocusHandlerFactory.provideAudioFocusHandler((IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get());

          case 63:
          return PlayerSettingsFactory.providePlayerSettings((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 64:
          return QueueManagerFactory.provideQueueManager((PlayerBridge) AppComponentImpl.playerBridgeProvider(componentImpl).get(), (UiPrefs) AppComponentImpl.uiPrefsProvider(componentImpl).get(), (ProfileState) AppComponentImpl.profileStateProvider(componentImpl).get());

          case 65:
          // PlayerBridge is constructed directly and needs seven bindings, including
          // ModalPresenter, UserState and PlaybackLimiter. QueueManager, ListeningReporter and
          // everything above them wait on all of these.
          return new PlayerBridge(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (ModalPresenter) AppComponentImpl.modalPresenterProvider(componentImpl).get(), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get(), (EventForwarder) AppComponentImpl.eventForwarderProvider(componentImpl).get(), (UserState) AppComponentImpl.userStateProvider(componentImpl).get(), (PlaybackLimiter) AppComponentImpl.playbackLimiterProvider(componentImpl).get());

          case 66:
          return new ModalPresenter((ReactEventEmitter) AppComponentImpl.reactEventEmitterProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 67:
          return new ReactEventEmitter((ReactNativeHost) AppComponentImpl.reactNativeHostProvider(componentImpl).get(), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get());

          case 68:
          return ReactNativeHostFactory.provideReactNativeHost(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 69:
          return UserStateFactory.provideUserState((UserApi) AppComponentImpl.userApiProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 70:
          return UserApiFactory.provideUserApi((GraphqlClient) AppComponentImpl.userGraphqlClientProvider(componentImpl).get());

          case 71:
          // Unlike case 29, this client takes a ClientConfig and the combined header source from
          // case 75. Calls made through it carry both auth-session and device headers.
          return UserGraphqlClientFactory.provideUserGraphqlClient((OkHttpClient) AppComponentImpl.userOkHttpClientProvider(componentImpl).get(), (TrackingInterceptor) AppComponentImpl.trackingInterceptorProvider(componentImpl).get(), (Serializer) AppComponentImpl.serializerProvider(componentImpl).get(), (ClientConfig) AppComponentImpl.clientConfigProvider(componentImpl).get(), (HeaderSource) AppComponentImpl.combinedHeaderSourceProvider(componentImpl).get());

          case 72:
          // Every interceptor arrives through its own provider. Their order here is just the
          // factory's parameter order; the factory decides how they are attached. The
          // ConnectionPool comes from the same provider used by cases 11 and 30, so all three
          // clients draw from the same pool provider.
          return UserOkHttpClientFactory.provideUserOkHttpClient((TimeoutInterceptor) AppComponentImpl.timeoutInterceptorProvider(componentImpl).get(), (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (TrackingInterceptor) AppComponentImpl.trackingInterceptorProvider(componentImpl).get(), (HeaderInterceptor) AppComponentImpl.headerInterceptorProvider(componentImpl).get(), (FeatureHeaderInterceptor) AppComponentImpl.featureHeaderInterceptorProvider(componentImpl).get(), (ErrorInterceptor) AppComponentImpl.errorInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get());

          case 73:
          return TimeoutInterceptorFactory.provideTimeoutInterceptor();

          case 74:
          // FeatureFlags pulls in the remote source and with it the full network chain of cases 10
          // to 14. The user client of case 72 therefore cannot be built until feature flags can.
          return FeatureHeaderInterceptorFactory.provideFeatureHeaderInterceptor((FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get());

          case 75:
          // This combines AuthSession and DeviceInfo into one HeaderSource. The value is typed
          // only as HeaderSource, like cases 13 and 32, so a mix-up between them would not be
          // caught by the cast.
          return CombinedHeaderSourceFactory.provideCombinedHeaderSource((AuthSession) AppComponentImpl.authSessionProvider(componentImpl).get(), (DeviceInfo) AppComponentImpl.deviceInfoProvider(componentImpl).get());

          case 76:
          // The limiter combines stored player prefs with the FeatureRepository. Building it
          // therefore builds the feature flag chain and its network clients.
          return PlaybackLimiterFactory.providePlaybackLimiter((PlayerPrefs) AppComponentImpl.playerPrefsProvider(componentImpl).get(), (FeatureRepository) AppComponentImpl.featureRepositoryProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

          case 77:
          return FeatureRepositoryFactory.provideFeatureRepository((AppScope) AppComponentImpl.appScopeProvider(componentImpl).get(), (FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get());

          case 78:
          return UiPrefsFactory.provideUiPrefs((KeyValueStorage) AppComponentImpl.keyValueStorageProvider(componentImpl).get());

          case 79:
          return ProfileStateFactory.provideProfileState((ProfileRepository) AppComponentImpl.profileRepositoryProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 80:
          // The profile repository reads through the user GraphQL client and two local databases:
          // the async-storage one and the app database.
          return ProfileRepositoryFactory.provideProfileRepository((GraphqlClient) AppComponentImpl.userGraphqlClientProvider(componentImpl).get(), (AsyncStorageDatabase) AppComponentImpl.asyncStorageDatabaseProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get());

          case 81:
          return AsyncStorageDatabaseFactory.provideAsyncStorageDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 82:
          // This binding fans out to the event bus, download tracker, sync manager and consent
          // manager. Adding a parameter here makes every AudioPlayer construction depend on it
          // too.
          return PlayerAnalyticsFactory.providePlayerAnalytics((AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get(), (AppStateTracker) AppComponentImpl.appStateTrackerProvider(componentImpl).get(), (FirebaseTracker) AppComponentImpl.firebaseTrackerProvider(componentImpl).get(), (DownloadTracker) AppComponentImpl.downloadTrackerProvider(componentImpl).get(), (EventLogger) AppComponentImpl.eventLoggerProvider(componentImpl).get(), (SyncManager) AppComponentImpl.syncManagerProvider(componentImpl).get(), (ConsentManager) AppComponentImpl.consentManagerProvider(componentImpl).get());

          case 83:
          return AppStateTrackerFactory.provideAppStateTracker(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get(), (ActivityManager) AppComponentImpl.activityManagerProvider(componentImpl).get());

          case 84:
          return ActivityManagerFactory.provideActivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 85:
          return FirebaseTrackerFactory.provideFirebaseTracker(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (FirebaseAnalytics) AppComponentImpl.firebaseAnalyticsProvider(componentImpl).get(), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get());

          case 86:
          return FirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 87:
          return EventLoggerFactory.provideEventLogger((AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get(), (BuildInfo) AppComponentImpl.buildInfoProvider(componentImpl).get());

          case 88:
          // Progress sync needs both the uploader and the repository. The uploader takes the same
          // ProgressRepository provider, so what it uploads and what it stores go through the same
          // binding.
          return SyncManagerFactory.provideSyncManager((ProgressUploader) AppComponentImpl.progressUploaderProvider(componentImpl).get(), (ProgressRepository) AppComponentImpl.progressRepositoryProvider(componentImpl).get(), (HistoryStore) AppComponentImpl.historyStoreProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (SyncScheduler) AppComponentImpl.syncSchedulerProvider(componentImpl).get());

          case 89:
          return ProgressUploaderFactory.provideProgressUploader((ProgressApi) AppComponentImpl.progressApiProvider(componentImpl).get(), (ProgressRepository) AppComponentImpl.progressRepositoryProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (AccessChecker) AppComponentImpl.accessCheckerProvider(componentImpl).get());

          case 90:
          // The progress API uses the authenticated user client and a ConnectivityMonitor taken
          // from the application context.
          return ProgressApiFactory.provideProgressApi((GraphqlClient) AppComponentImpl.userGraphqlClientProvider(componentImpl).get(), (ConnectivityMonitor) AppComponentImpl.connectivityMonitorProvider(componentImpl).get());

          case 91:
          return ConnectivityMonitorFactory.provideConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

          case 92:
          // The repository needs the ListeningReporter, which needs PlayerBridge. Progress storage
          // therefore cannot be created without the player bridge chain.
          return ProgressRepositoryFactory.provideProgressRepository((AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (ListeningReporter) AppComponentImpl.listeningReporterProvider(componentImpl).get());

          case 93:
          // This reporter takes both ProgressTracker and PlaybackEventRecorder. ProgressTracker
          // also takes the recorder from the same provider.
          return ListeningReporterFactory.provideListeningReporter((PlayerBridge) AppComponentImpl.playerBridgeProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (ProgressTracker) AppComponentImpl.progressTrackerProvider(componentImpl).get(), (AudioPlayerReporterService) AppComponentImpl.audioPlayerReporterServiceProvider(componentImpl).get(), (PlaybackEventRecorder) AppComponentImpl.playbackEventRecorderProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 94:
          return new ProgressTracker((AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (PlaybackEventRecorder) AppComponentImpl.playbackEventRecorderProvider(componentImpl).get());

          case 95:
          return PlaybackEventRecorderFactory.providePlaybackEventRecorder((EventPublisher) AppComponentImpl.eventPublisherProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get());

          case 96:
          // The service is built directly here as a plain dependency, not through the
          // ServiceComponentBuilder, and receives a ReportQueue that posts through UserApi.
          return new AudioPlayerReporterService((PlayerStateStore) AppComponentImpl.playerStateStoreProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (ReportQueue) AppComponentImpl.reportQueueProvider(componentImpl).get(), (ErrorReporter) AppComponentImpl.errorReporterProvider(componentImpl).get());

          case 97:
          return ReportQueueFactory.provideReportQueue((UserApi) AppComponentImpl.userApiProvider(componentImpl).get(), (AppScope) AppComponentImpl.appScopeProvider(componentImpl).get());

          case 98:
          return ErrorReporterFactory.provideErrorReporter((EventPublisher) AppComponentImpl.eventPublisherProvider(componentImpl).get());

          case 99:
          // Access checks combine the auth session with feature repository state. Both come from
          // providers that are also used by network and playback bindings.
          return AccessCheckerFactory.provideAccessChecker((AuthSession) AppComponentImpl.authSessionProvider(componentImpl).get(), (FeatureRepository) AppComponentImpl.featureRepositoryProvider(componentImpl).get());

          // An id with no case fails here with an AssertionError that carries the id. It fails on
          // the first get(), not when the provider is created, so a bad id can go unnoticed until
          // that binding is first requested.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
