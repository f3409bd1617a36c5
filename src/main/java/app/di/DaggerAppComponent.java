package app.di;

import access.AccessChecker;
import access.AccessCheckerFactory;
import analytics.AnalyticsTracker;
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
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;
import com.apollographql.apollo3.ApolloClient;
import api.UserApi;
import api.UserApiFactory;
import app.ads.AudioPlayerAdListener;
import app.ads.settings.DorteVoSettingsRepository;
import app.analytics.di.AnalyticsModule;
import app.analytics3.AnalyticsListener;
import app.analytics4.PlayerEventListener;
import app.api.di.ConfigModule;
import app.audio.downloads.DownloadController;
import app.audio.downloads.PlaybackController;
import app.audio.downloads.PlaybackControllerProvider;
import app.audio.limiter.AbTestVariationsProvider;
import app.audio.limiter.AppLifecycleObserver;
import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.BranchSessionHandler;
import app.audio.limiter.DeepLinkRouter;
import app.audio.limiter.NetworkMonitor;
import app.audio.limiter.PlaybackProgressCache;
import app.audio.limiter.ReviewRequester;
import app.audio.limiter.SessionRepository;
import app.authentication.facebook.FacebookAuthenticationUseCase;
import app.authentication.google.GoogleAuthenticationUseCase;
import app.authentication.google.GoogleAuthenticationUseCaseFactory;
import app.authentication.welcome.AuthCallback;
import app.authentication.welcome.MessageSink;
import app.authentication.welcome.WelcomePagingSource;
import app.authorization.AuthenticationManager;
import app.authorization.EventsPublisher;
import app.billing.BillingEventListener;
import app.billing.PurchaseViewModel;
import app.billing.di.BillingModule2;
import app.billing.di.BillingProviders;
import app.billing.di.BillingServiceModule;
import app.billing.di.CheckoutModule;
import app.billing.di.ProductModule;
import app.billing.di.ProfileModule;
import app.billing.di.PurchaseModule;
import app.billing.di.StoreModule;
import app.billing.sync.ContentCardTracker;
import app.billing.sync.ContentCardsManager;
import app.billing2.BillingFlowTools;
import app.billing2.PurchaseSyncer;
import app.billing2.PurchaseVerifier;
import app.billing2.TokenRegistrar;
import app.branch.AuthManager;
import app.branch.AuthModule;
import app.branch.Navigator;
import app.branch.NavigatorModule;
import app.branch.StateHolder;
import app.buildhost.BuildHostSelector;
import app.buildhost.EndpointsFactory;
import app.buildhost.Serializer;
import app.chat.MarkerState;
import app.chat.SessionListener;
import app.chat.SyncController;
import app.chat.TaskRunner;
import app.chat.di.SchedulerProvider;
import app.chat.di.SessionProvider2;
import app.chat.di2.FragmentViewModels;
import app.chat.di2.ViewModelProviders;
import app.core.AudioItemPlayer;
import app.core.AudioRepositoryProvider;
import app.core.ClientProvider;
import app.core.LibraryProvider;
import app.core.MemoryMonitorProvider;
import app.core.PlayerStoreProvider;
import app.core.ProfileRepositoryProvider;
import app.coroutines.Releasable;
import app.coroutines.ScopedReleasable;
import app.data.RemoteDataSource;
import app.data.SingleFetchSource;
import app.data.api.ContentApi;
import app.data.api.ListApi;
import app.data.api.ListApiProvider;
import app.data.api.PlaybackApi;
import app.data.api.PlaybackApiProvider;
import app.data.api.ProfileApiProvider;
import app.data.api.ProgressApi;
import app.data.api.SettingsApiProvider;
import app.data.api.SubscriptionApi;
import app.devmenu.DevMenuFragment;
import app.devmenu.featuretoggles.FeatureEventsModule;
import app.devmenu.featuretoggles.FeatureMapListener;
import app.devmenu.featuretoggles.FeatureObserverModule;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.devmenu.featuretoggles.FeatureStore;
import app.devmenu.featuretoggles.FeatureStoreListener;
import app.di.data.AudioRepositoryModule;
import app.di.data.DatabaseModule;
import app.di.data.HomeModule;
import app.di.data.LibraryModule;
import app.di.events.EventHandleFactory;
import app.di.events.EventSourceFactory;
import app.di.events.EventStateFactory;
import app.di.initializers.ProviderModule;
import app.di.managers.ViewModelComponentProviderFactory;
import app.di.providers2.CheckoutProvider;
import app.di.providers2.EventProvider;
import app.di.providers2.NavigationProvider;
import app.di.providers2.PaymentProvider;
import app.di.providers2.PlanStateProvider;
import app.di.providers2.PurchaseProvider;
import app.di.providers2.ReaderStateProvider;
import app.di.providers2.SubscriptionProvider;
import app.di4.AudioPlaybackEventTracker;
import app.di4.Destroyable;
import app.di4.MediaServiceMembersInjector;
import app.di4.PersistenceModule;
import app.di4.StorageModule;
import app.di5.ViewModelLifecycleHolder;
import app.di6.AuthInterceptor;
import app.di6.ConnectionPoolFactory;
import app.di6.OkHttpClientFactory;
import app.diagnostics.ActivityStateHandler;
import app.diagnostics.Callback2;
import app.diagnostics.ContextModule;
import app.diagnostics.DiagnosticsModule;
import app.diagnostics.ListModule;
import app.diagnostics.Resolver;
import app.diagnostics.ScreenModule;
import app.diagnostics.StatsModule;
import app.dialog.AdPlayer;
import app.dialog.PlayerStatus;
import app.dispatchers.ApiProvider;
import app.dispatchers.AppScope;
import app.feature.queue.ActionHandler;
import app.feature.queue.ActionHandlerProvider;
import app.feature.queue.QueueComponent;
import app.feature.queue.QueueComponentProvider;
import app.feature.queue.QueueFragmentProvider;
import app.feature.queue.QueueView;
import app.flow.ActivityHolder;
import app.fragments.EpisodePlayerFragment;
import app.fragments.FragmentFieldSetters;
import app.gating.RequirementFactory;
import app.homefeed2.LoggerFactory;
import app.homefeed2.TrackerFactory;
import app.identity.Credentials;
import app.identity.CredentialsProvider;
import app.impression.DaoProvider;
import app.impression.EventTracker;
import app.impression.MapperProvider;
import app.impression.SessionRepositoryProvider;
import app.impressions.QueueSyncer;
import app.install.Stateful;
import app.lists.ListProcessor;
import app.location.di.AsyncStorageFactory;
import app.media.ui.MediaFragment;
import app.metrics.StopwatchState;
import app.modal.builders.ModalBundleFactory;
import app.navigation.ApplicationContextHolder;
import app.navigation2.FragmentNavigationFactory;
import app.navigation2.NavigationComponent;
import app.navigation2.NavigationComponentFactory;
import app.navigation2.NavigationTarget;
import app.navigation3.AppNavigationDelegate;
import app.navigation3.AppNavigationDelegateWrapper;
import app.navigation3.NavigationFactory;
import app.net.RequestHandler;
import app.obbetra.AudioPlayerListener;
import app.onboarding.SetupProfileUseCase;
import app.payment.di.PaymentEventsModule;
import app.payment.di.PaymentModule;
import app.playback.settings.PlayerSettings;
import app.playback.settings.TrackInfo;
import app.playback5.PlaybackState;
import app.player.control.DalnoTiaQueueHandler;
import app.player.control.QueueManager;
import app.player.controller.PlaybackSourceFactory;
import app.player.controller.Player;
import app.player.controller.PlayerControl;
import app.player.controller.PlayerLifecycle;
import app.player.controller.PlayerProviderModule;
import app.player.controller.ScreenProviderModule;
import app.player.controller.StreamUrlResolver;
import app.player.di.ControllerModule;
import app.player.di.PlaybackModule;
import app.player.di.RepositoryModule;
import app.player.playback.AudioPlayer;
import app.player4.PlayerHolder;
import app.player4.PlayerModule;
import app.playerui.PlayerModuleProvider;
import app.preferences.SettingsPair;
import app.preferences.di.PreferencesModule;
import app.promotions.PromotionalOffersManager;
import app.promotions.PromotionalOfferIdsRepository;
import app.promotions.PromotionalOfferModule;
import app.promotions.PromotionsManager;
import app.promotions.PromotionsModule;
import app.queue.PlayerController;
import app.queue.PlayerListener;
import app.queue.PlayerListenerProvider;
import app.queue.PreparableItem;
import app.queue.PreparableItemProvider;
import app.queue.QueueActionHandler;
import app.queue.QueueActionHandlerProvider;
import app.queue.QueueProvider;
import app.react.events.ReactUserDataBridge;
import app.reactions.TransferListener;
import app.reflect.ui.ReflectActivityWiring;
import app.remoteconfig.CrashSessionController;
import app.repository.factory.EventTrackerFactory;
import app.repository.factory.ListenedAdDao;
import app.repository.factory.ListenedAdRepositoryFactory;
import app.repository.factory.MediaRepositoryFactory;
import app.router.events.InteractorFactory;
import app.router.events.PlayerContract;
import app.router.events.PlayerRepository;
import app.router.events.Router;
import app.router.events.RouterEventsModule;
import app.router.events.VideoStoriesContract;
import app.router.events.VideoStoriesNotifier;
import app.session.PlayerSessionHandle;
import app.settings2.PlaybackProgress;
import app.settings2.PlayerQueue;
import app.settings2.SearchHistory;
import app.settings2.SleepTimer;
import app.settings2.StateSource;
import app.settings2.VolumeControl;
import app.settings2.VolumeControlProvider;
import app.share.video.FragmentFieldSetter;
import app.share.video.VideoDownloaderFragment;
import app.start.AuthenticationFlow;
import app.start.AuthorizationInteractor;
import app.start.FlowRouter;
import app.start.PreregistrationInteractor2;
import app.start.StartInteractorUtilities;
import app.startup.MainActivityBinder;
import app.startup.StartupListener;
import app.startup2.AppStartUpMonitor;
import com.apollographql.apollo3.ApolloClient;
import home.feed.banner.BannersSettingsRepository;
import app.stories.ui.VideoStoriesDialogFragment;
import app.tracing.TraceLifecycle;
import app.tracing.TraceLogger;
import app.ui.state.DismissState;
import app.usecase.DorteVoPreRollLoader;
import app.usecase.PlaybackUseCaseFactory;
import app.usecase.TokenUseCaseFactory;
import app.usecase2.AudiobookFollowUseCase;
import app.usecase2.AuthFactory;
import app.usecase2.CombinedFactory;
import app.usecase2.FetchEpisodeUseCase;
import app.usecase2.FetchItemUseCase;
import app.usecase2.FetchVideoUseCase;
import app.usecase2.GetPodcastFollowUseCase;
import app.usecase2.PodcastFactory;
import app.usecase2.PodcastFollowUseCase;
import app.usecase2.QueueFactory;
import app.usecase2.SearchFactory;
import app.usecase2.SessionFactory;
import app.usecase2.SetFollowUseCases;
import app.usecase2.SetLibraryStatusUseCase;
import app.usecase2.SettingsFactory;
import app.zenvolio.CoordinatorProvider;
import application.AppContextFactory;
import audio.AudioFocusHandler;
import audio.AudioFocusHandlerFactory;
import audio.AudioPlayerFactory;
import audio.MediaSourceResolver;
import audio.MediaSourceResolverFactory;
import audio.PlayerEngine;
import audio.PlayerEngineFactory;
import audio.PlayerEventSourceFactory;
import audio.StreamLocator;
import audio.StreamLocatorFactory;
import auth.AuthApi;
import auth.AuthApiFactory;
import auth.AuthModule_ProvideAuthEventsFactory;
import auth.AuthModule_ProvideAuthenticationInteractorFactory;
import auth.AuthModule_ProvideDataFetcherFactory;
import auth.AuthModule_ProvideEmailAuthenticationUseCaseFactory;
import auth.AuthModule_ProvideEmailRegistrationUseCaseFactory;
import auth.AuthSession;
import auth.AuthSessionFactory;
import auth.AuthenticationService;
import auth.DataFetcher;
import authentication.AuthenticationInteractor;
import authentication.AuthenticationUseCase;
import billingmodule.BillingModule_ProvideBillingEventListenerFactory;
import billingmodule.BillingModule_ProvideBillingFlowToolsFactory;
import billingmodule.BillingModule_ProvidePurchaseEventTrackerFactory;
import bridge.EventForwarder;
import bridge.PlayerBridge;
import bridge.PlayerStateStore;
import bridge.ProgressTracker;
import app.react.events.ReactEventEmitter;
import build.BuildInfo;
import app.cast.hilt.HiltMediaRouteChooserFragment;
import app.cast.hilt.FragmentBinder;
import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment;
import chat.resultsoverview.ui.MemberInjector;
import codecs.BooleanCodec;
import codecs.FloatCodec;
import codecs.IntCodec;
import codecs.LongCodec;
import codecs.StringCodec;
import codecs.ValueCodecs;
import com.facebook.react.ReactNativeHost;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmerel.IntentForwardingActivity;
import com.pelmerel.MainActivity;
import com.pelmerel.MainApplication;
import com.pelmerel.MediaPlayerActivity;
import com.pelmerel.RecommendationsNotificationPublisher;
import com.pelmerel.UserContextActivity;
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment;
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment;
import com.pelmerel.app.authentication.welcome.ui.AuthenticationWelcomeFragment;
import com.pelmerel.app.core.billing.BillingManager;
import com.pelmerel.app.core.billing.BillingPayloadStore;
import com.pelmerel.app.core.billing.ProductFetcher;
import com.pelmerel.app.core.billing.PurchaseManager;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.AnalyticsEventSink;
import com.pelmerel.app.core.events.AppEventBus;
import com.pelmerel.app.core.events.AppEventBusFactory;
import com.pelmerel.app.core.events.EventFlowSource;
import com.pelmerel.app.core.events.EventHandlerModule;
import com.pelmerel.app.core.events.EventPublisher;
import com.pelmerel.app.core.events.EventPublisherFactory;
import com.pelmerel.app.core.events.EventSink;
import com.pelmerel.app.core.events.EventSinkFactory;
import com.pelmerel.app.core.events.EventStoreFactory;
import com.pelmerel.app.core.events.EventTrackerModule;
import com.pelmerel.app.core.events.PlaybackEventListener;
import com.pelmerel.app.core.events.PlaybackEventRecorder;
import com.pelmerel.app.core.events.PlayerEventSource;
import com.pelmerel.app.core.events.ScreenEventLogger;
import com.pelmerel.app.core.media.processors.raltetra.RalteTraWorker;
import com.pelmerel.app.core.profile.ProfileRemoteRepository;
import com.pelmerel.app.core.profile.ProfileRepository;
import com.pelmerel.app.core.profile.ProfileRepositoryFactory;
import com.pelmerel.app.core.profile.ProfileStoreProvider;
import com.pelmerel.app.core.profile.UserProfileRepository;
import com.pelmerel.app.core.tracking.domain.batching.UploadImpressionsWorker;
import com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker;
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment;
import com.pelmerel.app.features.reflect.ui.ReflectActivity;
import com.pelmerel.app.helpers.BrazeManager;
import com.pelmerel.app.player.PlaybackEventRecorderFactory;
import com.pelmerel.app.player.PlayerControllerModule;
import com.pelmerel.app.player.PlayerFactoryModule;
import com.pelmerel.app.player.PlayerItemFactory;
import com.pelmerel.app.player.PlayerStateModule;
import com.pelmerel.app.startup.NewMainActivity;
import com.pelmerel.app.startup.start.ui.StartFragment;
import com.pelmerel.app.video.FullScreenVideoActivity;
import com.pelmerel.bridges.FacebookAuthenticationFactory;
import com.pelmerel.bridges.GoogleAuthenticationFactory;
import com.pelmerel.fragments.DiscoverFragment;
import com.pelmerel.fragments.DownloadsFragment;
import com.pelmerel.persistence.database.AppDatabase;
import com.pelmerel.persistence.database.AsyncStorageDatabase;
import com.pelmerel.services.AudioPlayerReporterService;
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
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import data.repository.ItemRepository;
import database.DownloadDatabase;
import deeplinks.DeviceInfo;
import devmenu.DevMenuMembersInjector;
import download.CacheFactory;
import download.DownloadDatabaseFactory;
import download.DownloadEngineFactory;
import download.DownloadTracker;
import download.DownloadTrackerFactory;
import downloads.DownloadPrefs;
import downloads.DownloadPrefsFactory;
import usecase.EmailAuthenticationUseCase;
import usecase.EmailRegistrationUseCase;
import emailauth.EmailFragmentInjections_MembersInjector;
import errors.ErrorReporter;
import errors.ErrorReporterFactory;
import eventing.EventConfig;
import eventing.EventConfigFactory;
import facebookauth.FacebookLoginClient;
import facebookauth.FacebookLoginClientFactory;
import features.BuildFeatureSourceFactory;
import features.ClientConfigFactory;
import features.DatabaseFeatureSourceFactory;
import features.DefaultFeatureSourceFactory;
import features.FeatureFlagsFactory;
import features.FeatureRepository;
import features.FeatureRepositoryFactory;
import features.FeatureSource;
import features.RemoteFeatureSourceFactory;
import googleauth.GoogleSignInClient;
import googleauth.GoogleSignInClientFactory;
import graphql.GraphqlClient;
import history.HistoryStore;
import java.util.Map;
import java.util.Set;
import limits.PlaybackLimiter;
import location.CountryCodeRepository;
import location.CountryCodeSource;
import app.location.LocationSelectorBinder;
import location.selector.CountryCodeInteractor;
import location.selector.LocationSelectorRouter2;
import locationdi.LocationSelectorInteractorFactory;
import locationdi.LocationSelectorStateFactory;
import location.selector.LocationSelectorInteractor;
import location.selector.SelectorRouter;
import modals.ModalPresenter;
import monitoring.ConnectivityMonitorFactory;
import navigation.NavigationActivityInjector;
import netconfig.NetworkSettings;
import network.AuthHeaderSourceFactory;
import network.ClientConfig;
import network.CombinedHeaderSourceFactory;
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
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import platform.AppDatabaseFactory;
import platform.AsyncStorageDatabaseFactory;
import platform.FirebaseAnalyticsFactory;
import platform.ReactNativeHostFactory;
import prefs.PlayerPrefs;
import prefs.PlayerPrefsFactory;
import prefs.TokenStore;
import prefs.TokenStoreFactory;
import prefs.UiPrefs;
import prefs.UiPrefsFactory;
import profile.ui.ProfileOnboardingFragment;
import raltetra.AutoRalteTraUseCase;
import raltetra.DaoFactory;
import raltetra.PlaybackDao;
import raltetra.PlaybackRepositoryFactory;
import raltetra.PlayerStateFactory;
import raltetra.RalteTraDao;
import raltetra.RalteTraRepository;
import raltetra.RepositoryFactory;
import recovery.ForgotPasswordFragmentInjections_MembersInjector;
import reporting.ListeningReporter;
import reporting.ListeningReporterFactory;
import startflow.StartViewModelFactory;
import app.di.providers2.FragmentProvider;
import startup.StartFragmentInjector;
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
import stories.VideoStoriesMembersInjector;
import app.zenvolio.ActivityProvider;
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
import upload.ProgressUploader;
import user.ProfileState;
import user.ProfileStateFactory;
import user.ReportQueue;
import user.ReportQueueFactory;
import user.UserState;
import user.UserStateFactory;
import verification.VerificationSettings;
import video.FullScreenVideoInjector;
import welcomebinding.AuthenticationWelcomeBinder;
import welcomedi.AuthCallbackFactory;
import welcomedi.MessageSinkFactory;
import welcomedi.WelcomePagingSourceFactory;
import worker.WorkerCreator;

/**
 * Abstract and holding only static members and nested classes, so it is never instantiated; a
 * graph is obtained through builder().
 */
public abstract class DaggerAppComponent {

    /**
     * Collects the activity for a new ActivityCImpl that shares this builder's app and
     * retained components.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponentImpl component;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The value passes through checkNotNull before it is stored, so a null activity is never
            // kept in the field.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityScopeComponent build() {
            // Runs checkBuilderRequirement on the activity before construction, so activity(...) must be
            // called first. Each build() also creates a fresh GoogleAuthenticationUseCaseFactory, so no
            // two activity components share one.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(component, activityRetainedComponent, new app.authentication.google.GoogleAuthenticationUseCaseFactory(), activity);
        }
    }

    /**
     * Requires the SavedStateHandleHolder module through a(...) before build().
     */
    private static final class SubcomponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder module;

        private final AppComponentImpl appComponent;

        private SubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RetainedComponent build() {
            Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, module);
        }

        @Override
        public SubcomponentBuilder savedStateHandleHolder(SavedStateHandleHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Entry point for the whole graph. Each call returns an independent Builder with no module
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {}

        public Builder applicationContextModule(ApplicationContextModule module) {
            applicationContextModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call returns a new, independent component. Building without a module throws
         * IllegalStateException, and passing null to the setter throws NullPointerException.
         */
        public AppScopeComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * Root component. It keeps one Provider field per binding, and every SwitchingProvider reaches
     * back here through its componentImpl to fetch the providers it depends on.
     */
    private static final class AppComponentImpl extends AppScopeComponent {
        private final ApplicationContextModule appModule;
        private final AppComponentImpl componentImpl = this;
        /**
         * These fields are not final. Java lets a final field be assigned only in a constructor or
         * initializer, not inside helper methods such as the init calls made from the constructor.
         */
        private Provider providerA;
        private Provider providerA0;
        private Provider providerA1;
        private Provider providerA2;
        private Provider providerA3;
        private Provider providerB;
        private Provider providerB0;
        private Provider providerB1;
        private Provider providerB2;
        private Provider providerB3;
        private Provider providerC;
        private Provider providerC0;
        private Provider providerC1;
        private Provider providerC2;
        private Provider providerC3;
        private Provider providerD;
        private Provider providerD0;
        private Provider providerD1;
        private Provider providerD2;
        private Provider providerD3;
        private Provider providerE;
        private Provider providerE0;
        private Provider providerE1;
        private Provider providerE2;
        private Provider providerE3;
        private Provider providerF;
        private Provider providerF0;
        private Provider providerF1;
        private Provider providerF2;
        private Provider providerF3;
        private Provider providerG;
        private Provider providerG0;
        private Provider providerG1;
        private Provider providerG2;
        private Provider providerG3;
        private Provider providerH;
        private Provider providerH0;
        private Provider providerH1;
        private Provider providerH2;
        private Provider providerH3;
        private Provider providerI;
        private Provider providerI0;
        private Provider providerI1;
        private Provider providerI2;
        private Provider providerI3;
        private Provider providerJ;
        private Provider providerJ0;
        private Provider providerJ1;
        private Provider providerJ2;
        private Provider providerJ3;
        private Provider providerK;
        private Provider providerK0;
        private Provider providerK1;
        private Provider providerK2;
        private Provider providerK3;
        private Provider providerL;
        private Provider providerL0;
        private Provider providerL1;
        private Provider providerL2;
        private Provider providerL3;
        private Provider providerM;
        private Provider providerM0;
        private Provider providerM1;
        private Provider providerM2;
        private Provider providerM3;
        private Provider providerN;
        private Provider providerN0;
        private Provider providerN1;
        private Provider providerN2;
        private Provider providerN3;
        private Provider providerO;
        private Provider providerO0;
        private Provider providerO1;
        private Provider providerO2;
        private Provider providerO3;
        private Provider providerP;
        private Provider providerP0;
        private Provider providerP1;
        private Provider providerP2;
        private Provider providerP3;
        private Provider providerQ;
        private Provider providerQ0;
        private Provider providerQ1;
        private Provider providerQ2;
        private Provider providerQ3;
        private Provider providerR;
        private Provider providerR0;
        private Provider providerR1;
        private Provider providerR2;
        private Provider providerR3;
        private Provider providerS;
        private Provider providerS0;
        private Provider providerS1;
        private Provider providerS2;
        private Provider providerS3;
        private Provider providerT;
        private Provider providerT0;
        private Provider providerT1;
        private Provider providerT2;
        private Provider providerT3;
        private Provider providerU;
        private Provider providerU0;
        private Provider providerU1;
        private Provider providerU2;
        private Provider providerU3;
        private Provider providerV;
        private Provider providerV0;
        private Provider providerV1;
        private Provider providerV2;
        private Provider providerV3;
        private Provider providerW;
        private Provider providerW0;
        private Provider providerW1;
        private Provider providerW2;
        private Provider providerW3;
        private Provider providerX;
        private Provider providerX0;
        private Provider providerX1;
        private Provider providerX2;
        private Provider providerX3;
        /**
         * Read directly by createTokenRegistrar. It must be assigned before that method runs, or
         * the get() call throws NullPointerException.
         */
        private Provider analyticsBridgeProvider;
        private Provider providerY0;
        private Provider providerY1;
        private Provider providerY2;
        private Provider providerY3;
        private Provider providerZ;
        private Provider providerZ0;
        private Provider providerZ1;
        private Provider providerZ2;
        private Provider providerZ3;
        private Provider slotA0;
        private Provider slotA1;
        private Provider slotA2;
        private Provider slotA3;
        private Provider slotA4;
        private Provider slotB0;
        private Provider slotB1;
        private Provider slotB2;
        private Provider slotB3;
        private Provider slotB4;
        /**
         * Read by createPurchaseVerifier together with apiClientProvider. Both must be assigned
         * before a verifier is requested.
         */
        private Provider verificationSettingsProvider;
        private Provider slotC0;
        private Provider slotC1;
        private Provider slotC2;
        private Provider slotC3;
        private Provider slotC4;
        private Provider slotD;
        private Provider slotD0;
        private Provider slotD1;
        private Provider slotD2;
        private Provider slotD3;
        private Provider slotD4;
        private Provider slotE;
        private Provider slotE0;
        private Provider slotE1;
        private Provider slotE2;
        private Provider slotE3;
        private Provider slotE4;
        private Provider slotF;
        private Provider slotF0;
        private Provider slotF1;
        private Provider slotF2;
        private Provider slotF3;
        private Provider slotF4;
        private Provider slotG;
        private Provider slotG0;
        private Provider slotG1;
        private Provider slotG2;
        private Provider slotG3;
        private Provider slotH;
        private Provider slotH0;
        private Provider slotH1;
        private Provider slotH2;
        private Provider slotH3;
        private Provider slotI;
        private Provider slotI0;
        private Provider slotI1;
        private Provider slotI2;
        private Provider slotI3;
        private Provider slotJ;
        private Provider slotJ0;
        private Provider slotJ1;
        private Provider slotJ2;
        private Provider slotJ3;
        private Provider slotK;
        private Provider slotK0;
        private Provider slotK1;
        private Provider slotK2;
        private Provider slotK3;
        private Provider slotL;
        private Provider slotL0;
        private Provider slotL1;
        private Provider slotL2;
        private Provider slotL3;
        private Provider slotM;
        private Provider slotM0;
        private Provider slotM1;
        private Provider slotM2;
        private Provider slotM3;
        private Provider slotN;
        private Provider slotN0;
        private Provider slotN1;
        private Provider slotN2;
        private Provider slotN3;
        private Provider slotO;
        private Provider slotO0;
        private Provider slotO1;
        private Provider slotO2;
        private Provider slotO3;
        private Provider slotP;
        private Provider slotP0;
        private Provider slotP1;
        private Provider slotP2;
        private Provider slotP3;
        private Provider slotQ;
        private Provider slotQ0;
        private Provider slotQ1;
        private Provider slotQ2;
        private Provider slotQ3;
        private Provider slotR;
        private Provider slotR0;
        /**
         * Third input of createTokenRegistrar. Its get() result is cast to TokenStore at each
         * call.
         */
        private Provider tokenStoreProvider;
        private Provider slotR2;
        private Provider slotR3;
        private Provider slotS;
        /**
         * Supplies the ApiClient for createPurchaseVerifier and is also exposed through
         * getApiClientProvider. Both paths read the same field.
         */
        private Provider apiClientProvider;
        private Provider slotS1;
        private Provider slotS2;
        private Provider slotS3;
        private Provider slotT;
        private Provider slotT0;
        private Provider slotT1;
        private Provider slotT2;
        private Provider slotT3;
        private Provider slotU;
        private Provider slotU0;
        private Provider slotU1;
        private Provider slotU2;
        private Provider slotU3;
        private Provider slotV;
        private Provider slotV0;
        private Provider slotV1;
        private Provider slotV2;
        private Provider slotV3;
        private Provider slotW;
        private Provider slotW0;
        private Provider slotW1;
        private Provider slotW2;
        private Provider slotW3;
        private Provider slotX;
        private Provider slotX0;
        private Provider slotX1;
        private Provider slotX2;
        private Provider slotX3;
        private Provider slotY;
        private Provider slotY0;
        private Provider slotY1;
        private Provider slotY2;
        private Provider slotY3;
        private Provider slotZ;
        private Provider slotZ0;
        private Provider slotZ1;
        private Provider slotZ2;
        private Provider slotZ3;

        // Provider fields that the init methods, accessors and entry points below use.
        private Provider analyticsBridge;
        private Provider analyticsSink;
        private Provider apiClient;
        private Provider appLifecycleObserver;
        private Provider appModuleProvider;
        private Provider applicationScope;
        private Provider audioLimiterProvider;
        private Provider audioSession;
        private Provider baseProvider;
        private Provider binding100Provider;
        private Provider binding103Provider;
        private Provider binding10Provider;
        private Provider binding11Provider;
        private Provider binding12Provider;
        private Provider binding16Provider;
        private Provider binding17Provider;
        private Provider binding18Provider;
        private Provider binding19Provider;
        private Provider binding20Provider;
        private Provider binding21Provider;
        private Provider binding22Provider;
        private Provider binding24Provider;
        private Provider binding26Provider;
        private Provider binding27Provider;
        private Provider binding28Provider;
        private Provider binding2Provider;
        private Provider binding30Provider;
        private Provider binding31Provider;
        private Provider binding32Provider;
        private Provider binding34Provider;
        private Provider binding36Provider;
        private Provider binding37Provider;
        private Provider binding39Provider;
        private Provider binding3Provider;
        private Provider binding42Provider;
        private Provider binding43Provider;
        private Provider binding44Provider;
        private Provider binding45Provider;
        private Provider binding46Provider;
        private Provider binding47Provider;
        private Provider binding48Provider;
        private Provider binding49Provider;
        private Provider binding4Provider;
        private Provider binding52Provider;
        private Provider binding54Provider;
        private Provider binding55Provider;
        private Provider binding58Provider;
        private Provider binding59Provider;
        private Provider binding5Provider;
        private Provider binding60Provider;
        private Provider binding64Provider;
        private Provider binding6Provider;
        private Provider binding70Provider;
        private Provider binding72Provider;
        private Provider binding73Provider;
        private Provider binding74Provider;
        private Provider binding75Provider;
        private Provider binding76Provider;
        private Provider binding77Provider;
        private Provider binding78Provider;
        private Provider binding79Provider;
        private Provider binding7Provider;
        private Provider binding80Provider;
        private Provider binding81Provider;
        private Provider binding83Provider;
        private Provider binding84Provider;
        private Provider binding85Provider;
        private Provider binding86Provider;
        private Provider binding88Provider;
        private Provider binding89Provider;
        private Provider binding8Provider;
        private Provider binding90Provider;
        private Provider binding91Provider;
        private Provider binding92Provider;
        private Provider binding93Provider;
        private Provider binding95Provider;
        private Provider binding97Provider;
        private Provider binding98Provider;
        private Provider binding99Provider;
        private Provider cacheInvalidator;
        private Provider commonProvider;
        private Provider contentFilter;
        private Provider crashSessionController;
        private Provider createAsyncStorageProvider;
        private Provider credentialsProvider;
        private Provider defaultProvider;
        private Provider dismissState;
        private Provider downloadScheduler;
        private Provider emailApiClientProvider;
        private Provider featureOverrides;
        private Provider globalProvider;
        private Provider imageCache;
        private Provider imageLoader;
        private Provider interceptorChain;
        private Provider libraryRepository;
        private Provider mainProvider;
        private Provider modalsProvider;
        private Provider pendingJobs;
        private Provider playbackProgressProvider;
        private Provider playerController;
        private Provider podcastRepository;
        private Provider primaryProvider;
        private Provider profileManager;
        private Provider provider193;
        private Provider provider201;
        private Provider provider202;
        private Provider provider203;
        private Provider provider204;
        private Provider provider205;
        private Provider provider207;
        private Provider provider219;
        private Provider provider220;
        private Provider provider221;
        private Provider provider222;
        private Provider provider223;
        private Provider provider224;
        private Provider provider226;
        private Provider provider227;
        private Provider provider228;
        private Provider provider230;
        private Provider provider248;
        private Provider provider250;
        private Provider provider257;
        private Provider provider260;
        private Provider proxyConfig;
        private Provider rootProvider;
        private Provider scheduleRegistry;
        private Provider secureStore;
        private Provider sharedProvider;
        private Provider trackingPrefs;
        private Provider trendingRepository;
        private Provider binding264Provider;
        private Provider binding265Provider;
        private Provider binding266Provider;
        private Provider binding267Provider;
        private Provider binding268Provider;
        private Provider binding269Provider;
        private Provider binding270Provider;
        private Provider binding271Provider;
        private Provider binding272Provider;
        private Provider binding273Provider;
        private Provider binding274Provider;
        private Provider binding275Provider;
        private Provider binding276Provider;
        private Provider binding277Provider;
        private Provider binding278Provider;
        private Provider binding279Provider;
        private Provider binding280Provider;
        private Provider binding281Provider;
        private Provider apiServiceProviderProvider;
        private Provider binding282Provider;
        private Provider binding283Provider;
        private Provider binding1Provider;
        private Provider binding284Provider;
        private Provider appNavigationDelegateWrapperProvider;
        private Provider appSettingsProvider;
        private Provider binding285Provider;
        private Provider binding286Provider;
        private Provider binding287Provider;
        private Provider binding288Provider;
        private Provider binding289Provider;
        private Provider preferenceStoreProvider;
        private Provider binding290Provider;
        private Provider binding291Provider;
        private Provider audiobookCacheProvider;
        private Provider audiobookRepositoryProvider;
        private Provider authStateProvider;
        private Provider billingClientWrapperProvider;
        private Provider binding292Provider;
        private Provider billingEventsPublisherProvider;
        private Provider binding293Provider;
        private Provider binding294Provider;
        private Provider binding295Provider;
        private Provider binding296Provider;
        private Provider connectionListenerProvider;
        private Provider checkoutConfigProvider;
        private Provider checkoutSessionStoreProvider;
        private Provider checkoutTrackerProvider;
        private Provider clockProvider;
        private Provider completionStatsRepositoryProvider;
        private Provider contentCardsManagerProvider;
        private Provider dateFormatterProvider;
        private Provider deepLinkBuilderProvider;
        private Provider diagnosticsCallbackProvider;
        private Provider binding297Provider;
        private Provider binding298Provider;
        private Provider binding299Provider;
        private Provider binding300Provider;
        private Provider binding301Provider;
        private Provider binding302Provider;
        private Provider binding303Provider;
        private Provider binding304Provider;
        private Provider entitlementCacheProvider;
        private Provider entitlementCheckerProvider;
        private Provider entitlementRepositoryProvider;
        private Provider episodeStatsRepositoryProvider;
        private Provider binding305Provider;
        private Provider eventDispatcherProvider;
        private Provider binding35Provider;
        private Provider exoPlayerProvider;
        private Provider binding306Provider;
        private Provider featureTogglesProvider;
        private Provider feedbackServiceProvider;
        private Provider binding307Provider;
        private Provider binding308Provider;
        private Provider activityHolderProvider;
        private Provider binding309Provider;
        private Provider binding310Provider;
        private Provider binding311Provider;
        private Provider binding312Provider;
        private Provider binding313Provider;
        private Provider binding314Provider;
        private Provider binding315Provider;
        private Provider binding316Provider;
        private Provider appPreferencesProvider;
        private Provider binding317Provider;
        private Provider binding318Provider;
        private Provider listenedAdDaoProviderOfProvider;
        private Provider binding319Provider;
        private Provider binding320Provider;
        private Provider binding321Provider;
        private Provider binding322Provider;
        private Provider headersProviderProvider;
        private Provider binding323Provider;
        private Provider contentCardTrackerProvider;
        private Provider binding324Provider;
        private Provider diagnosticsCallbackProvider2;
        private Provider binding325Provider;
        private Provider reactionEventsProvider;
        private Provider screenComponentProvider;
        private Provider queueInteractorProvider;
        private Provider binding326Provider;
        private Provider binding327Provider;
        private Provider binding328Provider;
        private Provider binding329Provider;
        private Provider eventRepositoryProvider;
        private Provider binding330Provider;
        private Provider binding331Provider;
        private Provider binding332Provider;
        private Provider homeFeedPlaybackValidatorsProvider;
        private Provider binding333Provider;
        private Provider binding334Provider;
        private Provider binding335Provider;
        private Provider binding336Provider;
        private Provider forgotPasswordInteractorProvider;
        private Provider binding337Provider;
        private Provider homeFeedInteractorProvider;
        private Provider binding338Provider;
        private Provider navigationDelegateWrapperProvider;
        private Provider binding339Provider;
        private Provider binding340Provider;
        private Provider binding341Provider;
        private Provider playbackEventListenerProvider;
        private Provider binding342Provider;
        private Provider binding343Provider;
        private Provider binding344Provider;
        private Provider binding345Provider;
        private Provider binding346Provider;
        private Provider binding347Provider;
        private Provider binding348Provider;
        private Provider binding349Provider;
        private Provider binding350Provider;
        private Provider binding351Provider;
        private Provider binding352Provider;
        private Provider binding353Provider;
        private Provider binding354Provider;
        private Provider binding355Provider;
        private Provider binding356Provider;
        private Provider binding357Provider;
        private Provider binding358Provider;
        private Provider binding359Provider;
        private Provider eventsServiceProvider;
        private Provider binding360Provider;
        private Provider goalSettingsStoreProvider;
        private Provider keyValueStoreProvider;
        private Provider libraryCacheProvider;
        private Provider libraryFilterStoreProvider;
        private Provider librarySorterProvider;
        private Provider listeningHistoryRepositoryProvider;
        private Provider listeningSessionTrackerProvider;
        private Provider listeningStatsRepositoryProvider;
        private Provider loginRequesterProvider;
        private Provider mediaDownloaderProvider;
        private Provider mediaItemConverterProvider;
        private Provider mediaServiceBinderProvider;
        private Provider navigationTrackerProvider;
        private Provider binding361Provider;
        private Provider binding362Provider;
        private Provider offlineStateProvider;
        private Provider playCountRepositoryProvider;
        private Provider playQueueProvider;
        private Provider playableContentLoaderProvider;
        private Provider playbackRequestBuilderProvider;
        private Provider binding363Provider;
        private Provider preferenceStoreProvider2;
        private Provider profileIdSourceProvider;
        private Provider purchaseCacheProvider;
        private Provider recommendationsRepositoryProvider;
        private Provider regionSettingsProvider;
        private Provider reminderSchedulerProvider;
        private Provider remoteConfigProvider;
        private Provider binding364Provider;
        private Provider sessionFutureApiProvider;
        private Provider showStatsRepositoryProvider;
        private Provider streamQualityProvider;
        private Provider subscriptionStatusProvider;
        private Provider userIdSourceProvider;
        private Provider userRepositoryProvider;
        private Provider userSessionProvider;
        private Provider binding365Provider;
        private Provider binding366Provider;
        private Provider binding367Provider;
        private Provider binding368Provider;

        private AppComponentImpl(ApplicationContextModule appModule) {
            // The module is stored before the init methods run, so anything they read from the
            // appModule field already sees it.
            this.appModule = appModule;
            this.appModuleProvider = dagger.internal.InstanceFactory.create(appModule);
            // The three init calls run in this fixed order during construction. A provider set up
            // in an earlier call that reads a field assigned in a later call would see null at
            // that moment.
            initProviders(appModule);
            initializeProviders(appModule);
            initializeMoreProviders(appModule);
            initializeStartProviders();
        }

        /** Bindings that the start, its screens and services read and no init method above set (cases 375 on). */
        private Provider paymentAutoCloserProvider;
        private Provider defaultMediaTreeProvider;
        private Provider carTabsProvider;
        private Provider searchUseCaseProvider;
        private Provider playerSessionListenerProvider;
        private Provider supportedMediaCheckerProvider;
        private Provider featuresApiClientProvider;
        private Provider secondaryPlayerPoolProvider;
        private Provider impressionTrackerProvider;

        private void initializeStartProviders() {
            // One GraphQL client, the app's cached one (case 375), under the names its readers use.
            this.apiClient = apiClientProvider;
            this.preferenceStoreProvider = apiClientProvider;
            this.headersProviderProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 376));
            this.authenticationManagerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 377));
            this.exoPlayerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 378));
            this.paymentAutoCloserProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 379));
            this.requirementFactoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 380));
            this.promotionalOfferIdsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 381));
            this.appNavigationDelegateProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 382));
            this.navigationDelegateWrapperProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 383));
            this.playerEventListenerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 384));
            this.connectionListenerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 385));
            this.playbackEventListenerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 386));
            this.diagnosticsCallbackProvider2 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 387));
            this.apiServiceProviderProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 388));
            this.activityHolderProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 389));
            this.sessionFutureApiProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 390));
            this.defaultMediaTreeProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 391));
            this.mediaDownloaderProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 392));
            this.carTabsProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 393));
            this.searchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 394));
            this.playerSessionListenerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 395));
            this.supportedMediaCheckerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 396));
            this.mediaServiceBinderProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 397));
            this.featuresApiClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 400));
            this.secondaryPlayerPoolProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 403));
            this.playerSessionHandleProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 404));
            this.eventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 405));
            this.homeFeedPlaybackValidatorsProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 406));
            this.impressionTrackerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 461));
            this.forgotPasswordInteractorProvider = new SwitchingProvider(componentImpl, 398);
            this.appPreferencesProvider = new SwitchingProvider(componentImpl, 399);
            // Bindings that another case already builds, under the names their readers use.
            this.activityLifecycleTrackerProvider = activityLifecycleTracker;
            this.trackingConsentProvider = networkStateProvider;
            this.contentCardsManagerProvider = networkStateProvider;
            this.contentCardTrackerProvider = provider158;
            this.eventsServiceProvider = binding264Provider;
            this.mediaItemConverterProvider = binding296Provider;
            this.listenedAdDaoProviderOfProvider = provider106;
            this.reactEventEmitterProvider = binding67Provider;
        }

        static Provider getPaymentAutoCloserProvider(AppComponentImpl instance) {
            return instance.paymentAutoCloserProvider;
        }

        static Provider getPlayerSessionListenerProvider(AppComponentImpl instance) {
            return instance.playerSessionListenerProvider;
        }

        static Provider getDefaultMediaTreeProvider(AppComponentImpl instance) {
            return instance.defaultMediaTreeProvider;
        }

        // Static accessors through which the nested component implementations reach this component's bindings.
        static Provider getProviderS3(AppComponentImpl instance) {
            return instance.providerS3;
        }

        static Provider getProviderX3(AppComponentImpl instance) {
            return instance.providerX3;
        }

        static Provider getSlotS3(AppComponentImpl instance) {
            return instance.slotS3;
        }

        static Provider getProviderZ2(AppComponentImpl instance) {
            return instance.providerZ2;
        }

        static Provider getProviderU(AppComponentImpl instance) {
            return instance.providerU;
        }

        private TokenRegistrar createTokenRegistrar() {
            // Java evaluates arguments left to right. A new verifier is requested first, then the
            // analytics bridge, then the token store, so a failure in createPurchaseVerifier stops
            // the other two get() calls from running. Each cast throws ClassCastException here,
            // not at construction, if its provider yields another type.
            // The token registrar as app.billing.di.CheckoutModule builds it: the traced subscription-purchase
            // verifier over the graph's PurchaseVerifier2 (case 367).
            return CheckoutModule.provide(AppComponentImpl.getAuthProvider(this), (AnalyticsBridge) analyticsBridgeProvider.get(), (TraceLogger) AppComponentImpl.getTraceLoggerProvider(this).get());
        }

        static Provider getApiClientProvider(AppComponentImpl instance) {
            return instance.apiClientProvider;
        }

        static Provider getProviderR(AppComponentImpl instance) {
            return instance.providerR;
        }

        static Provider getProviderF0(AppComponentImpl instance) {
            return instance.providerF0;
        }

        static Provider getProviderP(AppComponentImpl instance) {
            return instance.providerP;
        }

        static Provider getSlotY3(AppComponentImpl instance) {
            return instance.slotY3;
        }

        private PurchaseVerifier createPurchaseVerifier() {
            // No verifier is cached in a field. Every call, including each createTokenRegistrar
            // call, asks StoreModule.providePurchaseVerifier again with the current provider
            // values.
            // The pre-purchase verifier that the billing flow tools get.
            return (PurchaseVerifier) purchaseVerifierProvider.get();
        }

        static Provider getSlotF(AppComponentImpl instance) {
            return instance.slotF;
        }

        static Provider getProviderX2(AppComponentImpl instance) {
            return instance.providerX2;
        }

        static Provider getSlotL2(AppComponentImpl instance) {
            return instance.slotL2;
        }

        static Provider getSlotO0(AppComponentImpl instance) {
            return instance.slotO0;
        }

        static Provider getSlotM3(AppComponentImpl instance) {
            return instance.slotM3;
        }

        static Provider getSlotV2(AppComponentImpl instance) {
            return instance.slotV2;
        }

        static Provider getSlotH(AppComponentImpl instance) {
            return instance.slotH;
        }

        static Provider getProviderR0(AppComponentImpl instance) {
            return instance.providerR0;
        }

        static Provider getProviderD1(AppComponentImpl instance) {
            return instance.providerD1;
        }

        static Provider getSlotL3(AppComponentImpl instance) {
            return instance.slotL3;
        }

        static Provider getProviderC1(AppComponentImpl instance) {
            return instance.providerC1;
        }

        static Provider getSlotX(AppComponentImpl instance) {
            return instance.slotX;
        }

        static Provider getProviderT(AppComponentImpl instance) {
            return instance.providerT;
        }

        static Provider getProviderV3(AppComponentImpl instance) {
            return instance.providerV3;
        }

        static Provider getSlotG3(AppComponentImpl instance) {
            return instance.slotG3;
        }

        static Provider getSlotI2(AppComponentImpl instance) {
            return instance.slotI2;
        }

        static Provider getSlotD0(AppComponentImpl instance) {
            return instance.slotD0;
        }

        static Provider getProviderC(AppComponentImpl instance) {
            return instance.providerC;
        }

        static Provider getProviderK2(AppComponentImpl instance) {
            return instance.providerK2;
        }

        static Provider getSlotK3(AppComponentImpl instance) {
            return instance.slotK3;
        }

        static Provider getSlotJ2(AppComponentImpl instance) {
            return instance.slotJ2;
        }

        static Provider getSlotN3(AppComponentImpl instance) {
            return instance.slotN3;
        }

        static Provider getProviderL(AppComponentImpl instance) {
            return instance.providerL;
        }

        static Provider getProviderN0(AppComponentImpl instance) {
            return instance.providerN0;
        }

        static Provider getProviderD(AppComponentImpl instance) {
            return instance.providerD;
        }

        static Provider getSlotG(AppComponentImpl instance) {
            return instance.slotG;
        }

        static Provider getSlotF0(AppComponentImpl instance) {
            return instance.slotF0;
        }

        static Provider getSlotQ0(AppComponentImpl instance) {
            return instance.slotQ0;
        }

        static Provider getProviderG2(AppComponentImpl instance) {
            return instance.providerG2;
        }

        static Provider getSlotN2(AppComponentImpl instance) {
            return instance.slotN2;
        }

        static Provider getProviderE1(AppComponentImpl instance) {
            return instance.providerE1;
        }

        static Provider getSlotF4(AppComponentImpl instance) {
            return instance.slotF4;
        }

        static Provider getSlotW0(AppComponentImpl instance) {
            return instance.slotW0;
        }

        static Provider getProviderQ2(AppComponentImpl instance) {
            return instance.providerQ2;
        }

        static Provider getSlotJ0(AppComponentImpl instance) {
            return instance.slotJ0;
        }

        static Provider getSlotA2(AppComponentImpl instance) {
            return instance.slotA2;
        }

        static Provider getSlotE0(AppComponentImpl instance) {
            return instance.slotE0;
        }

        static Provider getSlotD(AppComponentImpl instance) {
            return instance.slotD;
        }

        static Provider getProviderO2(AppComponentImpl instance) {
            return instance.providerO2;
        }

        static Provider getSlotR3(AppComponentImpl instance) {
            return instance.slotR3;
        }

        static Provider getSlotZ0(AppComponentImpl instance) {
            return instance.slotZ0;
        }

        static Provider getProviderS2(AppComponentImpl instance) {
            return instance.providerS2;
        }

        static Provider getSlotM2(AppComponentImpl instance) {
            return instance.slotM2;
        }

        static Provider getSlotS(AppComponentImpl instance) {
            return instance.slotS;
        }

        static Provider getProviderW(AppComponentImpl instance) {
            return instance.providerW;
        }

        static Provider getSlotC4(AppComponentImpl instance) {
            return instance.slotC4;
        }

        static Provider getProviderR2(AppComponentImpl instance) {
            return instance.providerR2;
        }

        static Provider getSlotD4(AppComponentImpl instance) {
            return instance.slotD4;
        }

        static Provider getSlotT(AppComponentImpl instance) {
            return instance.slotT;
        }

        static Provider getProviderD2(AppComponentImpl instance) {
            return instance.providerD2;
        }

        static Provider getProviderX0(AppComponentImpl instance) {
            return instance.providerX0;
        }

        static Provider getSlotZ(AppComponentImpl instance) {
            return instance.slotZ;
        }

        static Provider getSlotK0(AppComponentImpl instance) {
            return instance.slotK0;
        }

        static Provider getSlotR(AppComponentImpl instance) {
            return instance.slotR;
        }

        static Provider getProviderT2(AppComponentImpl instance) {
            return instance.providerT2;
        }

        static Provider getProviderJ0(AppComponentImpl instance) {
            return instance.providerJ0;
        }

        static Provider getSlotY(AppComponentImpl instance) {
            return instance.slotY;
        }

        static Provider getSlotJ1(AppComponentImpl instance) {
            return instance.slotJ1;
        }

        static Provider getProviderT0(AppComponentImpl instance) {
            return instance.providerT0;
        }

        static Provider getSlotA3(AppComponentImpl instance) {
            return instance.slotA3;
        }

        static Provider getProviderQ0(AppComponentImpl instance) {
            return instance.providerQ0;
        }

        static Provider getSlotZ1(AppComponentImpl instance) {
            return instance.slotZ1;
        }

        static Provider getProviderD0(AppComponentImpl instance) {
            return instance.providerD0;
        }

        static Provider getProviderK0(AppComponentImpl instance) {
            return instance.providerK0;
        }

        static Provider getSlotP2(AppComponentImpl instance) {
            return instance.slotP2;
        }

        static Provider getProviderY0(AppComponentImpl instance) {
            return instance.providerY0;
        }

        static Provider getProviderX(AppComponentImpl instance) {
            return instance.providerX;
        }

        static Provider getSlotI1(AppComponentImpl instance) {
            return instance.slotI1;
        }

        static Provider getSlotQ2(AppComponentImpl instance) {
            return instance.slotQ2;
        }

        static Provider getProviderA2(AppComponentImpl instance) {
            return instance.providerA2;
        }

        static Provider getProviderZ0(AppComponentImpl instance) {
            return instance.providerZ0;
        }

        static Provider getAnalyticsBridgeProvider(AppComponentImpl instance) {
            return instance.analyticsBridgeProvider;
        }

        static Provider getProviderH0(AppComponentImpl instance) {
            return instance.providerH0;
        }

        static Provider getProviderN(AppComponentImpl instance) {
            return instance.providerN;
        }

        static Provider getSlotT2(AppComponentImpl instance) {
            return instance.slotT2;
        }

        static Provider getSlotG1(AppComponentImpl instance) {
            return instance.slotG1;
        }

        static Provider getSlotP0(AppComponentImpl instance) {
            return instance.slotP0;
        }

        static Provider getSlotB0(AppComponentImpl instance) {
            return instance.slotB0;
        }

        static Provider getSlotL(AppComponentImpl instance) {
            return instance.slotL;
        }

        static Provider getSlotP1(AppComponentImpl instance) {
            return instance.slotP1;
        }

        static Provider getProviderP2(AppComponentImpl instance) {
            return instance.providerP2;
        }

        static Provider getSlotV0(AppComponentImpl instance) {
            return instance.slotV0;
        }

        static Provider getSlotK2(AppComponentImpl instance) {
            return instance.slotK2;
        }

        static Provider getTokenStoreProvider(AppComponentImpl instance) {
            return instance.tokenStoreProvider;
        }

        static Provider getSlotY0(AppComponentImpl instance) {
            return instance.slotY0;
        }

        static Provider getProviderH(AppComponentImpl instance) {
            return instance.providerH;
        }

        static Provider getSlotY1(AppComponentImpl instance) {
            return instance.slotY1;
        }

        static Provider getProviderL0(AppComponentImpl instance) {
            return instance.providerL0;
        }

        static Provider getSlotQ(AppComponentImpl instance) {
            return instance.slotQ;
        }

        static Provider getSlotA1(AppComponentImpl instance) {
            return instance.slotA1;
        }

        static Provider getProviderJ(AppComponentImpl instance) {
            return instance.providerJ;
        }

        static Provider getProviderS(AppComponentImpl instance) {
            return instance.providerS;
        }

        static Provider getSlotH2(AppComponentImpl instance) {
            return instance.slotH2;
        }

        static Provider getProviderB0(AppComponentImpl instance) {
            return instance.providerB0;
        }

        /**
         * Unlike the provider accessors, this returns no stored provider. It calls
         * createRemoteConfigBinding on every access, so callers get whatever that method produces
         * at call time.
         */
        static DataFetcher getRemoteConfigBinding(AppComponentImpl instance) {
            return instance.createRemoteConfigBinding();
        }

        static Provider getProviderH1(AppComponentImpl instance) {
            return instance.providerH1;
        }

        static Provider getSlotO3(AppComponentImpl instance) {
            return instance.slotO3;
        }

        static Provider getSlotB4(AppComponentImpl instance) {
            return instance.slotB4;
        }

        static Provider getProviderA0(AppComponentImpl instance) {
            return instance.providerA0;
        }

        /**
         * Calls createEventsBinding on each access rather than returning a shared provider field.
         */
        static EventsPublisher getEventsBinding(AppComponentImpl instance) {
            return instance.createEventsBinding();
        }

        static Provider getProviderL1(AppComponentImpl instance) {
            return instance.providerL1;
        }

        static Provider getSlotP3(AppComponentImpl instance) {
            return instance.slotP3;
        }

        static Provider getProviderH3(AppComponentImpl instance) {
            return instance.providerH3;
        }

        static Provider getSlotT1(AppComponentImpl instance) {
            return instance.slotT1;
        }

        /**
         * Yields an AuthenticationInteractor from createAnalyticsBinding on each call. Go by the
         * return type, not the accessor name.
         */
        static AuthenticationInteractor getAnalyticsBinding(AppComponentImpl instance) {
            return instance.createAnalyticsBinding();
        }

        static Provider getProviderJ1(AppComponentImpl instance) {
            return instance.providerJ1;
        }

        static Provider getProviderG0(AppComponentImpl instance) {
            return instance.providerG0;
        }

        static Provider getProviderI3(AppComponentImpl instance) {
            return instance.providerI3;
        }

        static Provider getProviderY2(AppComponentImpl instance) {
            return instance.providerY2;
        }

        /**
         * Yields the app.billing BillingEventListener imported at the top of the file. This is a
         * different type from the one returned by getBillingClient.
         */
        static BillingEventListener getPurchaseEventsBinding(AppComponentImpl instance) {
            return instance.createPurchaseEventsBinding();
        }

        static Provider getProviderM1(AppComponentImpl instance) {
            return instance.providerM1;
        }

        static Provider getProviderQ(AppComponentImpl instance) {
            return instance.providerQ;
        }

        static Provider getProviderL2(AppComponentImpl instance) {
            return instance.providerL2;
        }

        static Provider getProviderS0(AppComponentImpl instance) {
            return instance.providerS0;
        }

        /**
         * Fully qualified because the simple name BillingEventListener already refers to the
         * imported app.billing type. Dropping the package would silently change the return type.
         */
        static com.pelmerel.app.core.billing.BillingEventListener getBillingClient(AppComponentImpl instance) {
            return instance.createBillingClient();
        }

        static Provider getProviderP1(AppComponentImpl instance) {
            return instance.providerP1;
        }

        static Provider getSlotN(AppComponentImpl instance) {
            return instance.slotN;
        }

        static Provider getProviderH2(AppComponentImpl instance) {
            return instance.providerH2;
        }

        static Provider getProviderE0(AppComponentImpl instance) {
            return instance.providerE0;
        }

        /**
         * Returns a BillingFlowTools from createAuthBinding, built anew through that method on
         * every call.
         */
        static BillingFlowTools getAuthBinding(AppComponentImpl instance) {
            return instance.createAuthBinding();
        }

        static Provider getProviderT1(AppComponentImpl instance) {
            return instance.providerT1;
        }

        static Provider getProviderK3(AppComponentImpl instance) {
            return instance.providerK3;
        }

        static Provider getSlotI0(AppComponentImpl instance) {
            return instance.slotI0;
        }

        static Provider getProviderY1(AppComponentImpl instance) {
            return instance.providerY1;
        }

        /**
         * Returns an EmailAuthenticationUseCase from createNotificationBinding on each call.
         */
        static EmailAuthenticationUseCase getNotificationBinding(AppComponentImpl instance) {
            return instance.createNotificationBinding();
        }

        static Provider getSlotO1(AppComponentImpl instance) {
            return instance.slotO1;
        }

        static Provider getProviderM3(AppComponentImpl instance) {
            return instance.providerM3;
        }

        static Provider getProviderC0(AppComponentImpl instance) {
            return instance.providerC0;
        }

        static Provider getSlotR0(AppComponentImpl instance) {
            return instance.slotR0;
        }

        /**
         * Returns an EmailRegistrationUseCase from createNotificationChannelBinding on each call.
         * Like the other create-based accessors, it holds no reference between calls.
         */
        static EmailRegistrationUseCase getNotificationChannelBinding(AppComponentImpl instance) {
            return instance.createNotificationChannelBinding();
        }

        static Provider getSlotV1(AppComponentImpl instance) {
            return instance.slotV1;
        }

        static Provider getSlotC1(AppComponentImpl instance) {
            return instance.slotC1;
        }

        static Provider getSlotI3(AppComponentImpl instance) {
            return instance.slotI3;
        }

        static Provider getSlotV3(AppComponentImpl instance) {
            return instance.slotV3;
        }
        // bindingNProvider is filled from switching-provider case N; providerN is numbered by
        // its place in the initialisation order.
        private Provider provider128;
        private Provider provider182;
        private Provider provider234;
        private Provider binding38Provider;
        private Provider provider184;
        private Provider provider185;
        private Provider authenticationServiceProvider;
        private Provider binding13Provider;
        private Provider binding87Provider;
        private Provider provider136;
        private Provider provider188;
        private Provider provider189;
        private Provider binding40Provider;
        private Provider provider138;
        private Provider binding41Provider;
        private Provider binding94Provider;
        private Provider provider192;
        private Provider binding9Provider;
        private Provider binding96Provider;
        private Provider provider144;
        private Provider provider145;
        private Provider provider251;
        private Provider binding101Provider;
        private Provider provider200;
        private Provider provider252;
        private Provider provider256;
        private Provider binding0Provider;
        private Provider provider258;
        private Provider provider103;
        private Provider provider156;
        private Provider provider208;
        private Provider provider105;
        private Provider provider157;
        private Provider provider209;
        private Provider provider261;
        private Provider provider106;
        private Provider provider158;
        private Provider provider210;
        private Provider provider262;
        private Provider binding61Provider;
        private Provider provider107;
        private Provider provider159;
        private Provider provider211;
        private Provider provider263;
        private Provider binding57Provider;
        private Provider provider108;
        private Provider provider160;
        private Provider provider212;
        private Provider binding56Provider;
        private Provider provider109;
        private Provider provider161;
        private Provider provider213;
        private Provider binding53Provider;
        private Provider provider110;
        private Provider provider162;
        private Provider provider214;
        private Provider binding63Provider;
        private Provider provider111;
        private Provider provider163;
        private Provider provider215;
        private Provider binding62Provider;
        private Provider provider112;
        private Provider provider164;
        private Provider provider216;
        private Provider binding68Provider;
        private Provider provider113;
        private Provider provider165;
        private Provider provider217;
        private Provider binding23Provider;
        private Provider binding67Provider;
        private Provider provider114;
        private Provider provider166;
        private Provider provider218;
        private Provider binding66Provider;
        private Provider provider115;
        private Provider provider167;
        private Provider binding25Provider;
        private Provider coroutineProvider;
        private Provider provider118;
        private Provider purchaseSyncerProvider;
        private Provider provider172;
        private Provider binding15Provider;
        private Provider binding69Provider;
        private Provider purchaseVerifierProvider;
        private Provider deviceInfoProvider;
        private Provider provider124;
        private Provider provider176;
        private Provider binding65Provider;
        private Provider provider125;
        private Provider provider229;
        private Provider provider178;
        private Provider eventSinkProvider;
        private Provider provider179;

        /**
         * Not cached: every call builds a new PurchaseEventTracker around the single
         * AnalyticsBridge held by analyticsBridgeProvider.
         */
        private app.billing.BillingEventListener createPurchaseEventsBinding() {
            // The fields are raw Provider, so get() returns Object and the cast is required. If a
            // case yields a different type, the failure surfaces here as a ClassCastException.
            return BillingModule_ProvidePurchaseEventTrackerFactory.providePurchaseEventTracker((AnalyticsBridge) analyticsBridgeProvider.get());
        }

        /**
         * Every call builds a new BillingEventListener from the shared AnalyticsBridge and the
         * application Context taken from appModule.
         */
        private com.pelmerel.app.core.billing.BillingEventListener createBillingClient() {
            return BillingModule_ProvideBillingEventListenerFactory.provideBillingEventListener((AnalyticsBridge) analyticsBridgeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * Every call builds new AuthEvents over the single EventSink held by eventSinkProvider.
         */
        private EventsPublisher createEventsBinding() {
            return AuthModule_ProvideAuthEventsFactory.provideAuthEvents((EventSink) eventSinkProvider.get());
        }

        /**
         * Every call builds a new AuthenticationInteractor from the shared AuthenticationService
         * and the value of coroutineProvider. createRemoteConfigBinding uses that same value.
         */
        private authentication.AuthenticationInteractor createAnalyticsBinding() {
            return AuthModule_ProvideAuthenticationInteractorFactory.provideAuthenticationInteractor((AuthenticationManager) getAuthenticationManagerProvider(this).get(), (SessionRepository) getSessionRepositoryProvider(this).get());
        }

        /**
         * Every call builds new BillingFlowTools. The three inputs each come from a
         * DoubleCheck-wrapped field, so repeated calls reuse the same DeviceInfo, PurchaseSyncer
         * and PurchaseVerifier. The argument order follows the factory's parameters.
         */
        private BillingFlowTools createAuthBinding() {
            return BillingModule_ProvideBillingFlowToolsFactory.provideBillingFlowTools((DeviceInfo) deviceInfoProvider.get(), (PurchaseSyncer) purchaseSyncerProvider.get(), (PurchaseVerifier) purchaseVerifierProvider.get());
        }

        /**
         * Every call builds a new DataFetcher from countryCodeSource() and the same
         * coroutineProvider value used by createAnalyticsBinding.
         */
        private DataFetcher createRemoteConfigBinding() {
            return AuthModule_ProvideDataFetcherFactory.provideDataFetcher(getCountryCodeRepository(), (SessionRepository) getSessionRepositoryProvider(this).get());
        }

        /**
         * Uses the ApiClient from apiClientProvider (case 29), not the one behind
         * emailApiClientProvider.
         */
        private CountryCodeRepository createDataSourceBinding() {
            return getCountryCodeRepository();
        }

        /**
         * Shares the ApiClient from emailApiClientProvider with createNotificationChannelBinding.
         */
        private EmailAuthenticationUseCase createNotificationBinding() {
            return AuthModule_ProvideEmailAuthenticationUseCaseFactory.provideEmailAuthenticationUseCase((ApolloClient) emailApiClientProvider.get());
        }

        /**
         * Same ApiClient instance as createNotificationBinding. Only the use case object differs
         * between the two.
         */
        private EmailRegistrationUseCase createNotificationChannelBinding() {
            return AuthModule_ProvideEmailRegistrationUseCaseFactory.provideEmailRegistrationUseCase((ApolloClient) emailApiClientProvider.get());
        }

        /**
         * Every call builds a new HiltWorkerFactory from the result of createClassNames().
         */
        private HiltWorkerFactory createCacheBinding() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createClassNames());
        }

        /**
         * Assigns every shared provider field. Each one is wrapped in DoubleCheck, so the binding
         * behind case N is created at most once per AppComponentImpl, and every later get()
         * returns that same instance, even across threads. Nothing is built here; creation waits
         * until the first get().
         */
        private void initProviders(ApplicationContextModule appModule) {
            // Nothing in this method may call get(). A case that reads a field not yet assigned
            // would fail with a NullPointerException. The create helpers above read several of
            // these fields, so they only work after this method has run.
            binding3Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 3));
            binding4Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 4));
            binding6Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 6));
            binding8Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 8));
            binding7Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 7));
            binding5Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 5));
            binding19Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 19));
            binding20Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 20));
            binding18Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 18));
            binding22Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 22));
            binding23Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 23));
            binding24Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 24));
            binding25Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 25));
            binding26Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 26));
            binding21Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 21));
            binding17Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 17));
            binding27Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 27));
            binding16Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 16));
            binding15Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 15));
            // A few fields break the bindingN naming. For those, the case number is only in the
            // SwitchingProvider argument: deviceInfoProvider is case 33, eventSinkProvider 35,
            // apiClientProvider 29, authenticationServiceProvider 14 and analyticsBridgeProvider
            // 1.
            deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 33));
            binding32Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 32));
            binding31Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 31));
            binding36Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 36));
            eventSinkProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 35));
            binding34Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 34));
            binding37Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 37));
            binding30Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 30));
            binding39Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 39));
            binding38Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 38));
            apiClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 375));
            binding28Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 28));
            authenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 14));
            binding13Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 13));
            binding12Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 12));
            binding40Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 40));
            binding11Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 11));
            binding41Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 41));
            binding10Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 10));
            binding9Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 9));
            binding43Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 43));
            binding42Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 42));
            binding44Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 44));
            binding2Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 2));
            binding45Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 45));
            binding47Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 47));
            binding46Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 46));
            binding49Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 49));
            binding48Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 48));
            // Both createPurchaseEventsBinding and createBillingClient read this field, so they
            // receive the same AnalyticsBridge instance.
            analyticsBridgeProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
            binding0Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
            binding55Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 55));
            binding54Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 54));
            binding59Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 59));
            binding60Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 60));
            binding58Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 58));
            binding61Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 61));
            binding57Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 57));
            binding56Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 56));
            binding53Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 53));
            binding63Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 63));
            binding62Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 62));
            binding68Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 68));
            binding67Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 67));
            binding66Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 66));
            binding73Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 73));
            binding74Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 74));
            binding72Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 72));
            binding75Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 75));
            // This is case 71, a separate DoubleCheck from apiClientProvider (case 29). It holds
            // its own ApiClient instance, and the two email use cases take this one.
            emailApiClientProvider = apiClientProvider;
            binding70Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 70));
            binding69Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 69));
            binding77Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 77));
            binding76Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 76));
            binding65Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 65));
            binding78Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 78));
            binding81Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 81));
            binding80Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 80));
            binding79Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 79));
            binding64Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 64));
            binding52Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 52));
            binding84Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 84));
            binding83Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 83));
            binding86Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 86));
            binding85Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 85));
            binding87Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 87));
            binding91Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 91));
            binding90Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 90));
            binding95Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 95));
            binding94Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 94));
            binding97Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 97));
            binding98Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 98));
            binding96Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 96));
            binding93Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 93));
            binding92Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 92));
            binding99Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 99));
            binding89Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 89));
            binding101Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 101));
            binding100Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 100));
            binding88Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 88));
            binding103Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 103));
        }

        private Provider provider116;

        private Provider provider180;

        private Provider provider232;

        private Provider contentRepository;

        private Provider paywallConfig;

        private Provider analyticsTracker;

        private Provider provider130;

        private Provider networkInterceptor;

        private Provider sessionTokenStore;

        private Provider downloadManager;

        private Provider provider239;

        private Provider httpLoggingInterceptor;

        private Provider playerSessionStore;

        private Provider provider238;

        private Provider mediaCache;

        private Provider baseHttpClient;

        private Provider provider236;

        private Provider provider135;

        private Provider okHttpClient;

        private Provider downloadRepository;

        private Provider eventBus;

        private Provider offlineCacheStore;

        private Provider provider240;

        private Provider provider139;

        private Provider appStateProvider;

        private Provider downloadIndex;

        private Provider articleRepository;

        private Provider provider241;

        private Provider provider142;

        private Provider provider191;

        private Provider authConfig;

        private Provider provider141;

        private Provider provider190;

        private Provider appConfig;

        private Provider playbackEventBus;

        private Provider feedRepository;

        private Provider featureFlags;

        private Provider eventsFeed;

        private Provider homeRepository;

        private Provider reactInstanceManager;

        private Provider provider133;

        private Provider sectionRepository;

        private Provider analyticsEvents;

        private Provider notificationsRepository;

        private Provider appEventBus;

        private Provider subscriptionRepository;

        private Provider retryInterceptor;

        private Provider radioRepository;

        private Provider sessionRepository;

        private Provider provider199;

        private Provider provider149;

        private Provider playerStateBus;

        private Provider sharedDownloads;

        private Provider activityStateHandler;

        private Provider provider151;

        private Provider provider148;

        private Provider firebaseAnalytics;

        private Provider episodeRepository;

        private Provider authStore;

        private Provider provider154;

        private Provider provider155;

        private Provider coreProvider;

        private Provider refreshTokenStore;

        private Provider networkStateProvider;

        private Provider provider104;

        private Provider legalConsentStore;

        private Provider okHttpFactory;

        private Provider provider82;

        private Provider provider51;

        private Provider provider50;

        private Provider appHelperSlot;

        private Provider activityLifecycleTracker;

        private Provider userStore;

        private Provider provider120;

        private Provider connectionSpec;

        private Provider provider119;

        private Provider deviceInfoStore;

        private Provider provider122;

        private Provider cacheKeyProvider;

        private Provider connectionPool;

        private Provider provider170;

        private Provider listenerRegistry;

        private Provider playlistRepository;

        private Provider provider171;

        private Provider timeProvider;

        private Provider appScope;

        private Provider provider173;

        private Provider provider225;

        private Provider cacheSettings;

        private Provider provider174;

        private Provider billingClientProvider;

        private Provider networkConfig;

        private Provider sessionCache;

        private Provider appDatabase;

        private Provider mediaSource;

        private Provider dataSourceFactory;

        private Provider playbackState;

        private Provider provider129;

        // Each provider is created with the id that selects its binding; most are cached once created.
        private void initializeProviders(final ApplicationContextModule appModule) {
            // Assignments follow neither id order nor field order. For example, provider110 is assigned
            // before provider109, and refreshTokenStore takes id 112. When moving or adding lines, keep
            // each field paired with its own id; the position of the line carries no meaning.
            this.provider106 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 106));
            this.provider107 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 107));
            this.provider110 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 110));
            this.provider109 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 109));
            this.provider108 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 108));
            this.refreshTokenStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 112));
            this.provider111 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 111));
            this.provider105 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 105));
            this.provider104 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 104));
            this.legalConsentStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 102));
            this.provider82 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 82));
            this.provider51 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 51));
            // provider50 is the application's player-controller observer (case 369); the player event source of
            // case 50 has its own field.
            this.provider50 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 369));
            this.playerEventSource = DoubleCheck.provider(new SwitchingProvider(componentImpl, 50));
            this.featureStoreOverridable = DoubleCheck.provider(new SwitchingProvider(componentImpl, 370));
            this.featureStoreDevMenu = DoubleCheck.provider(new SwitchingProvider(componentImpl, 371));
            this.featureStoreBackend = DoubleCheck.provider(new SwitchingProvider(componentImpl, 372));
            this.featureStoreFirebase = DoubleCheck.provider(new SwitchingProvider(componentImpl, 373));
            this.featureStoreDefault = DoubleCheck.provider(new SwitchingProvider(componentImpl, 374));
            this.appHelperSlot = DoubleCheck.provider(new SwitchingProvider(componentImpl, 113));
            this.activityLifecycleTracker = DoubleCheck.provider(new SwitchingProvider(componentImpl, 114));
            this.provider120 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 120));
            this.provider119 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 119));
            this.provider122 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 122));
            this.connectionPool = DoubleCheck.provider(new SwitchingProvider(componentImpl, 121));
            this.listenerRegistry = DoubleCheck.provider(new SwitchingProvider(componentImpl, 124));
            this.playlistRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 123));
            this.appScope = DoubleCheck.provider(new SwitchingProvider(componentImpl, 126));
            this.cacheSettings = DoubleCheck.provider(new SwitchingProvider(componentImpl, 125));
            this.billingClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 118));
            this.networkConfig = DoubleCheck.provider(new SwitchingProvider(componentImpl, 127));
            this.promotionsManagerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 117));
            this.dataSourceFactory = DoubleCheck.provider(new SwitchingProvider(componentImpl, 128));
            this.provider129 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 129));
            this.provider116 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 116));
            this.contentRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 115));
            this.provider130 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 130));
            this.sessionTokenStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 131));
            this.httpLoggingInterceptor = DoubleCheck.provider(new SwitchingProvider(componentImpl, 132));
            this.mediaCache = DoubleCheck.provider(new SwitchingProvider(componentImpl, 136));
            this.provider135 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 135));
            this.eventBus = DoubleCheck.provider(new SwitchingProvider(componentImpl, 140));
            this.provider139 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 139));
            this.downloadIndex = DoubleCheck.provider(new SwitchingProvider(componentImpl, 138));
            this.provider142 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 142));
            this.provider141 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 141));
            this.playbackEventBus = DoubleCheck.provider(new SwitchingProvider(componentImpl, 137));
            this.eventsFeed = DoubleCheck.provider(new SwitchingProvider(componentImpl, 134));
            // This is wrapped with LazyProviders.wrap instead of memoize, as are sessionRepository and
            // firebaseAnalytics below. These three are exactly the values that createWorkerClassMap
            // hands out, so changing the wrapping here changes what the worker map returns.
            this.provider133 = SingleCheck.provider(new SwitchingProvider(componentImpl, 133));
            this.analyticsEvents = DoubleCheck.provider(new SwitchingProvider(componentImpl, 145));
            this.appEventBus = DoubleCheck.provider(new SwitchingProvider(componentImpl, 146));
            this.retryInterceptor = DoubleCheck.provider(new SwitchingProvider(componentImpl, 144));
            this.sessionRepository = SingleCheck.provider(new SwitchingProvider(componentImpl, 143));
            this.provider149 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 149));
            this.sharedDownloads = DoubleCheck.provider(new SwitchingProvider(componentImpl, 150));
            this.provider151 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 151));
            this.provider148 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 148));
            this.firebaseAnalytics = SingleCheck.provider(new SwitchingProvider(componentImpl, 147));
            this.episodeRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 153));
            this.authStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 152));
            this.provider154 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 154));
            this.provider155 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 155));
            this.provider156 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 156));
            this.provider158 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 158));
            this.networkStateProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 157));
            this.provider159 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 159));
            this.provider160 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 160));
            this.okHttpFactory = DoubleCheck.provider(new SwitchingProvider(componentImpl, 161));
            this.provider162 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 162));
            this.provider163 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 163));
            this.provider164 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 164));
            this.provider165 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 165));
            this.userStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 168));
            this.connectionSpec = DoubleCheck.provider(new SwitchingProvider(componentImpl, 167));
            this.deviceInfoStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 166));
            this.cacheKeyProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 169));
            this.provider170 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 170));
            this.provider172 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 172));
            this.provider171 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 171));
            this.provider173 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 173));
            this.provider174 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 174));
            this.provider176 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 176));
            this.sessionCache = DoubleCheck.provider(new SwitchingProvider(componentImpl, 175));
            this.mediaSource = DoubleCheck.provider(new SwitchingProvider(componentImpl, 177));
            this.playbackState = DoubleCheck.provider(new SwitchingProvider(componentImpl, 178));
            this.provider179 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 179));
            this.provider180 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 180));
            this.paywallConfig = DoubleCheck.provider(new SwitchingProvider(componentImpl, 181));
            this.provider182 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 182));
            this.downloadManager = DoubleCheck.provider(new SwitchingProvider(componentImpl, 183));
            this.playerSessionStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 184));
            this.baseHttpClient = DoubleCheck.provider(new SwitchingProvider(componentImpl, 185));
            this.okHttpClient = DoubleCheck.provider(new SwitchingProvider(componentImpl, 186));
            this.offlineCacheStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 187));
            this.appStateProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 188));
            this.articleRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 189));
            this.provider191 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 191));
            this.provider190 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 190));
            this.feedRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 192));
            this.homeRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 194));
            this.sectionRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 196));
            this.notificationsRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 198));
            this.subscriptionRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 197));
            this.radioRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 200));
            this.provider199 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 199));
            this.playerStateBus = DoubleCheck.provider(new SwitchingProvider(componentImpl, 195));
        }

        /**
         * Static accessors return the field itself, not a copy or a new provider. A caller sees
         * whatever the initializers assigned, and gets null for a field no initializer has assigned
         * yet.
         */
        static Provider getActivityStateHandler(AppComponentImpl instance) {
            return instance.activityStateHandler;
        }

        static Provider getCoreProvider(AppComponentImpl instance) {
            return instance.coreProvider;
        }

        static Provider getAnalyticsTrackerProvider(AppComponentImpl instance) {
            return instance.analyticsTracker;
        }

        static Provider getDownloadRepository(AppComponentImpl instance) {
            return instance.downloadRepository;
        }

        private app.analytics4.AudioEventSender downloadEventSender;

        // One download-events sender for the download repository and controller (cases 235 and 57).
        static app.analytics4.AudioEventSender downloadEventSender(AppComponentImpl instance) {
            if (instance.downloadEventSender == null) {
                instance.downloadEventSender = app.analytics4.PlaybackEventsFactory.INSTANCE.createLifecycleTracker(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(instance)), (com.pelmerel.app.core.events.EventsService) instance.analyticsBridgeProvider.get());
            }
            return instance.downloadEventSender;
        }

        static Provider getNetworkStateProvider(AppComponentImpl instance) {
            return instance.networkStateProvider;
        }

        /**
         * Covers ids 201 to 263 plus 193. An id need not fall in the range of the method that assigns
         * it: 192 and 194 are assigned in initializeProviders, but 193 is assigned here.
         */
        private void initializeMoreProviders(final ApplicationContextModule appModule) {
            this.provider201 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 201));
            this.provider202 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 202));
            // Id 193 sits between 192 (feedRepository) and 194 (homeRepository), which are both assigned
            // in initializeProviders.
            this.provider193 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 193));
            this.provider203 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 203));
            this.provider205 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 205));
            this.provider204 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 204));
            this.contentFilter = DoubleCheck.provider(new SwitchingProvider(componentImpl, 206));
            this.trendingRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 208));
            this.provider207 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 207));
            this.provider210 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 210));
            this.libraryRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 211));
            this.analyticsSink = DoubleCheck.provider(new SwitchingProvider(componentImpl, 209));
            this.provider212 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 212));
            this.provider213 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 213));
            this.provider215 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 215));
            this.provider216 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 216));
            this.provider214 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 214));
            this.downloadScheduler = DoubleCheck.provider(new SwitchingProvider(componentImpl, 218));
            this.provider217 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 217));
            this.provider219 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 219));
            this.provider220 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 220));
            this.provider221 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 221));
            this.provider222 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 222));
            this.provider223 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 223));
            this.provider224 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 224));
            this.provider225 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 225));
            this.provider227 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 227));
            this.provider228 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 228));
            this.provider226 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 226));
            this.provider230 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 230));
            this.secureStore = DoubleCheck.provider(new SwitchingProvider(componentImpl, 229));
            this.scheduleRegistry = DoubleCheck.provider(new SwitchingProvider(componentImpl, 231));
            this.provider232 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 232));
            this.analyticsTracker = DoubleCheck.provider(new SwitchingProvider(componentImpl, 233));
            this.networkInterceptor = DoubleCheck.provider(new SwitchingProvider(componentImpl, 237));
            this.provider239 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 239));
            this.provider238 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 238));
            this.provider236 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 236));
            this.downloadRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 235));
            this.provider240 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 240));
            this.provider234 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 234));
            this.provider241 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 241));
            this.authConfig = DoubleCheck.provider(new SwitchingProvider(componentImpl, 244));
            this.appConfig = DoubleCheck.provider(new SwitchingProvider(componentImpl, 243));
            this.featureFlags = DoubleCheck.provider(new SwitchingProvider(componentImpl, 245));
            this.reactInstanceManager = DoubleCheck.provider(new SwitchingProvider(componentImpl, 242));
            this.imageLoader = DoubleCheck.provider(new SwitchingProvider(componentImpl, 246));
            this.provider250 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 250));
            this.pendingJobs = DoubleCheck.provider(new SwitchingProvider(componentImpl, 249));
            this.cacheInvalidator = DoubleCheck.provider(new SwitchingProvider(componentImpl, 251));
            this.provider252 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 252));
            this.trackingPrefs = DoubleCheck.provider(new SwitchingProvider(componentImpl, 253));
            this.podcastRepository = DoubleCheck.provider(new SwitchingProvider(componentImpl, 254));
            this.profileManager = DoubleCheck.provider(new SwitchingProvider(componentImpl, 255));
            this.provider248 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 248));
            this.provider256 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 256));
            this.imageCache = DoubleCheck.provider(new SwitchingProvider(componentImpl, 247));
            this.provider257 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 257));
            this.provider258 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 258));
            this.proxyConfig = DoubleCheck.provider(new SwitchingProvider(componentImpl, 259));
            this.provider260 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 260));
            this.interceptorChain = DoubleCheck.provider(new SwitchingProvider(componentImpl, 261));
            this.provider262 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 262));
            this.provider263 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 263));
            binding264Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 264));
            binding265Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 265));
            binding266Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 266));
            binding267Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 267));
            binding268Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 268));
            binding269Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 269));
            binding270Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 270));
            binding271Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 271));
            binding272Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 272));
            binding273Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 273));
            binding274Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 274));
            binding275Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 275));
            binding276Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 276));
            binding277Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 277));
            binding278Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 278));
            binding279Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 279));
            binding280Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 280));
            binding281Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 281));
            binding282Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 282));
            binding283Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 283));
            binding1Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
            binding284Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 284));
            binding285Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 285));
            binding286Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 286));
            binding287Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 287));
            binding288Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 288));
            binding289Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 289));
            binding290Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 290));
            binding291Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 291));
            binding292Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 292));
            binding293Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 293));
            binding294Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 294));
            binding295Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 295));
            binding296Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 296));
            binding297Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 297));
            binding298Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 298));
            binding299Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 299));
            binding300Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 300));
            binding301Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 301));
            binding302Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 302));
            binding303Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 303));
            binding304Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 304));
            binding305Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 305));
            binding35Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 35));
            binding306Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 306));
            binding307Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 307));
            binding308Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 308));
            binding309Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 309));
            binding310Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 310));
            binding311Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 311));
            binding312Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 312));
            binding313Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 313));
            binding314Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 314));
            binding315Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 315));
            binding316Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 316));
            binding317Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 317));
            binding318Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 318));
            binding319Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 319));
            binding320Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 320));
            binding321Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 321));
            binding322Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 322));
            binding323Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 323));
            binding324Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 324));
            binding325Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 325));
            binding326Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 326));
            // What case 325 (the player screen's model) reads: the screen's interactor, its comments and its queue.
            reactionEventsProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 451));
            screenComponentProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 452));
            queueInteractorProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 453));
            binding327Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 327));
            binding328Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 328));
            // Unscoped: each native feed card's view model (renderCard) has a card interactor of its own.
            binding329Provider = new SwitchingProvider(componentImpl, 329);
            binding330Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 330));
            binding331Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 331));
            binding332Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 332));
            binding333Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 333));
            binding334Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 334));
            binding335Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 335));
            binding336Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 336));
            binding337Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 337));
            binding338Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 338));
            binding339Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 339));
            binding340Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 340));
            binding341Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 341));
            binding342Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 342));
            binding343Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 343));
            binding344Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 344));
            binding345Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 345));
            binding346Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 346));
            binding347Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 347));
            binding348Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 348));
            binding349Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 349));
            binding350Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 350));
            binding351Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 351));
            binding352Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 352));
            binding353Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 353));
            binding354Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 354));
            binding355Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 355));
            binding356Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 356));
            binding357Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 357));
            binding358Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 358));
            binding359Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 359));
            binding360Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 360));
            binding361Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 361));
            binding362Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 362));
            binding363Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 363));
            binding364Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 364));
            binding365Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 365));
            binding366Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 366));
            binding367Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 367));
            this.abTestVariationsProviderProvider = provider156;
            this.activityStateHandler = binding267Provider;
            this.analyticsBridge = binding264Provider;
            this.analyticsBridgeProvider = binding264Provider;
            this.appLifecycleObserver = binding284Provider;
            this.appStartUpMonitorProvider = httpLoggingInterceptor;
            this.applicationScope = binding3Provider;
            this.asyncStorageDatabaseProvider = binding81Provider;
            this.audioLimiterProvider = binding285Provider;
            this.brazeManagerProvider = appHelperSlot;
            this.buildHostSelectorProvider = binding282Provider;
            this.coroutineProvider = binding3Provider;
            this.crashSessionController = binding324Provider;
            this.createAsyncStorageProvider = binding299Provider;
            this.credentialsProvider = cacheKeyProvider;
            this.destroyableProvider = deviceInfoStore;
            this.dismissState = binding290Provider;
            this.downloadControllerProvider = binding57Provider;
            this.eventSinkProvider = binding36Provider;
            this.featureOverrides = binding291Provider;
            this.featureOverridesProvider = binding291Provider;
            this.firebaseAnalyticsProvider = binding86Provider;
            this.modalsProvider = binding287Provider;
            this.navigationManagerProvider = provider159;
            this.networkMonitorProvider = binding266Provider;
            this.playbackControllerProvider = eventBus;
            this.playbackProgressProvider = binding320Provider;
            // The master queue manager (case 402); connectionSpec (case 167) is the playback controller, an AudioPlayer.
            this.playerController = DoubleCheck.provider(new SwitchingProvider(componentImpl, 402));
            this.playerLifecycleProvider = binding341Provider;
            // The player (case 401); provider172 is the player's access check (an AudioItemPlayer).
            this.playerProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 401));
            this.playerSettingsProvider = binding63Provider;
            binding368Provider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 368));
            this.promotionRouterProvider = binding368Provider;
            this.purchaseManagerProvider = billingClientProvider;
            this.purchaseSyncerProvider = playlistRepository;
            this.purchaseVerifierProvider = cacheSettings;
            this.queueActionHandlerProvider = provider171;
            this.reviewRequesterProvider = provider160;
            this.searchHistoryProvider = binding301Provider;
            this.startupHelperProvider = binding290Provider;
            this.stateHolderProvider = mediaSource;
            this.stateSourceProvider = provider174;
            this.tokenStoreProvider = binding15Provider;
            this.trackInfoProvider = provider173;
            this.volumeControlProvider = downloadManager;
        }

        /**
         * Same pattern as the accessors above: a direct field read with no null check.
         */
        static Provider getProvider111(AppComponentImpl instance) {
            return instance.provider111;
        }

        static Provider getCommonProvider(AppComponentImpl instance) {
            return instance.commonProvider;
        }

        static Provider getProvider262(AppComponentImpl instance) {
            return instance.provider262;
        }

        static Provider getProvider238(AppComponentImpl instance) {
            return instance.provider238;
        }

        static Provider getRootProvider(AppComponentImpl instance) {
            return instance.rootProvider;
        }

        /**
         * Field names here do not describe what the fields hold; only the cast does. appHelperSlot
         * yields a BrazeManager, contentRepository a StartupInitializer, sessionTokenStore a
         * ScreenEventLogger, httpLoggingInterceptor an AppStartUpMonitor, and authStore
         * EventCallbacks. A field bound to the wrong id fails here with a ClassCastException while the
         * application is being injected. Returns the same instance it was given.
         */
        private MainApplication injectMainApplication(MainApplication instance) {
            MainApplicationMembers.injectAppLifecycleObserver(instance, (app.audio.limiter.AppLifecycleObserver) appLifecycleObserver.get());
            MainApplicationMembers.injectPlayerControllerLifecycleObserver(instance, (app.player.controller.PlayerControllerLifecycleObserver) provider50.get());
            MainApplicationMembers.injectBrazeHelper(instance, (com.pelmerel.app.helpers.BrazeManager) appHelperSlot.get());
            MainApplicationMembers.injectFeatureToggleProvider(instance, (app.devmenu.featuretoggles.FeatureOverrides) featureOverrides.get());
            MainApplicationMembers.injectActivityTracker(instance, (app.diagnostics.ActivityStateHandler) activityStateHandler.get());
            MainApplicationMembers.injectNativeAppStartUpFeatureFlag(instance, (app.ui.state.DismissState) dismissState.get());
            MainApplicationMembers.injectNavigationHelper(instance, (app.dispatchers.AppScope) applicationScope.get());
            MainApplicationMembers.injectMainApplicationActivityLifecycle(instance, (ActivityLifecycleTracker) activityLifecycleTracker.get());
            MainApplicationMembers.injectRemoteConfigService(instance, (app.remoteconfig.CrashSessionController) crashSessionController.get());
            MainApplicationMembers.injectInitializersManager(instance, (app.di.initializers.StartupInitializer) contentRepository.get());
            MainApplicationMembers.injectAppMetricsProvider(instance, (app.metrics.StopwatchState) provider130.get());
            MainApplicationMembers.injectScreenEventsPublisher(instance, (com.pelmerel.app.core.events.ScreenEventLogger) sessionTokenStore.get());
            MainApplicationMembers.injectAppStartUpMonitor(instance, (app.startup2.AppStartUpMonitor) httpLoggingInterceptor.get());
            // This is the only member set from a create method rather than a provider field, so it is
            // built on every injection.
            MainApplicationMembers.injectWorkerFactory(instance, createCacheBinding());
            MainApplicationMembers.injectApplicationEventsPublisher(instance, (com.pelmerel.app.core.events.EventCallbacks) authStore.get());
            MainApplicationMembers.injectAppVisibilityFlow(instance, (app.flow.ExecutionContext) provider154.get());
            return instance;
        }

        static Provider getProvider105(AppComponentImpl instance) {
            return instance.provider105;
        }

        static Provider getSharedProvider(AppComponentImpl instance) {
            return instance.sharedProvider;
        }

        static Provider getProvider135(AppComponentImpl instance) {
            return instance.provider135;
        }

        static Provider getProvider239(AppComponentImpl instance) {
            return instance.provider239;
        }

        static Provider getCreateAsyncStorageProvider(AppComponentImpl instance) {
            return instance.createAsyncStorageProvider;
        }

        /**
         * Sets only dismissState. It reads the same field that injectMainApplication uses for the
         * application's DismissState. Returns the instance it was given.
         */
        private RecommendationsNotificationPublisher injectRecommendationsNotificationPublisher(RecommendationsNotificationPublisher instance) {
            RecommendationsPublisherMembers.injectNativeAppStartup(instance, (app.ui.state.DismissState) dismissState.get());
            return instance;
        }

        static Provider getPendingJobs(AppComponentImpl instance) {
            return instance.pendingJobs;
        }

        static Provider getGlobalProvider(AppComponentImpl instance) {
            return instance.globalProvider;
        }

        static Provider getPlayerControllerProvider(AppComponentImpl instance) {
            return instance.playerController;
        }

        static Provider getScheduleRegistry(AppComponentImpl instance) {
            return instance.scheduleRegistry;
        }

        static Provider getImageLoader(AppComponentImpl instance) {
            return instance.imageLoader;
        }

        /**
         * Go by the return type, CountryCodeSource, not the method name. Nothing is kept in a field,
         * so each call goes through the factory again with the current crashSessionController value.
         */
        private location.CountryCodeSource createSocialShareHelper() {
            return app.location.di.CountryCodeSourceFactory.create((app.remoteconfig.CrashSessionController) crashSessionController.get());
        }

        static Provider getProvider248(AppComponentImpl instance) {
            return instance.provider248;
        }

        static Provider getBaseProvider(AppComponentImpl instance) {
            return instance.baseProvider;
        }

        static Provider getAppModule(AppComponentImpl instance) {
            return instance.appModuleProvider;
        }

        static Provider getProvider222(AppComponentImpl instance) {
            return instance.provider222;
        }

        static Provider getPrimaryProvider(AppComponentImpl instance) {
            return instance.primaryProvider;
        }

        // Worker class names mapped to the providers that create them.
        private Map createWorkerClassMap() {
            // Keys are fully qualified worker class names written as strings. Renaming or moving one of
            // these workers does not update its key, so the string must be changed by hand. Guava's
            // ImmutableMap.of throws on a duplicate key and on a null key or value. A provider field
            // still null when this runs therefore fails here rather than at lookup. The map holds
            // providers, so each lookup yields a provider, not a worker.
            return com.google.common.collect.ImmutableMap.of("com.pelmerel.app.core.media.processors.raltetra.RalteTraWorker",
                    provider133, "com.pelmerel.app.core.tracking.domain.batching.UploadImpressionsWorker", sessionRepository,
                    "com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker", firebaseAnalytics);
        }

        static Provider getProvider250(AppComponentImpl instance) {
            return instance.provider250;
        }

        static Provider getMainProvider(AppComponentImpl instance) {
            return instance.mainProvider;
        }

        static Provider getAudioSession(AppComponentImpl instance) {
            return instance.audioSession;
        }

        /**
         * Returns a PurchaseHandler despite the method name. No field keeps the result, so each call
         * builds a new handler from the current values of applicationScope, analyticsBridge and
         * provider158.
         */
        private app.billing.sync.PurchaseHandler createRecommendationsRepository() {
            return app.payment.di.PaymentModule.INSTANCE.createPaymentAutoCloser((app.dispatchers.AppScope) applicationScope.get(), (com.pelmerel.app.core.events.EventsService) analyticsBridge.get(), (app.billing.sync.ContentCardTracker) provider158.get());
        }

        static Provider getApiClient(AppComponentImpl instance) {
            return instance.apiClient;
        }

        static Provider getHomeRepository(AppComponentImpl instance) {
            return instance.homeRepository;
        }

        /**
         * Returns an AuthenticationUseCase despite the method name. createRemoteConfigBinding is
         * called again on every call, so nothing built here is shared between two results.
         */
        private authentication.AuthenticationUseCase createNotificationsRepository() {
            return app.authorization.AuthenticationUseCaseFactory.create((com.apollographql.apollo3.ApolloClient) apiClient.get(), createRemoteConfigBinding());
        }

        static Provider getCacheInvalidator(AppComponentImpl instance) {
            return instance.cacheInvalidator;
        }

        static Provider getMediaSource(AppComponentImpl instance) {
            return instance.mediaSource;
        }

        static Provider getProvider210(AppComponentImpl instance) {
            return instance.provider210;
        }

        static Provider getDefaultProvider(AppComponentImpl instance) {
            return instance.defaultProvider;
        }

        static Provider getProvider216(AppComponentImpl instance) {
            return instance.provider216;
        }

        @Override
        public app.branch.AuthManager getBranchManager() {
            // Each accessor below casts the provider's value to the declared return type. If a field is
            // paired with the wrong id, the first call to that accessor throws a ClassCastException.
            return (app.branch.AuthManager) sessionCache.get();
        }

        @Override
        public app.playback5.PlaybackState getPlaybackState() {
            // Reads createAsyncStorageProvider. The field named playbackState backs getEventListener
            // instead.
            return (app.playback5.PlaybackState) createAsyncStorageProvider.get();
        }

        @Override
        public app.playback2.MediaSessionController getMediaSessionController() {
            // Returns a MediaSessionController from the field named okHttpFactory.
            return (app.playback2.MediaSessionController) okHttpFactory.get();
        }

        @Override
        public void inject(RecommendationsNotificationPublisher recommendationsNotificationPublisher) {
            injectRecommendationsNotificationPublisher(recommendationsNotificationPublisher);
        }

        @Override
        public app.audio.limiter.ModalsService getModalsService() {
            return (app.audio.limiter.ModalsService) modalsProvider.get();
        }

        @Override
        public com.pelmerel.app.core.events.FragmentEventTracker getEventsPublisher() {
            return (com.pelmerel.app.core.events.FragmentEventTracker) provider155.get();
        }

        @Override
        public app.sync.HybridSyncManager hybridSynchronisationManager() {
            // Returns a HybridSyncManager from the field named paywallConfig.
            return (app.sync.HybridSyncManager) paywallConfig.get();
        }

        @Override
        public app.player.controller.PlayerState getPlayerState() {
            return (app.player.controller.PlayerState) provider164.get();
        }

        @Override
        public app.queue.PreparableItem getPreparableItem() {
            return (app.queue.PreparableItem) provider165.get();
        }

        public app.dialog.AdPlayer getAdPlayer() {
            return (app.dialog.AdPlayer) provider105.get();
        }

        @Override
        public app.navigation3.AppNavigationDelegate getAppNavigationDelegate() {
            return (app.navigation3.AppNavigationDelegate) provider162.get();
        }

        @Override
        public app.audio.limiter.SessionRepository getUserProfileServiceWrapper() {
            // Reads provider122, not the sessionRepository field. That field is the provider mapped to
            // UploadImpressionsWorker in createWorkerClassMap.
            return (app.audio.limiter.SessionRepository) provider122.get();
        }

        @Override
        public app.audio.limiter.PlaybackProgressCache getPlaybackProgressCache() {
            return (app.audio.limiter.PlaybackProgressCache) playbackProgressProvider.get();
        }

        @Override
        public app.remoteconfig.CrashSessionController getCrashSessionController() {
            return (app.remoteconfig.CrashSessionController) crashSessionController.get();
        }

        @Override
        public FirebaseAnalytics getFirebaseAnalytics() {
            // Reads firebaseAnalyticsProvider, not firebaseAnalytics. That field is the provider mapped
            // to UploadReactionsWorker in createWorkerClassMap.
            return (FirebaseAnalytics) firebaseAnalyticsProvider.get();
        }

        @Override
        public app.audio.limiter.AudioPlayerLimiterService audioPlayerLimiterService() {
            return (app.audio.limiter.AudioPlayerLimiterService) audioLimiterProvider.get();
        }

        @Override
        public app.navigation3.AppNavigationDelegateWrapper getAppNavigationDelegateWrapper() {
            return (app.navigation3.AppNavigationDelegateWrapper) provider163.get();
        }

        @Override
        public app.tracing.TraceLifecycle getStartUpTracer() {
            return (app.tracing.TraceLifecycle) provider170.get();
        }

        @Override
        public app.homefeed2.EventListener homeFeedActionManager() {
            // The field named playbackState backs this EventListener accessor, while getPlaybackState
            // reads a different field.
            return (app.homefeed2.EventListener) playbackState.get();
        }

        @Override
        public app.queue.PlayerController getMasterQueueManager() {
            return (app.queue.PlayerController) playerController.get();
        }

        @Override
        public app.dispatchers.AppScope appScope() {
            // Uses applicationScope, the same field passed as AppScope into MainApplication and
            // PurchaseHandler. All three therefore draw from one provider.
            return (app.dispatchers.AppScope) applicationScope.get();
        }

        @Override
        public app.analytics.di.AnalyticsTracker getSingularService() {
            // Reads provider180. The field named analyticsTracker is exposed only through the static
            // getAnalyticsTrackerProvider accessor, so the two can yield different objects.
            return (app.analytics.di.AnalyticsTracker) provider180.get();
        }
        private Provider playerProvider;
        private Provider volumeControlProvider;
        private Provider destroyableProvider;
        private Provider downloadControllerProvider;
        private Provider authenticationManagerProvider;
        private Provider stateHolderProvider;
        private Provider reviewRequesterProvider;
        private Provider singletonProvider1;
        private Provider singletonProvider2;
        private Provider singletonProvider3;
        private Provider singletonProvider4;
        private Provider singletonProvider5;
        private Provider singletonProvider6;
        private Provider singletonProvider7;
        private Provider singletonProvider8;
        private Provider networkMonitorProvider;
        private Provider singletonProvider9;
        private Provider singletonProvider10;
        private Provider singletonProvider11;
        private Provider singletonProvider12;
        private Provider playbackControllerProvider;
        private Provider singletonProvider13;
        private Provider trackingConsentProvider;
        private Provider singletonProvider14;
        private Provider abTestVariationsProviderProvider;
        private Provider singletonProvider15;
        private Provider buildHostSelectorProvider;
        private Provider singletonProvider16;
        private Provider singletonProvider17;
        private Provider playerSettingsProvider;
        private Provider playerLifecycleProvider;
        private Provider singletonProvider18;
        private Provider singletonProvider19;
        private Provider brazeManagerProvider;
        private Provider singletonProvider20;
        private Provider activityLifecycleTrackerProvider;
        private Provider singletonProvider21;
        private Provider singletonProvider22;
        private Provider localStoreProvider;
        private Provider singletonProvider23;
        private Provider singletonProvider24;
        private Provider singletonProvider25;
        private Provider appStartUpMonitorProvider;
        private Provider queueActionHandlerProvider;
        private Provider singletonProvider26;
        private Provider trackInfoProvider;
        private Provider singletonProvider27;
        private Provider searchHistoryProvider;
        private Provider featureOverridesProvider;
        private Provider purchaseManagerProvider;
        private Provider singletonProvider28;
        private Provider startupHelperProvider;
        private Provider singletonProvider29;
        private Provider promotionRouterProvider;
        private Provider singletonProvider30;
        private Provider stateSourceProvider;
        private Provider singletonProvider31;
        private Provider asyncStorageDatabaseProvider;
        private Provider navigationManagerProvider;

        @Override
        public StateSource getStateSource() {
            // Provider is untyped, so each getter casts. Wiring a field to a provider of another
            // type shows up here as a ClassCastException, not at compile time.
            return (StateSource) stateSourceProvider.get();
        }

        @Override
        public BrazeManager getBrazeManager() {
            return (BrazeManager) brazeManagerProvider.get();
        }

        @Override
        public BannersSettingsRepository bannersSettingsRepository() {
            return (BannersSettingsRepository) provider182.get();
        }

        @Override
        public AppStartUpMonitor getSlowAppStartUpMonitor() {
            return (AppStartUpMonitor) appStartUpMonitorProvider.get();
        }

        @Override
        public PromotionalOffersManager promotionalOffersManager() {
            return (PromotionalOffersManager) promotionRouterProvider.get();
        }

        @Override
        public CountryCodeRepository getCountryCodeRepository() {
            // Unlike the other getters, this one reads no field of its own type. It calls the
            // factory on every request, with helpers freshly obtained from
            // createAsyncStorageHelper and createDatabaseHelper, so callers should not rely on
            // getting the same object twice.
            return AsyncStorageFactory.create((AsyncStorageDatabase) asyncStorageDatabaseProvider.get(), createAsyncStorageHelper(), createDatabaseHelper());
        }

        @Override
        public DownloadController getDownloadController() {
            return (DownloadController) downloadControllerProvider.get();
        }

        @Override
        public QueueActionHandler getQueueWrapperManager() {
            return (QueueActionHandler) queueActionHandlerProvider.get();
        }

        @Override
        public ContentCardsManager getContentCardsManager() {
            return (ContentCardsManager) trackingConsentProvider.get();
        }

        @Override
        public PlaybackController getPlaybackController() {
            return (PlaybackController) playbackControllerProvider.get();
        }

        @Override
        public ApplicationContextHolder getApplicationContextHolder() {
            return (ApplicationContextHolder) navigationManagerProvider.get();
        }

        @Override
        public DismissState getDismissState() {
            return (DismissState) startupHelperProvider.get();
        }

        @Override
        public ApolloClient apolloClient() {
            return (ApolloClient) apiClientProvider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder, so the service set by one caller is never seen by
            // another.
            return new ServiceComponentBuilderImpl(componentImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Same as above: a fresh builder each time, with no module carried over from earlier
            // calls.
            return new SubcomponentBuilder(componentImpl);
        }

        @Override
        public SearchHistory userSettingsRepo() {
            return (SearchHistory) searchHistoryProvider.get();
        }

        @Override
        public TokenRegistrar purchaseTokenRegistrar() {
            return createTokenRegistrar();
        }

        // The player's comments, as app.di.data2.ProviderModule joins them over the graph's cached client.
        @Override
        public app.comments.FeatureCallback commentsInteractor() {
            ApolloClient client = (ApolloClient) getApiClientProvider(this).get();
            return app.di.data2.ProviderModule.INSTANCE.provideCreatorsRepository(app.di.data2.ProviderModule.INSTANCE.provideCommentsRepository(app.di.data2.ProviderModule.INSTANCE
                    .provideCommentsUseCase(client, (NetworkMonitor) networkMonitorProvider.get())), app.di.data2.ProviderModule.INSTANCE.provideCreatorsUseCase(client),
                    (app.analytics3.AnalyticsTracker) analyticsTrackerProvider(this).get(), (SessionRepository) getSessionRepositoryProvider(this).get());
        }

        // The upload queue the reactions UI sends to: the graph's reaction request store (case 150) and the upload work starter.
        @Override
        public app.data.SendSource reactionsUploadQueue() {
            return app.di.data.ReactionsModule.INSTANCE.createReactionsUploadQueue((app.data.RemoteDataSource) sharedDownloads.get(), app.di.data.ReactionsModule.INSTANCE
                    .createReactionsUploadWorkStarter(ApplicationContextModule_ProvideContextFactory.provideContext(appModule(this)), (app.dispatchers.ApiProvider) getApiProviderProvider(this).get()));
        }

        @Override
        public ReviewRequester reviewRequester() {
            return (ReviewRequester) reviewRequesterProvider.get();
        }

        @Override
        public PurchaseManager purchaseManager() {
            return (PurchaseManager) purchaseManagerProvider.get();
        }

        @Override
        public ActivityLifecycleTracker getActivityLifecycleTracker() {
            return (ActivityLifecycleTracker) activityLifecycleTrackerProvider.get();
        }

        @Override
        public AuthenticationManager getAuthenticationManager() {
            return (AuthenticationManager) authenticationManagerProvider.get();
        }

        @Override
        public AnalyticsBridge getEventsService() {
            return (AnalyticsBridge) analyticsBridgeProvider.get();
        }

        @Override
        public app.data.api.ListApi listApi() {
            return (app.data.api.ListApi) provider109.get();
        }

        @Override
        public app.data.api.PlaybackApi playbackApi() {
            return (app.data.api.PlaybackApi) provider142.get();
        }

        @Override
        public Destroyable getDestroyable() {
            return (Destroyable) destroyableProvider.get();
        }

        @Override
        public PlayerSettings getPlayerSettings() {
            return (PlayerSettings) playerSettingsProvider.get();
        }

        @Override
        public FeatureOverrides getFeatureOverrides() {
            return (FeatureOverrides) featureOverridesProvider.get();
        }

        @Override
        public NetworkMonitor networkMonitor() {
            return (NetworkMonitor) networkMonitorProvider.get();
        }

        @Override
        public StateHolder getDeeplinksManager() {
            return (StateHolder) stateHolderProvider.get();
        }

        @Override
        public DeviceInfo deviceInfo() {
            return (DeviceInfo) deviceInfoProvider.get();
        }

        @Override
        public PlayerLifecycle getPlayerLifecycle() {
            return (PlayerLifecycle) playerLifecycleProvider.get();
        }

        @Override
        public Player getPlayer() {
            return (Player) playerProvider.get();
        }

        @Override
        public app.homefeed2.EventSink homeFeedUIEventsManager() {
            return (app.homefeed2.EventSink) provider179.get();
        }

        @Override
        public TrackInfo getTrackInfo() {
            return (TrackInfo) trackInfoProvider.get();
        }

        @Override
        public app.analytics4.PlaybackEventListener getPlayerSessionListener() {
            return (app.analytics4.PlaybackEventListener) playerSessionListenerProvider.get();
        }

        @Override
        public app.impression.EventTracker impressionTracker() {
            return (app.impression.EventTracker) impressionTrackerProvider.get();
        }

        @Override
        public AbTestVariationsProvider abTestingService() {
            return (AbTestVariationsProvider) abTestVariationsProviderProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return com.google.common.collect.ImmutableSet.of();
        }

        @Override
        public VolumeControl rewardsSettingsRepo() {
            return (VolumeControl) volumeControlProvider.get();
        }

        @Override
        public app.usecase2.SetFollowUseCases setFollowUseCases() {
            return (app.usecase2.SetFollowUseCases) playerStateBus.get();
        }

        @Override
        public RalteTraRepository ralteTraRepository() {
            return (RalteTraRepository) provider135.get();
        }

        /**
         * The entry point for field injection into the application; all of the work happens in
         * injectApplication.
         */
        @Override
        public void inject(MainApplication application) {
            injectApplication(application);
        }

        // A trailer view shown by React Native gets the app's video player (the one FullScreenVideoActivity plays).
        @Override
        public void injectVideoPlayerView(videoplayer.VideoPlayerView view) {
            view.setExoPlayer((androidx.media3.exoplayer.ExoPlayer) exoPlayerProvider.get());
        }

        @Override
        public BuildHostSelector getBuildHostSelector() {
            return (BuildHostSelector) buildHostSelectorProvider.get();
        }


        // Static accessors through which the switching providers reach the bindings they depend on.
        static Provider abTestVariationsProviderProvider(AppComponentImpl instance) {
            return instance.provider156;
        }

        static Provider accessCheckerProvider(AppComponentImpl instance) {
            return instance.binding99Provider;
        }

        static Provider activityManagerProvider(AppComponentImpl instance) {
            return instance.binding84Provider;
        }

        static Provider analyticsBridgeProvider(AppComponentImpl instance) {
            return instance.binding264Provider;
        }

        static Provider analyticsTrackerProvider(AppComponentImpl instance) {
            return instance.analyticsTracker;
        }

        static Provider apiClientProvider(AppComponentImpl instance) {
            return instance.apiClientProvider;
        }

        static Provider appDatabaseProvider(AppComponentImpl instance) {
            return instance.binding6Provider;
        }

        static Provider appEventBusProvider(AppComponentImpl instance) {
            return instance.binding1Provider;
        }

        static Provider appLifecycleObserverProvider(AppComponentImpl instance) {
            return instance.binding284Provider;
        }

        static Provider appNavigationDelegateProvider(AppComponentImpl instance) {
            return instance.provider162;
        }

        static Provider appNavigationDelegateWrapperProvider(AppComponentImpl instance) {
            return instance.provider163;
        }

        static Provider appScopeProvider(AppComponentImpl instance) {
            return instance.binding3Provider;
        }

        static Provider appSettingsProvider(AppComponentImpl instance) {
            return instance.appSettingsProvider;
        }

        static Provider appStateTrackerProvider(AppComponentImpl instance) {
            return instance.binding83Provider;
        }

        static Provider asyncStorageDatabaseProvider(AppComponentImpl instance) {
            return instance.binding81Provider;
        }

        static Provider audioFocusHandlerProvider(AppComponentImpl instance) {
            return instance.binding62Provider;
        }

        static Provider audioPlayerLimiterServiceProvider(AppComponentImpl instance) {
            return instance.binding285Provider;
        }

        static Provider audioPlayerProvider(AppComponentImpl instance) {
            return instance.provider51;
        }

        static Provider audioPlayerReporterServiceProvider(AppComponentImpl instance) {
            return instance.binding96Provider;
        }

        static Provider audiobookCacheProvider(AppComponentImpl instance) {
            return instance.audiobookCacheProvider;
        }

        static Provider audiobookRepositoryProvider(AppComponentImpl instance) {
            return instance.audiobookRepositoryProvider;
        }

        static Provider authApiProvider(AppComponentImpl instance) {
            return instance.binding28Provider;
        }

        static Provider authHeaderSourceProvider(AppComponentImpl instance) {
            return instance.binding13Provider;
        }

        static Provider authInterceptorProvider(AppComponentImpl instance) {
            return instance.binding12Provider;
        }

        static Provider authManagerProvider(AppComponentImpl instance) {
            return instance.sessionCache;
        }

        static Provider authSessionProvider(AppComponentImpl instance) {
            return instance.authenticationServiceProvider;
        }

        static Provider authStateProvider(AppComponentImpl instance) {
            return instance.authStateProvider;
        }

        static Provider authenticationManagerProvider(AppComponentImpl instance) {
            return instance.authenticationManagerProvider;
        }

        static Provider billingClientWrapperProvider(AppComponentImpl instance) {
            return instance.billingClientWrapperProvider;
        }

        static Provider billingManagerProvider(AppComponentImpl instance) {
            return instance.binding292Provider;
        }

        static Provider booleanCodecProvider(AppComponentImpl instance) {
            return instance.binding23Provider;
        }

        static Provider branchSessionHandlerProvider(AppComponentImpl instance) {
            return instance.playerSessionStore;
        }

        static Provider buildFeatureSourceProvider(AppComponentImpl instance) {
            return instance.binding44Provider;
        }

        static Provider buildInfoProvider(AppComponentImpl instance) {
            return instance.binding43Provider;
        }

        static Provider carGeneralEventsPublisherProvider(AppComponentImpl instance) {
            return instance.binding294Provider;
        }

        static Provider castControllerProvider(AppComponentImpl instance) {
            return instance.binding295Provider;
        }

        static Provider checkoutConfigProvider(AppComponentImpl instance) {
            return instance.checkoutConfigProvider;
        }

        static Provider checkoutSessionStoreProvider(AppComponentImpl instance) {
            return instance.checkoutSessionStoreProvider;
        }

        static Provider checkoutTrackerProvider(AppComponentImpl instance) {
            return instance.checkoutTrackerProvider;
        }

        static Provider cipherSourceProvider(AppComponentImpl instance) {
            return instance.binding20Provider;
        }

        static Provider clientConfigProvider(AppComponentImpl instance) {
            return instance.binding42Provider;
        }

        static Provider clockProvider(AppComponentImpl instance) {
            return instance.clockProvider;
        }

        static Provider combinedHeaderSourceProvider(AppComponentImpl instance) {
            return instance.binding13Provider;
        }

        static Provider completionStatsRepositoryProvider(AppComponentImpl instance) {
            return instance.completionStatsRepositoryProvider;
        }

        static Provider connectionPoolProvider(AppComponentImpl instance) {
            return instance.binding41Provider;
        }

        static Provider connectivityMonitorProvider(AppComponentImpl instance) {
            return instance.binding91Provider;
        }

        static Provider consentManagerProvider(AppComponentImpl instance) {
            return instance.consentManagerProvider;
        }

        static Provider contentCardsManagerProvider(AppComponentImpl instance) {
            return instance.contentCardsManagerProvider;
        }

        static Provider coroutineDispatchersProvider(AppComponentImpl instance) {
            return instance.binding8Provider;
        }

        static Provider credentialsProvider(AppComponentImpl instance) {
            return instance.cacheKeyProvider;
        }

        static Provider databaseFeatureSourceProvider(AppComponentImpl instance) {
            return instance.binding44Provider;
        }

        static Provider dateFormatterProvider(AppComponentImpl instance) {
            return instance.dateFormatterProvider;
        }

        static Provider deepLinkBuilderProvider(AppComponentImpl instance) {
            return instance.deepLinkBuilderProvider;
        }

        static Provider deepLinkRouterProvider(AppComponentImpl instance) {
            return instance.baseHttpClient;
        }

        static Provider defaultFeatureSourceProvider(AppComponentImpl instance) {
            return instance.binding44Provider;
        }

        static Provider deviceHeaderSourceProvider(AppComponentImpl instance) {
            return instance.binding13Provider;
        }

        static Provider deviceInfoProvider(AppComponentImpl instance) {
            return instance.deviceInfoProvider;
        }

        static Provider diagnosticsCallbackProvider(AppComponentImpl instance) {
            return instance.appStateProvider;
        }

        static Provider dismissStateProvider(AppComponentImpl instance) {
            return instance.binding290Provider;
        }

        static Provider downloadControllerProvider(AppComponentImpl instance) {
            return instance.binding57Provider;
        }

        static Provider downloadDatabaseProvider(AppComponentImpl instance) {
            return instance.binding59Provider;
        }

        static Provider downloadEngineProvider(AppComponentImpl instance) {
            return instance.binding58Provider;
        }

        static Provider downloadManagerProvider(AppComponentImpl instance) {
            return instance.binding297Provider;
        }

        static Provider downloadNotifierProvider(AppComponentImpl instance) {
            return instance.binding304Provider;
        }

        static Provider downloadPrefsProvider(AppComponentImpl instance) {
            return instance.binding55Provider;
        }

        static Provider downloadTrackerProvider(AppComponentImpl instance) {
            return instance.binding56Provider;
        }

        static Provider encryptionServiceProvider(AppComponentImpl instance) {
            return instance.binding18Provider;
        }

        static Provider entitlementCacheProvider(AppComponentImpl instance) {
            return instance.entitlementCacheProvider;
        }

        static Provider entitlementCheckerProvider(AppComponentImpl instance) {
            return instance.entitlementCheckerProvider;
        }

        static Provider entitlementRepositoryProvider(AppComponentImpl instance) {
            return instance.entitlementRepositoryProvider;
        }

        static Provider episodeStatsRepositoryProvider(AppComponentImpl instance) {
            return instance.episodeStatsRepositoryProvider;
        }

        static Provider errorInterceptorProvider(AppComponentImpl instance) {
            return instance.binding40Provider;
        }

        static Provider errorReporterProvider(AppComponentImpl instance) {
            return instance.binding98Provider;
        }

        static Provider eventBusProvider(AppComponentImpl instance) {
            return instance.binding305Provider;
        }

        static Provider eventConfigProvider(AppComponentImpl instance) {
            return instance.binding49Provider;
        }

        static Provider eventDispatcherProvider(AppComponentImpl instance) {
            return instance.eventDispatcherProvider;
        }

        static Provider eventForwarderProvider(AppComponentImpl instance) {
            return instance.binding0Provider;
        }

        static Provider eventLoggerProvider(AppComponentImpl instance) {
            return instance.binding87Provider;
        }

        static Provider eventPublisherProvider(AppComponentImpl instance) {
            return instance.binding35Provider;
        }

        static Provider eventSinkProvider(AppComponentImpl instance) {
            return instance.binding36Provider;
        }

        static Provider eventStoreProvider(AppComponentImpl instance) {
            return instance.binding48Provider;
        }

        static Provider exoPlayerProvider(AppComponentImpl instance) {
            return instance.exoPlayerProvider;
        }

        static Provider featureFlagsProvider(AppComponentImpl instance) {
            return instance.binding2Provider;
        }

        static Provider featureGateProvider(AppComponentImpl instance) {
            return instance.binding306Provider;
        }

        static Provider featureHeaderInterceptorProvider(AppComponentImpl instance) {
            return instance.binding74Provider;
        }

        static Provider featureMapListenerProvider(AppComponentImpl instance) {
            return instance.okHttpClient;
        }

        static Provider featureOverridesProvider(AppComponentImpl instance) {
            return instance.binding291Provider;
        }

        static Provider featureRepositoryProvider(AppComponentImpl instance) {
            return instance.binding77Provider;
        }

        static Provider featureTogglesProvider(AppComponentImpl instance) {
            return instance.featureTogglesProvider;
        }

        static Provider feedbackServiceProvider(AppComponentImpl instance) {
            return instance.feedbackServiceProvider;
        }

        static Provider firebaseAnalyticsProvider(AppComponentImpl instance) {
            return instance.binding86Provider;
        }

        static Provider firebaseTrackerProvider(AppComponentImpl instance) {
            return instance.binding85Provider;
        }

        static Provider floatCodecProvider(AppComponentImpl instance) {
            return instance.binding26Provider;
        }

        static Provider getActivityHolderProvider(AppComponentImpl instance) {
            return instance.activityHolderProvider;
        }

        static Provider getActivityInitializerProvider(AppComponentImpl instance) {
            return instance.provider116;
        }

        static Provider getActivityManagerProvider(AppComponentImpl instance) {
            return instance.binding84Provider;
        }

        static Provider getActivityStateHandlerProvider(AppComponentImpl instance) {
            return instance.binding267Provider;
        }

        static Provider getAdPlayerProvider(AppComponentImpl instance) {
            return instance.provider105;
        }

        static Provider getAdsRepositoryProvider(AppComponentImpl instance) {
            return instance.binding307Provider;
        }

        static Provider getAdsSessionProvider(AppComponentImpl instance) {
            return instance.binding308Provider;
        }

        static Provider getAnalyticsEventSinkProvider(AppComponentImpl instance) {
            return instance.provider129;
        }

        static Provider getAnalyticsListenerProvider(AppComponentImpl instance) {
            return instance.dataSourceFactory;
        }

        static Provider getApiProviderProvider(AppComponentImpl instance) {
            return instance.binding265Provider;
        }

        static Provider getApiServiceProviderProvider(AppComponentImpl instance) {
            return instance.apiServiceProviderProvider;
        }

        static Provider getAppDatabaseProvider(AppComponentImpl instance) {
            return instance.binding6Provider;
        }

        static Provider getAppEventSinkProvider(AppComponentImpl instance) {
            return instance.binding310Provider;
        }

        static Provider getAppLifecycleObserverProvider(AppComponentImpl instance) {
            return instance.binding284Provider;
        }

        static Provider getAppNavigationDelegateProvider(AppComponentImpl instance) {
            return instance.appNavigationDelegateProvider;
        }

        static Provider getAppPreferencesProvider(AppComponentImpl instance) {
            return instance.appPreferencesProvider;
        }

        static Provider getAppScopeProvider(AppComponentImpl instance) {
            return instance.binding3Provider;
        }

        static Provider getAppStartUpMonitorProvider(AppComponentImpl instance) {
            return instance.httpLoggingInterceptor;
        }

        static Provider getAppStateProvider(AppComponentImpl instance) {
            return instance.binding271Provider;
        }

        static Provider getAudioAdEventSinkProvider(AppComponentImpl instance) {
            return instance.binding317Provider;
        }

        static Provider getAudioItemPlayerProvider(AppComponentImpl instance) {
            return instance.provider172;
        }

        static Provider getAudioPlaybackEventTrackerProvider(AppComponentImpl instance) {
            return instance.binding319Provider;
        }

        static Provider getAudioPlayerAdListenerProvider(AppComponentImpl instance) {
            return instance.provider107;
        }

        static Provider getAudioPlayerCallbacksProvider(AppComponentImpl instance) {
            return instance.binding327Provider;
        }

        static Provider getAudioPlayerLimiterServiceProvider(AppComponentImpl instance) {
            return instance.binding285Provider;
        }

        static Provider getAudioPlayerListenerProvider(AppComponentImpl instance) {
            return instance.binding100Provider;
        }

        static Provider getAudioPlayerProvider(AppComponentImpl instance) {
            return instance.connectionSpec;
        }

        static Provider getAudiobookFollowUseCaseProvider(AppComponentImpl instance) {
            return instance.subscriptionRepository;
        }

        static Provider getAuthManagerProvider(AppComponentImpl instance) {
            return instance.sessionCache;
        }

        static Provider getAuthenticationManagerProvider(AppComponentImpl instance) {
            return instance.authenticationManagerProvider;
        }

        static Provider getAuthorizationInterceptorProvider(AppComponentImpl instance) {
            return instance.binding322Provider;
        }

        static Provider getAutoRalteTraUseCaseProvider(AppComponentImpl instance) {
            return instance.playbackEventBus;
        }

        static Provider getBillingEventsPublisherProvider(AppComponentImpl instance) {
            return instance.billingEventsPublisherProvider;
        }

        static Provider getBillingFlowToolsProvider(AppComponentImpl instance) {
            return instance.binding293Provider;
        }

        static Provider getBillingPayloadStoreProvider(AppComponentImpl instance) {
            return instance.provider120;
        }

        static Provider getBooleanStoreProvider(AppComponentImpl instance) {
            return instance.binding276Provider;
        }

        static Provider getBuildHostSelectorProvider(AppComponentImpl instance) {
            return instance.binding282Provider;
        }

        static Provider getChatScreenToolsProvider(AppComponentImpl instance) {
            return instance.binding312Provider;
        }

        static Provider getChatSettingsRepositoryProvider(AppComponentImpl instance) {
            return instance.binding313Provider;
        }

        static Provider getCloseableProvider(AppComponentImpl instance) {
            return instance.binding343Provider;
        }

        static Provider getConfigSourceProvider(AppComponentImpl instance) {
            return instance.binding272Provider;
        }

        static Provider getConnectionListenerProvider(AppComponentImpl instance) {
            return instance.connectionListenerProvider;
        }

        static Provider getContentApiProvider(AppComponentImpl instance) {
            return instance.binding323Provider;
        }

        static Provider getContentCardTrackerProvider(AppComponentImpl instance) {
            return instance.contentCardTrackerProvider;
        }

        static Provider getCrashSessionControllerProvider(AppComponentImpl instance) {
            return instance.binding324Provider;
        }

        static Provider getDalnoTiaQueueHandlerProvider(AppComponentImpl instance) {
            return instance.binding103Provider;
        }

        static Provider getDeviceInfoProvider(AppComponentImpl instance) {
            return instance.deviceInfoProvider;
        }

        static Provider getDiagnosticsCallbackProvider(AppComponentImpl instance) {
            return instance.diagnosticsCallbackProvider2;
        }

        static Provider getDismissStateProvider(AppComponentImpl instance) {
            return instance.binding290Provider;
        }

        static Provider getDorteVoPreRollLoaderProvider(AppComponentImpl instance) {
            return instance.provider104;
        }

        static Provider getDorteVoSettingsProvider(AppComponentImpl instance) {
            return instance.refreshTokenStore;
        }

        static Provider getDownloadControllerProvider(AppComponentImpl instance) {
            return instance.binding57Provider;
        }

        static Provider getEpisodePlaybackEventsProvider(AppComponentImpl instance) {
            return instance.binding325Provider;
        }

        static Provider getEventFlowSourceProvider(AppComponentImpl instance) {
            return instance.binding328Provider;
        }

        static Provider getEventHandlerMarkerProvider(AppComponentImpl instance) {
            return instance.binding329Provider;
        }

        static Provider getEventRepositoryProvider(AppComponentImpl instance) {
            return instance.eventRepositoryProvider;
        }

        static Provider getEventSinkProvider(AppComponentImpl instance) {
            return instance.binding36Provider;
        }

        static Provider getEventSinkProviderOf(AppComponentImpl instance) {
            return instance.provider179;
        }

        static Provider getEventTrackerProvider(AppComponentImpl instance) {
            return instance.impressionTrackerProvider;
        }

        static Provider getEventTrackerProviderOf(AppComponentImpl instance) {
            return instance.provider202;
        }

        static Provider getEventUploaderProvider(AppComponentImpl instance) {
            return instance.binding281Provider;
        }

        static Provider getEventsServiceProvider(AppComponentImpl instance) {
            return instance.eventsServiceProvider;
        }

        static Provider getFeatureOverridesProvider(AppComponentImpl instance) {
            return instance.binding291Provider;
        }

        static Provider getFeatureStoreListenerProvider(AppComponentImpl instance) {
            return instance.binding333Provider;
        }

        static Provider getFeatureStoreProvider(AppComponentImpl instance) {
            return instance.featureStoreProvider;
        }

        static Provider getFeaturesHeadersInterceptorProvider(AppComponentImpl instance) {
            return instance.binding334Provider;
        }

        static Provider getFetchCurrentUserUseCaseProvider(AppComponentImpl instance) {
            return instance.binding288Provider;
        }

        static Provider getFetchEpisodeUseCaseProvider(AppComponentImpl instance) {
            return instance.downloadIndex;
        }

        static Provider getFetchItemUseCaseProvider(AppComponentImpl instance) {
            return instance.provider141;
        }

        static Provider getFetchUserProfileUseCaseProvider(AppComponentImpl instance) {
            return instance.binding302Provider;
        }

        static Provider getFetchVideoUseCaseProvider(AppComponentImpl instance) {
            return instance.binding335Provider;
        }

        static Provider getFloatStoreProvider(AppComponentImpl instance) {
            return instance.binding277Provider;
        }

        static Provider getForgotPasswordInteractorProvider(AppComponentImpl instance) {
            return instance.forgotPasswordInteractorProvider;
        }

        static Provider getGetPodcastFollowUseCaseProvider(AppComponentImpl instance) {
            return instance.provider108;
        }

        static Provider getGraphQlClientProvider(AppComponentImpl instance) {
            return instance.binding10Provider;
        }

        static Provider getHeadersInterceptorProvider(AppComponentImpl instance) {
            return instance.binding337Provider;
        }

        static Provider getHeadersProviderProvider(AppComponentImpl instance) {
            return instance.headersProviderProvider;
        }

        static Provider getHomeFeedCardEventToolsProvider(AppComponentImpl instance) {
            return instance.binding331Provider;
        }

        static Provider getHomeFeedCardPlaybackToolsProvider(AppComponentImpl instance) {
            return instance.binding330Provider;
        }

        static Provider getHomeFeedInteractorProvider(AppComponentImpl instance) {
            return instance.provider203;
        }

        /** What the recall cards' play buttons read an item by id from: the audiobook and episode repositories' use cases. */
        static app.audio2.AudioUrlSource audioUrlSource(AppComponentImpl c) {
            return flow.factory.PlayerFlowFactory.INSTANCE.createPlayerFlow(app.usecase2.UseCaseFactory.INSTANCE.createCachedUseCase((app.data.api.PlaybackApi) getPlaybackApiProvider(c).get()),
                    app.usecase2.UseCaseFactory.INSTANCE.createLocalUseCase((app.data.api.ProgressApi) getProgressApiProvider(c).get()));
        }

        static Provider getHomeFeedPlaybackValidatorsProvider(AppComponentImpl instance) {
            return instance.homeFeedPlaybackValidatorsProvider;
        }

        static Provider getIntStoreProvider(AppComponentImpl instance) {
            return instance.binding278Provider;
        }

        static Provider getItemRepositoryProvider(AppComponentImpl instance) {
            return instance.appEventBus;
        }

        static Provider getListApiProvider(AppComponentImpl instance) {
            return instance.provider109;
        }

        static Provider getListProcessorProvider(AppComponentImpl instance) {
            return instance.analyticsEvents;
        }

        static Provider getListenedAdDaoProvider(AppComponentImpl instance) {
            return instance.provider106;
        }

        static Provider getListenedAdDaoProviderOf(AppComponentImpl instance) {
            return instance.listenedAdDaoProviderOfProvider;
        }

        static Provider getLongNetworkRequestInterceptorProvider(AppComponentImpl instance) {
            return instance.binding338Provider;
        }

        static Provider getLongStoreProvider(AppComponentImpl instance) {
            return instance.binding279Provider;
        }

        static Provider getMarkerStateProvider(AppComponentImpl instance) {
            return instance.homeRepository;
        }

        static Provider getMediaQueueConverterProvider(AppComponentImpl instance) {
            return instance.binding296Provider;
        }

        static Provider getModalBundleFactoryProvider(AppComponentImpl instance) {
            return instance.binding286Provider;
        }

        static Provider getModalsServiceProvider(AppComponentImpl instance) {
            return instance.binding287Provider;
        }

        static Provider getNavigationDelegateWrapperProvider(AppComponentImpl instance) {
            return instance.navigationDelegateWrapperProvider;
        }

        static Provider getNavigatorProvider(AppComponentImpl instance) {
            return instance.provider163;
        }

        static Provider getNetworkMonitorProvider(AppComponentImpl instance) {
            return instance.binding266Provider;
        }

        static Provider getNetworkingSettingsRepoProvider(AppComponentImpl instance) {
            return instance.binding283Provider;
        }

        static Provider getNewsAnalyticsPublisherProvider(AppComponentImpl instance) {
            return instance.binding362Provider;
        }

        static Provider getPlaybackApiProvider(AppComponentImpl instance) {
            return instance.provider142;
        }

        static Provider getPlaybackControllerProvider(AppComponentImpl instance) {
            return instance.eventBus;
        }

        static Provider getPlaybackControllerProviderOf(AppComponentImpl instance) {
            return instance.provider201;
        }

        static Provider getPlaybackDaoProvider(AppComponentImpl instance) {
            return instance.provider135;
        }

        static Provider getPlaybackEventListenerProvider(AppComponentImpl instance) {
            return instance.offlineCacheStore;
        }

        static Provider getPlaybackProgressCacheProvider(AppComponentImpl instance) {
            return instance.binding320Provider;
        }

        static Provider getPlaybackProgressProvider(AppComponentImpl instance) {
            return instance.binding268Provider;
        }

        static Provider getPlaybackSourceFactoryProvider(AppComponentImpl instance) {
            return instance.binding300Provider;
        }

        static Provider getPlaybackStateProvider(AppComponentImpl instance) {
            return instance.binding299Provider;
        }

        static Provider getPlaybackStateSourceProvider(AppComponentImpl instance) {
            return instance.binding309Provider;
        }

        static Provider getPlayerBarEventsPublisherProvider(AppComponentImpl instance) {
            return instance.binding339Provider;
        }

        static Provider getPlayerControlProvider(AppComponentImpl instance) {
            return instance.binding340Provider;
        }

        static Provider getPlayerEventListenerProvider(AppComponentImpl instance) {
            return instance.playerEventListenerProvider;
        }

        static Provider getPlayerEventReporterProvider(AppComponentImpl instance) {
            return instance.binding321Provider;
        }

        static Provider getPlayerHolderProvider(AppComponentImpl instance) {
            return instance.provider191;
        }

        static Provider getPlayerItemFactoryProvider(AppComponentImpl instance) {
            return instance.userStore;
        }

        static Provider getPlayerLifecycleProvider(AppComponentImpl instance) {
            return instance.binding341Provider;
        }

        static Provider getPlayerListenerProvider(AppComponentImpl instance) {
            return instance.binding101Provider;
        }

        static Provider getPlayerObserverProvider(AppComponentImpl instance) {
            return instance.binding342Provider;
        }

        static Provider getPlayerProvider(AppComponentImpl instance) {
            return instance.playerProvider;
        }

        static Provider getPlayerQueueProvider(AppComponentImpl instance) {
            return instance.binding344Provider;
        }

        static Provider getPlayerRepositoryProvider(AppComponentImpl instance) {
            return instance.binding345Provider;
        }

        static Provider getPlayerSessionHandleProvider(AppComponentImpl instance) {
            return instance.playerSessionHandleProvider;
        }

        static Provider getPlayerSettingsProvider(AppComponentImpl instance) {
            return instance.binding63Provider;
        }

        static Provider getPlayerSourceProvider(AppComponentImpl instance) {
            return instance.binding318Provider;
        }

        static Provider getPlayerStatusProvider(AppComponentImpl instance) {
            return instance.provider111;
        }

        static Provider getPodcastFollowUseCaseProvider(AppComponentImpl instance) {
            return instance.sectionRepository;
        }

        static Provider getPodcastPlaybackEventsProvider(AppComponentImpl instance) {
            return instance.binding326Provider;
        }

        static Provider getPreferenceSourceProvider(AppComponentImpl instance) {
            return instance.binding270Provider;
        }

        static Provider getPreferenceStore(AppComponentImpl instance) {
            return instance.preferenceStoreProvider;
        }

        static Provider getPreferenceStoreProvider(AppComponentImpl instance) {
            return instance.binding280Provider;
        }

        static Provider getPreparableItemProvider(AppComponentImpl instance) {
            return instance.provider165;
        }

        static Provider getProductFetcherProvider(AppComponentImpl instance) {
            return instance.connectionPool;
        }

        static Provider getProfileRemoteRepositoryProvider(AppComponentImpl instance) {
            return instance.appScope;
        }

        static Provider getProgressApiProvider(AppComponentImpl instance) {
            return instance.provider139;
        }

        static Provider getPromotionalOfferIdsRepositoryProvider(AppComponentImpl instance) {
            return instance.promotionalOfferIdsRepositoryProvider;
        }

        static Provider getPromotionsManagerProvider(AppComponentImpl instance) {
            return instance.promotionsManagerProvider;
        }

        static Provider getPurchaseManagerProvider(AppComponentImpl instance) {
            return instance.billingClientProvider;
        }

        static Provider getPurchaseSyncerProvider(AppComponentImpl instance) {
            return instance.playlistRepository;
        }

        static Provider getPurchaseVerifierProvider(AppComponentImpl instance) {
            return instance.cacheSettings;
        }

        static Provider getPurchaseViewModelProvider(AppComponentImpl instance) {
            return instance.provider119;
        }

        static Provider getQueueActionHandlerProvider(AppComponentImpl instance) {
            return instance.provider171;
        }

        static Provider getQueueInteractorProvider(AppComponentImpl instance) {
            return instance.queueInteractorProvider;
        }

        static Provider getQueueManagerProvider(AppComponentImpl instance) {
            return instance.binding64Provider;
        }

        static Provider getQueueSyncerProvider(AppComponentImpl instance) {
            return instance.retryInterceptor;
        }

        static Provider getRalteTraDaoProvider(AppComponentImpl instance) {
            return instance.mediaCache;
        }

        static Provider getRalteTraRepositoryProvider(AppComponentImpl instance) {
            return instance.eventsFeed;
        }

        static Provider getReactHostProvider(AppComponentImpl instance) {
            return instance.binding68Provider;
        }

        static Provider getReactUserDataBridgeProvider(AppComponentImpl instance) {
            return instance.binding67Provider;
        }

        static Provider getReactionEventsProvider(AppComponentImpl instance) {
            return instance.reactionEventsProvider;
        }

        static Provider getReflectFeedRepositoryProvider(AppComponentImpl instance) {
            return instance.binding357Provider;
        }

        static Provider getRemoteDataSourceProvider(AppComponentImpl instance) {
            return instance.sharedDownloads;
        }

        static Provider getRequestHandlerProvider(AppComponentImpl instance) {
            return instance.provider149;
        }

        static Provider getRequirementFactoryProvider(AppComponentImpl instance) {
            return instance.requirementFactoryProvider;
        }

        static Provider getResolverProvider(AppComponentImpl instance) {
            return instance.episodeRepository;
        }

        static Provider getResourceStringProviderProvider(AppComponentImpl instance) {
            return instance.binding316Provider;
        }

        static Provider getRetryInterceptorProvider(AppComponentImpl instance) {
            return instance.binding346Provider;
        }

        static Provider getScreenComponentProvider(AppComponentImpl instance) {
            return instance.screenComponentProvider;
        }

        static Provider getScreenEventListenerProvider(AppComponentImpl instance) {
            return instance.binding332Provider;
        }

        static Provider getScreenEventLoggerProvider(AppComponentImpl instance) {
            return instance.sessionTokenStore;
        }

        static Provider getSearchApiProvider(AppComponentImpl instance) {
            return instance.binding336Provider;
        }

        static Provider getSearchHistoryProvider(AppComponentImpl instance) {
            return instance.binding301Provider;
        }

        static Provider getSessionFutureApiProvider(AppComponentImpl instance) {
            return instance.sessionFutureApiProvider;
        }

        static Provider getSessionHandleProvider(AppComponentImpl instance) {
            return instance.binding311Provider;
        }

        static Provider getSessionListenerProvider(AppComponentImpl instance) {
            return instance.binding314Provider;
        }

        static Provider getSessionRepositoryProvider(AppComponentImpl instance) {
            return instance.provider122;
        }

        static Provider getSessionSourceProvider(AppComponentImpl instance) {
            return instance.binding273Provider;
        }

        static Provider getSetFollowUseCasesProvider(AppComponentImpl instance) {
            return instance.playerStateBus;
        }

        static Provider getSetLibraryStatusUseCaseProvider(AppComponentImpl instance) {
            return instance.provider199;
        }

        static Provider getSettingsHolderProvider(AppComponentImpl instance) {
            return instance.binding274Provider;
        }

        static Provider getSettingsPairProvider(AppComponentImpl instance) {
            return instance.binding269Provider;
        }

        static Provider getSetupProfileUseCaseProvider(AppComponentImpl instance) {
            return instance.binding354Provider;
        }

        static Provider getShowApiProvider(AppComponentImpl instance) {
            return instance.binding289Provider;
        }

        static Provider getSingleFetchSourceProvider(AppComponentImpl instance) {
            return instance.provider148;
        }

        static Provider getSleepTimerProvider(AppComponentImpl instance) {
            return instance.binding347Provider;
        }

        static Provider getStateHolderProvider(AppComponentImpl instance) {
            return instance.mediaSource;
        }

        static Provider getStatefulProvider(AppComponentImpl instance) {
            return instance.provider176;
        }

        static Provider getStopwatchStateProvider(AppComponentImpl instance) {
            return instance.provider130;
        }

        static Provider getStreamUrlResolverProvider(AppComponentImpl instance) {
            return instance.binding348Provider;
        }

        static Provider getStringStoreProvider(AppComponentImpl instance) {
            return instance.binding275Provider;
        }

        static Provider getSubscriptionApiProvider(AppComponentImpl instance) {
            return instance.notificationsRepository;
        }

        static Provider getSyncControllerProvider(AppComponentImpl instance) {
            return instance.provider193;
        }

        static Provider getTaskRunnerProvider(AppComponentImpl instance) {
            return instance.binding315Provider;
        }

        static Provider getTraceLoggerProvider(AppComponentImpl instance) {
            return instance.binding349Provider;
        }

        static Provider getTransferListenerProvider(AppComponentImpl instance) {
            return instance.provider151;
        }

        static Provider getUserProfileRepositoryProvider(AppComponentImpl instance) {
            return instance.binding303Provider;
        }

        static Provider getUsernameContractProvider(AppComponentImpl instance) {
            return instance.binding350Provider;
        }

        static Provider getUsernameRepositoryProvider(AppComponentImpl instance) {
            return instance.binding353Provider;
        }

        static Provider getUsernameSessionHandleProvider(AppComponentImpl instance) {
            return instance.binding351Provider;
        }

        static Provider getUsernameSetupViewProvider(AppComponentImpl instance) {
            return instance.binding352Provider;
        }

        static Provider getWrappedDataSourceProvider(AppComponentImpl instance) {
            return instance.binding356Provider;
        }

        static Provider getWrappedScreenContractProvider(AppComponentImpl instance) {
            return instance.binding355Provider;
        }

        static Provider getWrappedScreenProvider(AppComponentImpl instance) {
            return instance.binding359Provider;
        }

        static Provider getWrappedStoryControllerProvider(AppComponentImpl instance) {
            return instance.binding360Provider;
        }

        static Provider getWrappedStoryRendererProvider(AppComponentImpl instance) {
            return instance.binding358Provider;
        }

        static Provider goalSettingsStoreProvider(AppComponentImpl instance) {
            return instance.goalSettingsStoreProvider;
        }

        static Provider graphqlClientProvider(AppComponentImpl instance) {
            return instance.binding10Provider;
        }

        static Provider headerInterceptorProvider(AppComponentImpl instance) {
            return instance.binding31Provider;
        }

        static Provider historyStoreProvider(AppComponentImpl instance) {
            return instance.historyStoreProvider;
        }

        static Provider imageLoaderProvider(AppComponentImpl instance) {
            return instance.imageLoader;
        }

        static Provider intCodecProvider(AppComponentImpl instance) {
            return instance.binding24Provider;
        }

        static Provider ioDispatcherProvider(AppComponentImpl instance) {
            return instance.binding7Provider;
        }

        static Provider keyStoreAccessProvider(AppComponentImpl instance) {
            return instance.binding19Provider;
        }

        static Provider keyValueStorageProvider(AppComponentImpl instance) {
            return instance.binding16Provider;
        }

        static Provider keyValueStoreProvider(AppComponentImpl instance) {
            return instance.keyValueStoreProvider;
        }

        static Provider libraryCacheProvider(AppComponentImpl instance) {
            return instance.libraryCacheProvider;
        }

        static Provider libraryFilterStoreProvider(AppComponentImpl instance) {
            return instance.libraryFilterStoreProvider;
        }

        static Provider librarySorterProvider(AppComponentImpl instance) {
            return instance.librarySorterProvider;
        }

        static Provider listeningHistoryRepositoryProvider(AppComponentImpl instance) {
            return instance.listeningHistoryRepositoryProvider;
        }

        static Provider listeningReporterProvider(AppComponentImpl instance) {
            return instance.binding93Provider;
        }

        static Provider listeningSessionTrackerProvider(AppComponentImpl instance) {
            return instance.listeningSessionTrackerProvider;
        }

        static Provider listeningStatsRepositoryProvider(AppComponentImpl instance) {
            return instance.listeningStatsRepositoryProvider;
        }

        static Provider localFeatureSourceProvider(AppComponentImpl instance) {
            return instance.binding44Provider;
        }

        static Provider loginRequesterProvider(AppComponentImpl instance) {
            return instance.loginRequesterProvider;
        }

        static Provider longCodecProvider(AppComponentImpl instance) {
            return instance.binding25Provider;
        }

        static Provider mediaCacheProvider(AppComponentImpl instance) {
            return instance.mediaCache;
        }

        static Provider mediaDownloaderProvider(AppComponentImpl instance) {
            return instance.mediaDownloaderProvider;
        }

        static Provider mediaItemConverterProvider(AppComponentImpl instance) {
            return instance.mediaItemConverterProvider;
        }

        static Provider mediaServiceBinderProvider(AppComponentImpl instance) {
            return instance.mediaServiceBinderProvider;
        }

        static Provider mediaSourceResolverProvider(AppComponentImpl instance) {
            return instance.binding53Provider;
        }

        static Provider modalPresenterProvider(AppComponentImpl instance) {
            return instance.binding66Provider;
        }

        static Provider navigationTrackerProvider(AppComponentImpl instance) {
            return instance.navigationTrackerProvider;
        }

        static Provider navigatorProvider(AppComponentImpl instance) {
            return instance.articleRepository;
        }

        static Provider networkSettingsProvider(AppComponentImpl instance) {
            return instance.binding39Provider;
        }

        static Provider newsSegmentNavigatorProvider(AppComponentImpl instance) {
            return instance.binding361Provider;
        }

        static Provider notificationTrackerProvider(AppComponentImpl instance) {
            return instance.binding61Provider;
        }

        static Provider offlineStateProvider(AppComponentImpl instance) {
            return instance.offlineStateProvider;
        }

        static Provider okHttpClientProvider(AppComponentImpl instance) {
            return instance.binding11Provider;
        }

        // The onboarding data sources (view-model cases 21 and 23) take these directly.
        static OkHttpClient httpClient(AppComponentImpl instance) {
            return (OkHttpClient) instance.binding11Provider.get();
        }

        static Serializer json(AppComponentImpl instance) {
            return (Serializer) instance.binding37Provider.get();
        }

        static categories.CategoryApi categoryApi(AppComponentImpl instance) {
            return new categories.CategoryApi();
        }

        static interests.InterestApi interestApi(AppComponentImpl instance) {
            return new interests.InterestApi();
        }

        static Provider playCountRepositoryProvider(AppComponentImpl instance) {
            return instance.playCountRepositoryProvider;
        }

        static Provider playQueueProvider(AppComponentImpl instance) {
            return instance.playQueueProvider;
        }

        static Provider playableContentLoaderProvider(AppComponentImpl instance) {
            return instance.playableContentLoaderProvider;
        }

        static Provider playbackEventListenerProvider(AppComponentImpl instance) {
            return instance.playbackEventListenerProvider;
        }

        static Provider playbackEventRecorderProvider(AppComponentImpl instance) {
            return instance.binding95Provider;
        }

        static Provider playbackLimiterProvider(AppComponentImpl instance) {
            return instance.binding76Provider;
        }

        static Provider playbackProgressProvider(AppComponentImpl instance) {
            return instance.binding268Provider;
        }

        static Provider playbackRequestBuilderProvider(AppComponentImpl instance) {
            return instance.playbackRequestBuilderProvider;
        }

        static Provider playbackSourcesProvider(AppComponentImpl instance) {
            return instance.binding298Provider;
        }

        static Provider playerAnalyticsProvider(AppComponentImpl instance) {
            return instance.provider82;
        }

        static Provider playerBridgeProvider(AppComponentImpl instance) {
            return instance.binding65Provider;
        }

        static Provider playerControllerProvider(AppComponentImpl instance) {
            return instance.playerController;
        }

        static Provider playerEngineProvider(AppComponentImpl instance) {
            return instance.binding52Provider;
        }

        private Provider playerEventSource;

        private Provider featureStoreOverridable;
        private Provider featureStoreDevMenu;
        private Provider featureStoreBackend;
        private Provider featureStoreFirebase;
        private Provider featureStoreDefault;

        static Provider playerEventSourceProvider(AppComponentImpl instance) {
            return instance.playerEventSource;
        }

        static Provider playerPrefsProvider(AppComponentImpl instance) {
            return instance.binding47Provider;
        }

        static Provider playerProvider(AppComponentImpl instance) {
            return instance.playerProvider;
        }

        static Provider playerQueueControllerProvider(AppComponentImpl instance) {
            return instance.binding363Provider;
        }

        static Provider playerRepositoryProvider(AppComponentImpl instance) {
            return instance.secondaryPlayerPoolProvider;
        }

        static Provider playerSettingsProvider(AppComponentImpl instance) {
            return instance.binding63Provider;
        }

        static Provider playerStateStoreProvider(AppComponentImpl instance) {
            return instance.binding46Provider;
        }

        static Provider preferenceStoreProvider(AppComponentImpl instance) {
            return instance.preferenceStoreProvider2;
        }

        static Provider profileIdSourceProvider(AppComponentImpl instance) {
            return instance.profileIdSourceProvider;
        }

        static Provider profileRepositoryProvider(AppComponentImpl instance) {
            return instance.binding80Provider;
        }

        static Provider profileStateProvider(AppComponentImpl instance) {
            return instance.binding79Provider;
        }

        static Provider progressApiProvider(AppComponentImpl instance) {
            return instance.binding90Provider;
        }

        static Provider progressRepositoryProvider(AppComponentImpl instance) {
            return instance.binding92Provider;
        }

        static Provider progressTrackerProvider(AppComponentImpl instance) {
            return instance.binding94Provider;
        }

        static Provider progressUploaderProvider(AppComponentImpl instance) {
            return instance.binding89Provider;
        }

        static Provider publicGraphqlClientProvider(AppComponentImpl instance) {
            return instance.binding10Provider;
        }

        static Provider publicOkHttpClientProvider(AppComponentImpl instance) {
            return instance.binding11Provider;
        }

        static Provider purchaseCacheProvider(AppComponentImpl instance) {
            return instance.purchaseCacheProvider;
        }

        static Provider purchaseManagerProvider(AppComponentImpl instance) {
            return instance.billingClientProvider;
        }

        static Provider purchaseVerifierProvider(AppComponentImpl instance) {
            return instance.purchaseVerifierProvider;
        }

        static Provider queueManagerProvider(AppComponentImpl instance) {
            return instance.binding64Provider;
        }

        static Provider reactEventEmitterProvider(AppComponentImpl instance) {
            return instance.reactEventEmitterProvider;
        }

        static Provider reactNativeHostProvider(AppComponentImpl instance) {
            return instance.binding68Provider;
        }

        static Provider recommendationsRepositoryProvider(AppComponentImpl instance) {
            return instance.recommendationsRepositoryProvider;
        }

        static Provider regionSettingsProvider(AppComponentImpl instance) {
            return instance.regionSettingsProvider;
        }

        static Provider reminderSchedulerProvider(AppComponentImpl instance) {
            return instance.reminderSchedulerProvider;
        }

        static Provider remoteConfigProvider(AppComponentImpl instance) {
            return instance.remoteConfigProvider;
        }

        static Provider remoteFeatureSourceProvider(AppComponentImpl instance) {
            return instance.binding44Provider;
        }

        static Provider reportQueueProvider(AppComponentImpl instance) {
            return instance.binding97Provider;
        }

        static Provider secureStorageProvider(AppComponentImpl instance) {
            return instance.binding17Provider;
        }

        static Provider serializerProvider(AppComponentImpl instance) {
            return instance.binding37Provider;
        }

        static Provider sessionCommandSourceProvider(AppComponentImpl instance) {
            return instance.binding364Provider;
        }

        static Provider showStatsRepositoryProvider(AppComponentImpl instance) {
            return instance.showStatsRepositoryProvider;
        }

        static Provider stateHolderProvider(AppComponentImpl instance) {
            return instance.mediaSource;
        }

        static Provider stopwatchStateProvider(AppComponentImpl instance) {
            return instance.provider130;
        }

        static Provider storageMigrationProvider(AppComponentImpl instance) {
            return instance.binding27Provider;
        }

        static Provider streamLocatorProvider(AppComponentImpl instance) {
            return instance.binding54Provider;
        }

        static Provider streamQualityProvider(AppComponentImpl instance) {
            return instance.streamQualityProvider;
        }

        static Provider stringCodecProvider(AppComponentImpl instance) {
            return instance.binding22Provider;
        }

        static Provider subscriptionRepositoryProvider(AppComponentImpl instance) {
            return instance.subscriptionRepository;
        }

        static Provider subscriptionStatusProvider(AppComponentImpl instance) {
            return instance.subscriptionStatusProvider;
        }

        static Provider syncManagerProvider(AppComponentImpl instance) {
            return instance.binding88Provider;
        }

        static Provider syncSchedulerProvider(AppComponentImpl instance) {
            return instance.syncSchedulerProvider;
        }

        static Provider timeoutInterceptorProvider(AppComponentImpl instance) {
            return instance.binding73Provider;
        }

        static Provider tokenStoreProvider(AppComponentImpl instance) {
            return instance.binding15Provider;
        }

        static Provider traceLifecycleProvider(AppComponentImpl instance) {
            return instance.provider170;
        }

        static Provider trackingInterceptorProvider(AppComponentImpl instance) {
            return instance.binding34Provider;
        }

        static Provider uiPrefsProvider(AppComponentImpl instance) {
            return instance.binding78Provider;
        }

        static Provider userApiProvider(AppComponentImpl instance) {
            return instance.binding70Provider;
        }

        static Provider userGraphqlClientProvider(AppComponentImpl instance) {
            return instance.binding10Provider;
        }

        static Provider userIdSourceProvider(AppComponentImpl instance) {
            return instance.userIdSourceProvider;
        }

        static Provider userOkHttpClientProvider(AppComponentImpl instance) {
            return instance.binding11Provider;
        }

        static Provider userRepositoryProvider(AppComponentImpl instance) {
            return instance.userRepositoryProvider;
        }

        static Provider userSessionProvider(AppComponentImpl instance) {
            return instance.userSessionProvider;
        }

        static Provider userStateProvider(AppComponentImpl instance) {
            return instance.binding69Provider;
        }

        static Provider valueCodecsProvider(AppComponentImpl instance) {
            return instance.binding21Provider;
        }

        static ApplicationContextModule appModule(AppComponentImpl instance) {
            return instance.appModule;
        }

        static Provider endpointsProvider(AppComponentImpl instance) {
            return instance.binding38Provider;
        }

        static Provider getAnalyticsProvider(AppComponentImpl instance) {
            return instance.provider180;
        }

        static com.pelmerel.app.core.billing.BillingEventsTracker getBillingEventListener(AppComponentImpl instance) {
            return (com.pelmerel.app.core.billing.BillingEventsTracker) instance.binding365Provider.get();
        }

        static BillingFlowTools getBillingEventsPublisher(AppComponentImpl instance) {
            return instance.createAuthBinding();
        }

        static BillingEventListener getBillingEventListenerProvider(AppComponentImpl instance) {
            return (BillingEventListener) instance.binding366Provider.get();
        }

        static app.billing2.PurchaseVerifier2 getAuthProvider(AppComponentImpl instance) {
            return (app.billing2.PurchaseVerifier2) instance.binding367Provider.get();
        }

        static TokenRegistrar getNetworkProvider(AppComponentImpl instance) {
            return instance.createTokenRegistrar();
        }

        static DataFetcher getDataFetcher(AppComponentImpl instance) {
            return instance.createRemoteConfigBinding();
        }

        static DataFetcher dataFetcher(AppComponentImpl instance) {
            return instance.createRemoteConfigBinding();
        }

        static authentication.AuthenticationUseCase getRemoteConfigProvider(AppComponentImpl instance) {
            return instance.createNotificationsRepository();
        }

        static authentication.AuthenticationInteractor authenticationInteractor(AppComponentImpl instance) {
            return instance.createAnalyticsBinding();
        }

        static CountryCodeRepository getDataSourceProvider(AppComponentImpl instance) {
            return instance.createDataSourceBinding();
        }

        private location.CountryCodeSource countryCodeSource() {
            return createSocialShareHelper();
        }

        private Map createClassNames() {
            return createWorkerClassMap();
        }

        // The country-code detector that the repository of getCountryCodeRepository reads beside the code source.
        private location.DatabaseHelper createAsyncStorageHelper() {
            return app.location.di.LocationDataModule.INSTANCE.provideCountryCodeDetector((Credentials) credentialsProvider.get(), (ApolloClient) apiClientProvider.get());
        }

        private location.CountryCodeSource createDatabaseHelper() {
            return createSocialShareHelper();
        }

        CountryCodeRepository getTimeProvider() {
            return getCountryCodeRepository();
        }

        private MainApplication injectApplication(MainApplication instance) {
            return injectMainApplication(instance);
        }

        @Override
        public builders.RetainedScopeBuilder getViewModelComponentBuilder() {
            return new ActivityRetainedComponentBuilder(componentImpl);
        }

        /**
         * A single provider class serves every binding in this component. The id picks which case in
         * the switch runs on get().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl componentImpl;

            SwitchingProvider(AppComponentImpl componentImpl, int providerId) {
                this.componentImpl = componentImpl;
                this.id = providerId;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Ids 0 to 99 are built by createGroupZero, ids 100 to 199 by get100To199.
                switch (id / 100) {
                    case 0: return (T) createGroupZero();
                    case 1: return (T) get100To199();
                    case 2: return (T) get200To299();
                    case 3: return (T) get300To399();
                    case 4: return (T) get400To499();
                    default: throw new AssertionError(id);
                }
            }

            /**
             * Static accessor so code outside the instance can reach the component behind a given
             * provider.
             */
            static AppComponentImpl getComponentImpl(SwitchingProvider provider) {
                return provider.componentImpl;
            }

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
                    return AppEventBusFactory.provideAppEventBus(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.di.FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get(), (DeviceInfo) AppComponentImpl.deviceInfoProvider(componentImpl).get(), (PlayerStateStore) AppComponentImpl.playerStateStoreProvider(componentImpl).get(), (EventStore) AppComponentImpl.eventStoreProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), (PlayerEventSource) AppComponentImpl.playerEventSourceProvider(componentImpl).get());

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
                    // interceptors are retry, authorization, auth, headers, feature headers and long requests, and
                    // it shares the connection pool provider with the other clients.
                    return OkHttpClientFactory.provideOkHttpClient((app.di6.RetryInterceptor) AppComponentImpl.getRetryInterceptorProvider(componentImpl).get(), (app.di6.AuthorizationInterceptor) AppComponentImpl.getAuthorizationInterceptorProvider(componentImpl).get(), (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (app.di6.HeadersInterceptor) AppComponentImpl.getHeadersInterceptorProvider(componentImpl).get(), (app.di6.FeaturesHeadersInterceptor) AppComponentImpl.getFeaturesHeadersInterceptorProvider(componentImpl).get(), (app.di6.LongNetworkRequestInterceptor) AppComponentImpl.getLongNetworkRequestInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get());

                    case 12:
                    return app.di6.UserFactory.provideUser((EventSink) AppComponentImpl.eventSinkProvider(componentImpl).get());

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
                    return PlayerEventSourceFactory.providePlayerEventSource((audio.AudioPlayer) AppComponentImpl.audioPlayerProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get());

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
                    // The app's download controller: the media downloads helper over the download repository
                    // (case 235), as app.audio.downloads.DownloadControllerProvider builds it.
                    return app.audio.downloads.DownloadControllerProvider.provideDownloadController((app.audio.downloads.DownloadRepository) AppComponentImpl.getDownloadRepository(componentImpl).get(), AppComponentImpl.downloadEventSender(componentImpl), (app.playback5.PlaybackState) AppComponentImpl.getPlaybackStateProvider(componentImpl).get(), (app.player.controller.PlaybackSources) AppComponentImpl.playbackSourcesProvider(componentImpl).get());

                    case 58:
                    // The media cache is cast to the library's cache type as this factory expects. Its
                    // provider is case 60, which also takes the download database.
                    return DownloadEngineFactory.provideDownloadEngine(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (DownloadDatabase) AppComponentImpl.downloadDatabaseProvider(componentImpl).get(), (androidx.media3.datasource.cache.SimpleCache) AppComponentImpl.mediaCacheProvider(componentImpl).get(), (DownloadPrefs) AppComponentImpl.downloadPrefsProvider(componentImpl).get());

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
                    return com.pelmerel.app.player.PlayerAudioServiceModule.provideAudioService((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());

                    case 64:
                    return app.ads.di.AdsEventsModule.INSTANCE.createAdsPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

                    case 65:
                    // PlayerBridge is constructed directly and needs seven bindings, including
                    // ModalPresenter, UserState and PlaybackLimiter. QueueManager, ListeningReporter and
                    // everything above them wait on all of these.
                    return new PlayerBridge(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (ModalPresenter) AppComponentImpl.modalPresenterProvider(componentImpl).get(), (AppEventBus) AppComponentImpl.appEventBusProvider(componentImpl).get(), (EventForwarder) AppComponentImpl.eventForwarderProvider(componentImpl).get(), (UserState) AppComponentImpl.userStateProvider(componentImpl).get(), (PlaybackLimiter) AppComponentImpl.playbackLimiterProvider(componentImpl).get());

                    case 66:
                    return new ModalPresenter((ReactEventEmitter) AppComponentImpl.reactEventEmitterProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));

                    case 67:
                    return new ReactUserDataBridge((ReactNativeHost) AppComponentImpl.reactNativeHostProvider(componentImpl).get());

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
                    return FeatureHeaderInterceptorFactory.provideFeatureHeaderInterceptor((app.di.FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get());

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
                    return FeatureRepositoryFactory.provideFeatureRepository((AppScope) AppComponentImpl.appScopeProvider(componentImpl).get(), (app.di.FeatureFlags) AppComponentImpl.featureFlagsProvider(componentImpl).get());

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
                    return ProgressUploaderFactory.provideProgressUploader((upload.ProgressApi) AppComponentImpl.progressApiProvider(componentImpl).get(), (ProgressRepository) AppComponentImpl.progressRepositoryProvider(componentImpl).get(), (IoDispatcher) AppComponentImpl.ioDispatcherProvider(componentImpl).get(), (PlayerSettings) AppComponentImpl.playerSettingsProvider(componentImpl).get(), (AccessChecker) AppComponentImpl.accessCheckerProvider(componentImpl).get());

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
                    return new AudioPlayerReporterService((NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), (AppDatabase) AppComponentImpl.appDatabaseProvider(componentImpl).get(), app.usecase2.DownloadFactory.createDownload((app.data.api.ShowApi) AppComponentImpl.getShowApiProvider(componentImpl).get(), (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()), new app.analytics.ConsumptionTracker((EventSink) AppComponentImpl.eventSinkProvider(componentImpl).get()));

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

            // Creates the instances bound to ids 200 to 299.
            private Object get200To299() {
                switch (id) {
                    // The download repository: the download tracker over a media3 download manager on the
                    // download database (case 59) and the download cache (case 60).
                    case 235: return app.audio.downloads.DownloadRepositoryProvider.provideDownloadRepository(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)),
                            (androidx.media3.exoplayer.offline.DownloadManager) AppComponentImpl.mediaDownloaderProvider(componentImpl).get(),
                            (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), AppComponentImpl.downloadEventSender(componentImpl));
                    // The chat's history repository (case 310), as app.chat.di.ConfigProvider builds it.
                    case 201: return app.chat.di.ConfigProvider.provide((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.chat.TaskRunner) AppComponentImpl.getTaskRunnerProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    // The home feed cards' event tracker (cases 331 and 332) over the app's event sink.
                    case 202: return valrelio.EventsModule.INSTANCE.createEventsPublisher((com.pelmerel.app.core.events.EventSink) AppComponentImpl.eventSinkProvider(componentImpl).get());
                    // The native Discover feed's interactor (view model case 28) as app.di.modules' providers build it:
                    // the feed over the gateway, its header, banners, content cards, recall list and navigation.
                    case 203: {
                        com.apollographql.apollo3.ApolloClient client = (com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get();
                        com.pelmerel.app.core.events.EventSink events = (com.pelmerel.app.core.events.EventSink) AppComponentImpl.eventSinkProvider(componentImpl).get();
                        app.flow.ActivityHolder activities = (app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get();
                        app.audio.limiter.SessionRepository session = (app.audio.limiter.SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get();
                        app.modal.builders.ModalBundleFactory modals = (app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get();
                        app.events.tracking.BannerEventTracker bannerEvents = valrelio.EventsModule.INSTANCE.createEventsReporter(events);
                        app.recall2.RecallEventsPublisher recallEvents = app.recall.RecallEventsModule.INSTANCE.createRecallEventsPublisher(events);
                        app.recall.RecallSectionEvents recallSectionEvents = app.recall.RecallEventsModule.INSTANCE.createRecallSectionEventsPublisher(events);
                        return app.di.modules.HomeUseCaseProvider.provideHomeUseCase(app.di.modules.HomeFeedApiProvider.provideHomeFeedApi(client),
                                app.di.modules.FeedRepositoryProvider.provideFeedRepository(session, componentImpl.rewardsSettingsRepo(), app.di.modules.HomeRepositoryProvider.provideHomeRepository(componentImpl.rewardsSettingsRepo(), modals, app.di.modules.EventsRepositoryProvider.provideEventsRepository(events))),
                                app.di.modules.ProfileUseCaseProvider.provideProfileUseCase(
                                        app.di.modules.WatchHistoryProvider.provideWatchHistoryRepository(cardupdate.AutologinFactory.INSTANCE.createAutologinChecker(new autologin.AutologinRepositoryImpl(client), session, (app.buildhost.BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(componentImpl).get()), app.di.modules.AudioSourceProvider.provideAudioSource(activities)),
                                        home.feed.banner.HomeFeedBannerModule.INSTANCE.provideBannerInteractor((app.homefeed2.HomeFeedCardPlaybackTools) AppComponentImpl.getHomeFeedCardPlaybackToolsProvider(componentImpl).get(),
                                                home.feed.banner.HomeFeedBannerModule.INSTANCE.provideBannerRouter(activities, bannerEvents), bannerEvents, (app.data.api.ListApi) AppComponentImpl.getListApiProvider(componentImpl).get(), componentImpl.bannersSettingsRepository(), componentImpl.homeFeedUIEventsManager())),
                                app.di.modules.AudioRepositoryProvider.provideAudioRepository(componentImpl.getContentCardsManager(), activities),
                                app.recall.RecallModule.INSTANCE.provideRecallListInteractor(app.recall.RecallModule.INSTANCE.provideRecallListManager(app.recall.RecallModule.INSTANCE.provideRecallRouter(modals, recallEvents),
                                                app.recall.RecallModule.INSTANCE.providePlayButtonInteractorProvider(app.di.providers.MapperProvider.provideMapper(app.usecase2.FollowFactory.createFollow((ProgressApi) AppComponentImpl.getProgressApiProvider(componentImpl).get()), app.usecase2.UserFactory.createUser((PlaybackApi) AppComponentImpl.getPlaybackApiProvider(componentImpl).get())),
                                                        (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(), (app.player.playback.AudioPlayer) AppComponentImpl.getAudioPlayerProvider(componentImpl).get(),
                                                        (app.audio.limiter.PlaybackProgressCache) AppComponentImpl.getPlaybackProgressCacheProvider(componentImpl).get(), app.recall.RecallModule.INSTANCE.providePlaybackFailureHandler(activities)),
                                                (app.queue.QueueActionHandler) AppComponentImpl.getQueueActionHandlerProvider(componentImpl).get(), recallSectionEvents),
                                        app.recall2.RecallRemoteSourceFactory.INSTANCE.create(client), componentImpl.homeFeedActionManager(), recallEvents, recallSectionEvents, app.recall.RecallModule.INSTANCE.provideRecallListRouter()),
                                app.di.modules.SessionStoreProvider.provideSessionStore(app.di.modules.SessionConfigProvider.provideSessionConfig()));
                    }
                    case 233: return app.devmenu.featuretoggles.FeatureRegistryModule.provideFeatureRegistry((app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreOverridable.get(), (app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreDevMenu.get(), (app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreBackend.get(), (app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreFirebase.get(), (app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreDefault.get());
                    case 264: return com.pelmerel.app.core.events.AnalyticsBridgeModule.provideAnalyticsBridge(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(componentImpl).get(), (deeplinks.DeviceInfo) AppComponentImpl.getDeviceInfoProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), (app.diagnostics.ActivityStateHandler) AppComponentImpl.getActivityStateHandlerProvider(componentImpl).get(), (com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(), (com.pelmerel.app.core.events.EventUploader) AppComponentImpl.getEventUploaderProvider(componentImpl).get());
                    case 265: return app.dispatchers.ClientProvider.provideClient();
                    case 266: return app.di6.ClientProviderFactory.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 267: return app.diagnostics.ActivityStateModule.provideActivityState((app.settings2.PlaybackProgress) AppComponentImpl.getPlaybackProgressProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 268: return app.settings2.PlaybackProgressProvider.providePlaybackProgress((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 269: return app.api.di.CacheModule.provideCache((app.preferences.PreferenceSource) AppComponentImpl.getPreferenceSourceProvider(componentImpl).get(), (app.preferences.PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(componentImpl).get());
                    case 270: return app.api.di.SyncModule.provideSync((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get(), (app.preferences2.SettingsHolder) AppComponentImpl.getSettingsHolderProvider(componentImpl).get());
                    case 271: return app.datastore.AppStateProvider.provideAppState((app.datastore.ConfigSource) AppComponentImpl.getConfigSourceProvider(componentImpl).get(), (app.datastore.SessionSource) AppComponentImpl.getSessionSourceProvider(componentImpl).get());
                    case 272: return app.datastore.ConfigProvider.provideConfig(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 273: return app.datastore.SessionProvider2.provideSession(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 274: return app.api.di.ServiceModule.provideService((app.preferences2.StringStore) AppComponentImpl.getStringStoreProvider(componentImpl).get(), (app.preferences2.BooleanStore) AppComponentImpl.getBooleanStoreProvider(componentImpl).get(), (app.preferences2.FloatStore) AppComponentImpl.getFloatStoreProvider(componentImpl).get(), (app.preferences2.IntStore) AppComponentImpl.getIntStoreProvider(componentImpl).get(), (app.preferences2.LongStore) AppComponentImpl.getLongStoreProvider(componentImpl).get());
                    case 275: return app.api.di.StorageModule.provideStorage((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get());
                    case 276: return app.api.di.AuthApiModule.provideAuthApi((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get());
                    case 277: return app.api.di.ContentApiModule.provideContentApi((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get());
                    case 278: return app.api.di.ProfileApiModule.provideProfileApi((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get());
                    case 279: return app.api.di.SubscriptionApiModule.provideSubscriptionApi((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get());
                    case 280: return app.api.di.PlayerApiModule.providePlayerApi((app.datastore.AppState) AppComponentImpl.getAppStateProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.preferences2.SettingsHolder) AppComponentImpl.getSettingsHolderProvider(componentImpl).get());
                    case 281: return com.pelmerel.app.core.events.EventStoreModule.provideEventStore((app.api.ApiServiceProvider) AppComponentImpl.getApiServiceProviderProvider(componentImpl).get(), (app.buildhost.BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(componentImpl).get());
                    case 282: return app.buildhost.BuildHostSelectorModule.provideHostTypeSelector((app.settings.NetworkingSettingsRepo) AppComponentImpl.getNetworkingSettingsRepoProvider(componentImpl).get());
                    case 283: return app.di6.AuthTokenFactory.provideAuthToken((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 284: return new app.audio.limiter.AppLifecycleObserver((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get());
                    case 285: return new app.audio.limiter.AudioPlayerLimiterService(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get(), (com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get(), (app.audio.limiter.AppLifecycleObserver) AppComponentImpl.getAppLifecycleObserverProvider(componentImpl).get(), (app.usecase2.FetchCurrentUserUseCase) AppComponentImpl.getFetchCurrentUserUseCaseProvider(componentImpl).get(), (app.ui.state.DismissState) AppComponentImpl.getDismissStateProvider(componentImpl).get());
                    case 286: return new app.modal.builders.ModalBundleFactory((app.audio.limiter.ModalsService) AppComponentImpl.getModalsServiceProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 287: return new app.audio.limiter.ModalsService((com.facebook.react.ReactNativeHost) AppComponentImpl.getReactHostProvider(componentImpl).get(), (com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get());
                    case 288: return app.usecase2.EpisodeFactory.createEpisode((app.data.api.ShowApi) AppComponentImpl.getShowApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 289: return app.data.api.ShowApiProvider.provideShowApi((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get());
                    case 290: return app.core.PlayerEngineProvider.providePlayerEngine((app.settings2.PlaybackProgress) AppComponentImpl.getPlaybackProgressProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 291: return app.devmenu.featuretoggles.FeatureOverridesModule.provideFeatureOverrides((app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(componentImpl).get());
                    case 292: return new com.pelmerel.app.core.billing.BillingManager((app.billing.PurchaseViewModel) AppComponentImpl.getPurchaseViewModelProvider(componentImpl).get(), (com.pelmerel.app.core.billing.ProductFetcher) AppComponentImpl.getProductFetcherProvider(componentImpl).get(), AppComponentImpl.getBillingClient(componentImpl), (app.billing2.BillingFlowTools) AppComponentImpl.getBillingFlowToolsProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 293: return app.billing.di.SubscriptionModule.provide((deeplinks.DeviceInfo) AppComponentImpl.getDeviceInfoProvider(componentImpl).get(), (app.billing2.PurchaseSyncer) AppComponentImpl.getPurchaseSyncerProvider(componentImpl).get(), (app.billing2.PurchaseVerifier) AppComponentImpl.getPurchaseVerifierProvider(componentImpl).get());
                    case 294: return app.car.EventModule.provideCarGeneralEventsPublisher((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get());
                    case 295: return app.cast.CastComponent.create(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), (androidx.media3.cast.MediaItemConverter) AppComponentImpl.getMediaQueueConverterProvider(componentImpl).get(), (app.analytics4.ConnectionListener) AppComponentImpl.getConnectionListenerProvider(componentImpl).get());
                    case 296: return app.cast.CastContextProvider2.provide();
                    case 297: return app.audio.downloads.DownloadManagerProvider.provideDownloadManager((app.player.controller.PlaybackSources) AppComponentImpl.playbackSourcesProvider(componentImpl).get(), (app.playback5.PlaybackState) AppComponentImpl.getPlaybackStateProvider(componentImpl).get(), (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get());
                    case 298: return app.player.controller.SourceProviderModule.createSources((app.playback5.PlaybackState) AppComponentImpl.getPlaybackStateProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get());
                    case 299: return app.playback5.PlaybackControllerProvider.providePlaybackController((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    default: throw new AssertionError(id);
                }
            }

            // Creates the instances bound to ids 300 to 399.
            private Object get300To399() {
                switch (id) {
                    case 300: return app.player.controller.ItemSourceModule.createItemSource((app.audio.limiter.AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(), (app.settings2.SearchHistory) AppComponentImpl.getSearchHistoryProvider(componentImpl).get(), (app.usecase2.FetchUserProfileUseCase) AppComponentImpl.getFetchUserProfileUseCaseProvider(componentImpl).get());
                    case 301: return app.settings2.SleepTimerProvider.provideSleepTimer((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 302: return app.usecase2.AccountFactory.createAccount((com.pelmerel.app.core.profile.UserProfileRepository) AppComponentImpl.getUserProfileRepositoryProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 303: return com.pelmerel.app.core.profile.UserProfileRepositoryProvider.provideUserProfileRepository((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get(), (com.pelmerel.persistence.database.AsyncStorageDatabase) AppComponentImpl.asyncStorageDatabaseProvider(componentImpl).get(), (com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    case 304: return app.audio.downloads.HttpDataSourceFactoryProvider.provideHttpDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 305: return new com.pelmerel.app.core.events.EventBus((app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 306: return app.car.QueueModule.provideCarConnectionMonitor((app.auto.CarGeneralEventsPublisher) AppComponentImpl.carGeneralEventsPublisherProvider(componentImpl).get());
                    case 307: return app.ads.factory.AdsStoreFactory.createAdsStore((app.ads.factory.AdsSession) AppComponentImpl.getAdsSessionProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get(), (app.player.state2.PlaybackStateSource) AppComponentImpl.getPlaybackStateSourceProvider(componentImpl).get());
                    case 308: return app.ads.factory.AdsTrackerFactory.createAdsTracker((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get());
                    case 309: return app.ads.factory.AdsServiceFactory.createAdsService((app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get());
                    case 310: return app.chat.di.ResultProvider.provide((app.chat.SessionHandle) AppComponentImpl.getSessionHandleProvider(componentImpl).get(), (app.chat.SyncController) AppComponentImpl.getSyncControllerProvider(componentImpl).get(), (app.chat.PlaybackController) AppComponentImpl.getPlaybackControllerProviderOf(componentImpl).get(), (app.chat.ChatScreenTools) AppComponentImpl.getChatScreenToolsProvider(componentImpl).get());
                    case 311: return app.chat.di.InputProvider.provide((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get(), (app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get());
                    case 312: return app.chat.di.RepositoryProvider.provide((app.chat.ChatSettingsRepository) AppComponentImpl.getChatSettingsRepositoryProvider(componentImpl).get(), (app.chat.SessionListener) AppComponentImpl.getSessionListenerProvider(componentImpl).get(), (app.chat.TaskRunner) AppComponentImpl.getTaskRunnerProvider(componentImpl).get(), (app.context.ResourceStringProvider) AppComponentImpl.getResourceStringProviderProvider(componentImpl).get());
                    case 313: return app.chat.di.StoreProvider.provide((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 314: return app.chat.di.EventBusProvider.provide((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get());
                    case 315: return app.chat.di.DefaultsProvider.provide();
                    case 316: return app.context.ContextServiceProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 317: return app.dortevo.HomeFeatureModule.provideHomeFeature((app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.queue.PreparableItem) AppComponentImpl.getPreparableItemProvider(componentImpl).get(), (app.ads.settings.DorteVoSettingsRepository) AppComponentImpl.getDorteVoSettingsProvider(componentImpl).get(), (app.dialog.PlayerSource) AppComponentImpl.getPlayerSourceProvider(componentImpl).get(), (app.ads.AudioPlayerAdListener) AppComponentImpl.getAudioPlayerAdListenerProvider(componentImpl).get(), (app.repository.factory.ListenedAdDao) AppComponentImpl.getListenedAdDaoProviderOf(componentImpl).get());
                    case 318: return app.dortevo.ReportModule.provideReport((app.usecase2.GetPodcastFollowUseCase) AppComponentImpl.getGetPodcastFollowUseCaseProvider(componentImpl).get(), (app.usecase2.PodcastFollowUseCase) AppComponentImpl.getPodcastFollowUseCaseProvider(componentImpl).get(), (app.ads.AudioPlayerAdListener) AppComponentImpl.getAudioPlayerAdListenerProvider(componentImpl).get());
                    case 319: return app.di4.EventRepositoryModule.provideEventRepository((app.audio.limiter.AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(), (com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(), (app.audio.limiter.PlaybackProgressCache) AppComponentImpl.getPlaybackProgressCacheProvider(componentImpl).get(), (com.pelmerel.services.AudioPlayerReporterService) AppComponentImpl.audioPlayerReporterServiceProvider(componentImpl).get(), (com.pelmerel.app.core.events.PlayerEventReporter) AppComponentImpl.getPlayerEventReporterProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 320: return new app.audio.limiter.PlaybackProgressCache((com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(), (com.pelmerel.app.core.events.PlayerEventReporter) AppComponentImpl.getPlayerEventReporterProvider(componentImpl).get());
                    case 321: return com.pelmerel.app.player.PlayerEventsModule.providePlayerEvents((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get(), (com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    case 322: return app.di6.ApiFactory.provideApi((app.di6.HeadersProvider) AppComponentImpl.getHeadersProviderProvider(componentImpl).get());
                    case 323: return app.data.api.ContentApiProvider.provideContentApi((app.react.events.ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(), (com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get());
                    case 324: return app.core.AnalyticsProvider.provideAnalytics();
                    case 325: return app.di.providers.ScreenModelProvider.provideScreenModel((app.events5.ReactionEvents) AppComponentImpl.getReactionEventsProvider(componentImpl).get(), (app.di.component.ScreenComponent) AppComponentImpl.getScreenComponentProvider(componentImpl).get(), (app.audioplayer.queue.QueueInteractor) AppComponentImpl.getQueueInteractorProvider(componentImpl).get(), (app.player6.PodcastPlaybackEvents) AppComponentImpl.getPodcastPlaybackEventsProvider(componentImpl).get());
                    case 326: return app.di.providers.RepositoryProvider.provideRepository((app.queue.PlayerController) AppComponentImpl.playerControllerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (app.player6.AudioPlayerCallbacks) AppComponentImpl.getAudioPlayerCallbacksProvider(componentImpl).get());
                    case 327: return app.di.providers.EventHandlerProvider.provideEventHandler((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get(), (com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 328: return com.pelmerel.app.core.events.EventSourceModule.provideEventSource((app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 329: return app.di.player.PlaybackControllerFactory.createPlaybackController((app.homefeed.EventRepository) AppComponentImpl.getEventRepositoryProvider(componentImpl).get(), (app.homefeed2.HomeFeedCardPlaybackTools) AppComponentImpl.getHomeFeedCardPlaybackToolsProvider(componentImpl).get(), (app.homefeed2.HomeFeedCardEventTools) AppComponentImpl.getHomeFeedCardEventToolsProvider(componentImpl).get(), (app.homefeed.ScreenEventListener) AppComponentImpl.getScreenEventListenerProvider(componentImpl).get(), (app.downloads.DownloadManager) AppComponentImpl.downloadManagerProvider(componentImpl).get(), (app.homefeed2.HomeFeedPlaybackValidators) AppComponentImpl.getHomeFeedPlaybackValidatorsProvider(componentImpl).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(componentImpl).get());
                    case 330: return new app.homefeed2.HomeFeedCardPlaybackTools((app.queue.QueueActionHandler) AppComponentImpl.getQueueActionHandlerProvider(componentImpl).get(), (app.player.playback.AudioPlayer) AppComponentImpl.getAudioPlayerProvider(componentImpl).get());
                    case 331: return new app.homefeed2.HomeFeedCardEventTools((app.homefeed.EventTracker) AppComponentImpl.getEventTrackerProviderOf(componentImpl).get(), (app.homefeed2.EventSink) AppComponentImpl.getEventSinkProviderOf(componentImpl).get());
                    case 332: return app.di.player.QueueRepositoryFactory.createQueueRepository((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get(), (app.homefeed.EventTracker) AppComponentImpl.getEventTrackerProviderOf(componentImpl).get(), (app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get());
                    case 333: return app.devmenu.featuretoggles.FeatureListenerModule.provideFeatureListener((app.devmenu.featuretoggles.FeatureStore) componentImpl.featureStoreDevMenu.get());
                    case 334: return app.di6.RepositoryFactory.provideRepository((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(componentImpl).get());
                    case 335: return app.usecase2.ProfileFactory.createProfile((app.data.api.SearchApi) AppComponentImpl.getSearchApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 336: return app.data.api.SearchApiProvider.provideSearchApi((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get());
                    case 337: return app.di6.InterceptorFactory.provideInterceptor((app.di6.HeadersProvider) AppComponentImpl.getHeadersProviderProvider(componentImpl).get());
                    case 338: return app.di6.SessionProviderFactory.provideSession((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 339: return com.pelmerel.app.player.PlayerListenerModule.providePlayerListener((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 340: return app.player.controller.ControllerProviderModule.createController((app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get());
                    case 341: return app.player.controller.PlayerServiceProviderModule.createService(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.analytics4.PlaybackEventListener) AppComponentImpl.getPlayerSessionListenerProvider(componentImpl).get());
                    case 342: return app.ads.di.ProfileEventModule.provideProfileEvents((app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.player.control.Closeable) AppComponentImpl.getCloseableProvider(componentImpl).get());
                    case 343: return app.ads.di.EventBusModule.provideEventBus((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get());
                    case 344: return app.settings2.PlayerQueueProvider.providePlayerQueue((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 345: return app.queue.PlayerRepositoryProvider.provide((com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(), (app.di4.AudioPlaybackEventTracker) AppComponentImpl.getAudioPlaybackEventTrackerProvider(componentImpl).get());
                    case 346: return app.di6.EnvironmentFactory.provideEnvironment();
                    case 347: return app.settings2.PlaybackPreferencesProvider.providePlaybackPreferences((app.preferences.SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 348: return app.player.controller.UrlResolverModule.createUrlResolver((app.player.controller.PlaybackSources) AppComponentImpl.playbackSourcesProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get());
                    case 349: return app.diagnostics.ConfigModule.provideConfig();
                    case 350: return app.di3.UseCaseModule.provideUseCases((app.onboarding.UsernameSessionHandle) AppComponentImpl.getUsernameSessionHandleProvider(componentImpl).get(), (app.onboarding.UsernameSetupView) AppComponentImpl.getUsernameSetupViewProvider(componentImpl).get(), (app.onboarding.UsernameRepository) AppComponentImpl.getUsernameRepositoryProvider(componentImpl).get(), (app.audio.limiter.SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(), (app.onboarding.SetupProfileUseCase) AppComponentImpl.getSetupProfileUseCaseProvider(componentImpl).get());
                    case 351: return app.di3.ServiceModule.provideService((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get());
                    case 352: return app.di3.EventsModule.provideEvents((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 353: return app.di3.RepositoryModule.provideRepository((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get());
                    case 354: return app.di3.StoreModule.provideStore((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get());
                    case 355: return app.player.factory.PlayerFactory.createPlayer((app.story.WrappedDataSource) AppComponentImpl.getWrappedDataSourceProvider(componentImpl).get(), (app.story.WrappedStoryRenderer) AppComponentImpl.getWrappedStoryRendererProvider(componentImpl).get(), (app.story.WrappedScreen) AppComponentImpl.getWrappedScreenProvider(componentImpl).get(), (app.story.WrappedStoryController) AppComponentImpl.getWrappedStoryControllerProvider(componentImpl).get());
                    case 356: return app.player.factory.PlaybackControllerFactory.createPlaybackController((app.story.ReflectFeedRepository) AppComponentImpl.getReflectFeedRepositoryProvider(componentImpl).get());
                    case 357: return app.player.factory.PlaybackSourceFactory.createPlaybackSource((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 358: return app.player.factory.PlaybackEventFactory.createPlaybackEvent((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 359: return app.player.factory.PlayerStateFactory.createPlayerState((com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get());
                    case 360: return app.player.factory.QueueItemFactory.createQueueItem((app.router.events.PlayerRepository) AppComponentImpl.playerRepositoryProvider(componentImpl).get());
                    case 361: return new app.news.playback2.NewsSegmentNavigator((app.news.playback2.NewsAnalyticsPublisher) AppComponentImpl.getNewsAnalyticsPublisherProvider(componentImpl).get());
                    case 362: return new app.news.playback2.NewsAnalyticsPublisher((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get());
                    case 363: return new app.queue.PlayerQueueController((app.queue.PlayerController) AppComponentImpl.playerControllerProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get());
                    case 364: return app.di4.PlaybackModule2.providePlaybackController(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (media.browser.SessionFutureApi) AppComponentImpl.getSessionFutureApiProvider(componentImpl).get(), (media.browser.SessionFutureApi) AppComponentImpl.getDefaultMediaTreeProvider(componentImpl).get());
                    case 365: return app.billing.di.BillingClientModule.provide((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)));
                    case 366: return app.billing.di.EventsModule.provide((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get());
                    case 367: return new app.billing2.PurchaseVerifier2((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getPreferenceStore(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 368: return new app.promotions.PromotionalOffersManager((com.pelmerel.app.core.billing.PurchaseManager) AppComponentImpl.getPurchaseManagerProvider(componentImpl).get(), (app.promotions.PromotionalOfferIdsRepository) AppComponentImpl.getPromotionalOfferIdsRepositoryProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(), (app.audio.limiter.SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get());
                    // The five feature-toggle stores that the features manager (case 233) reads, in its order.
                    case 370: return app.devmenu.featuretoggles.FeatureStoreModule.provideFeatureStore();
                    case 371: return app.devmenu.featuretoggles.DatabaseFeatureStoreModule.provideDatabaseFeatureStore((com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 372: return app.devmenu.featuretoggles.RemoteConfigStoreModule.provideRemoteConfigStore((com.apollographql.apollo3.ApolloClient) componentImpl.featuresApiClientProvider.get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 373: return app.devmenu.featuretoggles.RemoteFeatureStoreModule.provideRemoteFeatureStore((app.remoteconfig.CrashSessionController) AppComponentImpl.getCrashSessionControllerProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 374: return new app.devmenu.featuretoggles.DefaultFeatureStore();
                    // The observer that releases the player controller when the app goes to the background.
                    case 369: return app.player.controller.PlayerModule.INSTANCE.providePlayerEventsBinder((app.player.controller.PlayerLifecycle) AppComponentImpl.getPlayerLifecycleProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    // The app's GraphQL client: the cached one over the authorised HTTP client, at the host the build host selector names.
                    case 375: return app.di6.ImageLoaderWithCacheFactory.provideImageLoader((OkHttpClient) AppComponentImpl.okHttpClientProvider(componentImpl).get(), (app.di6.AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (app.buildhost.BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(componentImpl).get(), app.di6.ConfigFactory.provideConfig(), (app.di6.HeadersProvider) AppComponentImpl.getHeadersProviderProvider(componentImpl).get());
                    case 376: return app.di6.HeadersFactoryWithAuth.provideHeaders((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(componentImpl).get(), (DeviceInfo) AppComponentImpl.getDeviceInfoProvider(componentImpl).get());
                    // The token refresh goes through a client with the device headers only: the authorised one reads this manager.
                    case 377: return app.authorization.AuthModule.INSTANCE.provideAuthenticationManager((app.settings2.PlayerQueue) AppComponentImpl.getPlayerQueueProvider(componentImpl).get(),
                            app.authorization.AuthModule.INSTANCE.provideRefreshUseCase(app.di6.ImageLoaderFactory.provideImageLoader(app.di6.BasicOkHttpClientFactory.provideBasicOkHttpClient(app.di6.InterceptorFactory.provideInterceptor(app.di6.HeadersFactoryAnon.provideHeaders((DeviceInfo) AppComponentImpl.getDeviceInfoProvider(componentImpl).get())), (app.di6.AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get()), (app.di6.AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (app.buildhost.BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(componentImpl).get()), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()),
                            app.authorization.AuthModule.INSTANCE.provideEventsPublisher((EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get()));
                    case 378: return app.di4.ExoPlayerModule.provideExoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), app.di4.PlayerModule.INSTANCE.createAudioAttributes(),
                            app.di4.PlayerModule.INSTANCE.createMediaSourceFactory((androidx.media3.datasource.cache.SimpleCache) componentImpl.binding60Provider.get(), app.di4.PlayerModule.INSTANCE.createDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)))),
                            app.di4.PlayerModule.INSTANCE.createRenderersFactory(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl))), app.di4.PlayerModule.INSTANCE.createLoadControl(),
                            app.di4.PlayerModule.INSTANCE.createTrackSelector((app.playback.settings.TrackInfo) componentImpl.provider173.get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.remoteconfig.CrashSessionController) AppComponentImpl.getCrashSessionControllerProvider(componentImpl).get()));
                    case 379: return app.payment.di.PaymentModule.INSTANCE.createPaymentAutoCloser((app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get(), (ContentCardTracker) AppComponentImpl.getContentCardTrackerProvider(componentImpl).get());
                    case 380: return app.gating.AuthenticationGateFactory.INSTANCE.create((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get());
                    case 381: return app.promotions.PromotionalOfferModule.provide((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get());
                    // The graph's one navigation delegate (case 162), which the activities and RNAudioPlayer read.
                    case 382: return AppComponentImpl.appNavigationDelegateProvider(componentImpl).get();
                    case 383: return app.navigation3.NavigationFactory.INSTANCE.createNavigator((app.navigation3.AppNavigationDelegate) AppComponentImpl.getAppNavigationDelegateProvider(componentImpl).get());
                    case 384: return app.analytics4.PlaybackEventsFactory.INSTANCE.createMediaPlayerEventsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get(), (android.app.ActivityManager) AppComponentImpl.getActivityManagerProvider(componentImpl).get());
                    case 385: return app.analytics4.PlaybackEventsFactory.INSTANCE.createEventsTracker((EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 386: return app.di.events.EventStateFactory.createState((ScreenEventLogger) AppComponentImpl.getScreenEventLoggerProvider(componentImpl).get());
                    case 387: return app.core.MemoryMonitorProvider.provideMemoryMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(), (android.app.ActivityManager) AppComponentImpl.getActivityManagerProvider(componentImpl).get());
                    case 388: return new app.api.ApiServiceFactory();
                    case 389: return new app.flow.ActivityHolder();
                    // The car's media tree (browse, library and search tabs) and the default tree of the media session.
                    case 390: return app.car.DownloadModule.provideCarMediaBrowser(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), app.car.PlayerModule.provideBrowseTab(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (playback2.TabsRepository) componentImpl.carTabsProvider.get()), app.car.SavedModule.provideLibraryTab(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (playback2.TabsRepository) componentImpl.carTabsProvider.get()), app.car.NewEpisodesModule.provideSearchTab(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (playback2.TabsRepository) componentImpl.carTabsProvider.get()),
                            (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(), app.car.NotificationModule.provideCarNavigationEvents(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get()), (app.auto.CarGeneralEventsPublisher) AppComponentImpl.carGeneralEventsPublisherProvider(componentImpl).get(),
                            (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(), (app.usecase2.SearchUseCase) componentImpl.searchUseCaseProvider.get(), (app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get());
                    case 391: return app.di4.ServiceModule.provideService((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.usecase2.SearchUseCase) componentImpl.searchUseCaseProvider.get(), (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 393: return app.car.ShowModule.provideDownloadsRepository((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get());
                    case 394: return app.usecase2.LibraryFactory.createLibrary((app.data.api.ProgressApi) AppComponentImpl.getProgressApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    // The media service's player session listener, media checker and binder.
                    case 395: return app.analytics4.PlaybackEventsFactory.INSTANCE.createPlayerSession((com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get(), (app.analytics4.PlayerEventListener) AppComponentImpl.getPlayerEventListenerProvider(componentImpl).get(),
                            app.analytics4.PlaybackEventsFactory.INSTANCE.createPlayerListeningEventsPublisher(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (com.google.firebase.analytics.FirebaseAnalytics) AppComponentImpl.firebaseAnalyticsProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get()),
                            (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get(), app.analytics4.PlaybackEventsFactory.INSTANCE.createBufferingStateTracker((com.pelmerel.app.core.events.EventsService) AppComponentImpl.getEventsServiceProvider(componentImpl).get(), (app.remoteconfig.CrashSessionController) AppComponentImpl.getCrashSessionControllerProvider(componentImpl).get()),
                            (app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.di.SupportedMediaChecker) componentImpl.supportedMediaCheckerProvider.get());
                    case 396: return app.player.di.ControllerModule.provideController((app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), app.player.di.PlaybackModule.providePlaybackSession((app.player.control.QueueManager) AppComponentImpl.getQueueManagerProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get()),
                            app.player.di.RepositoryModule.provideRepository((app.dialog.AdPlayer) AppComponentImpl.getAdPlayerProvider(componentImpl).get(), (app.player.controller.PlayerControl) AppComponentImpl.getPlayerControlProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.devmenu.featuretoggles.FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(), (app.player.control.QueueManager) AppComponentImpl.getQueueManagerProvider(componentImpl).get()));
                    case 397: return app.media.service.ServicesFactory.INSTANCE.createMediaServiceBinder(
                            app.media.service.ServicesFactory.INSTANCE.createMediaServiceAuthenticator((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get()),
                            app.media.service.ServicesFactory.INSTANCE.createPlayerControllersBinder(app.queue.PlayerViewProvider.provide((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.audio.downloads.DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get()),
                                    (app.player.di.SupportedMediaChecker) componentImpl.supportedMediaCheckerProvider.get(),
                                    app.media.service.ServicesFactory.INSTANCE.createDorteVoTransitionListener((app.dialog.AdPlayer) AppComponentImpl.getAdPlayerProvider(componentImpl).get(), app.ads.di.AdsEventsModule.INSTANCE.provideAdEventsController((EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get()))),
                            app.media.service.ServicesFactory.INSTANCE.createPlayerStatsServicesBinder((app.analytics4.PlaybackEventListener) componentImpl.playerSessionListenerProvider.get(), (app.player.controller.PlayerControl) AppComponentImpl.getPlayerControlProvider(componentImpl).get(),
                                    app.analytics4.PlaybackEventsFactory.INSTANCE.createNetworkEventsTracker((EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get()),
                                    app.playback.ServiceFactory.create((app.player.controller.PlayerControl) AppComponentImpl.getPlayerControlProvider(componentImpl).get(), raltetra.PlaybackStoreFactory.provide((app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), (app.react.events.ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.audio.downloads.PlaybackController) AppComponentImpl.getPlaybackControllerProvider(componentImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (raltetra.RalteTraRepository) AppComponentImpl.getPlaybackDaoProvider(componentImpl).get()), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get())),
                            app.media.service.ServicesFactory.INSTANCE.createPlayerLimiterServicesBinder((app.audio.limiter.AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(),
                                    app.player.controller.ScreenProviderModule.createScreen((app.di4.AudioPlaybackEventTracker) AppComponentImpl.getAudioPlaybackEventTrackerProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.diagnostics.ActivityStateHandler) AppComponentImpl.getActivityStateHandlerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get())));
                    // The forgot-password and e-mail sign-in screens' interactors, a new one for each view model.
                    case 398: return (app.actions.ForgotPasswordInteractor) app.di.providers3.PasswordResetModule.INSTANCE.providePasswordResetPresenter(
                            app.di.providers3.PasswordResetModule.INSTANCE.provideResetPasswordUseCase((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get()), app.di.providers3.PasswordResetModule.INSTANCE.provideForgotPasswordRouter());
                    case 399: return app.auth.di.AuthFactory.INSTANCE.createEmailAuthenticationPresenter(
                            app.auth.di.AuthFactory.INSTANCE.createEmailValidationInteractor(app.auth.di.AuthFactory.INSTANCE.createUserAvailabilityInteractor((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get())),
                            app.auth.di.AuthFactory.INSTANCE.createEmailSignInInteractor(app.auth.di.AuthFactory.INSTANCE.createEmailSignInUtilities(componentImpl.createAnalyticsBinding(), componentImpl.createRemoteConfigBinding(), componentImpl.createNotificationBinding()), app.auth.di.AuthFactory.INSTANCE.createAuthenticationRouter((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get())),
                            app.auth.di.AuthFactory.INSTANCE.createEmailSignUpInteractor(componentImpl.createAnalyticsBinding(), componentImpl.createRemoteConfigBinding(), componentImpl.createNotificationChannelBinding()),
                            app.auth.di.AuthFactory.INSTANCE.createAuthenticationRouter((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get()));
                    case 392: return app.audio.downloads.DownloadsModule.INSTANCE.createDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (DownloadDatabase) AppComponentImpl.downloadDatabaseProvider(componentImpl).get(), (androidx.media3.datasource.cache.SimpleCache) componentImpl.binding60Provider.get(), (app.playback5.PlaybackState) AppComponentImpl.getPlaybackStateProvider(componentImpl).get());
                    default: throw new AssertionError(id);
                }
            }

            // Creates the instances bound to ids 400 to 499.
            private Object get400To499() {
                switch (id) {
                    // The GraphQL client that fetches the backend's feature toggles: authorised, with the device headers, but
                    // without the feature-toggle headers, whose values it fetches (the app's client, case 375, sends them).
                    case 400: return app.di6.ImageLoaderFactory.provideImageLoader(app.di6.AuthOkHttpClientFactory.provideAuthOkHttpClient((app.di6.AuthorizationInterceptor) AppComponentImpl.getAuthorizationInterceptorProvider(componentImpl).get(), (app.di6.HeadersInterceptor) AppComponentImpl.getHeadersInterceptorProvider(componentImpl).get(), (app.di6.LongNetworkRequestInterceptor) AppComponentImpl.getLongNetworkRequestInterceptorProvider(componentImpl).get(), (ConnectionPool) AppComponentImpl.connectionPoolProvider(componentImpl).get()),
                            (app.di6.AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get(), (app.buildhost.BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(componentImpl).get());
                    case 401: return app.player.controller.PlaybackPlayerModule.createPlayback((app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.player.controller.StreamUrlResolver) AppComponentImpl.getStreamUrlResolverProvider(componentImpl).get(), (app.player.controller.PlayerControl) AppComponentImpl.getPlayerControlProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get());
                    // The master queue manager over the smart queue, its repository and the manual queue (case 100).
                    case 402: return app.queue.PlayerControllerProvider.provide(app.queue.PlaybackServiceProvider.provide(app.queue.PlaybackFactoryProvider.provide((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.player.control.QueueManager) AppComponentImpl.getQueueManagerProvider(componentImpl).get()),
                                    (app.queue.PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (RequirementFactory) AppComponentImpl.getRequirementFactoryProvider(componentImpl).get()),
                            (app.queue.PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(componentImpl).get(), (app.obbetra.AudioPlayerListener) AppComponentImpl.getAudioPlayerListenerProvider(componentImpl).get(), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(), (app.queue.PlayerListener) AppComponentImpl.getPlayerListenerProvider(componentImpl).get());
                    // The pool of secondary players (video stories, reflect) that app.router.events.PlayerRepository names; the
                    // queue's PlayerRepository (case 345) is another type.
                    case 403: return app.router.events.RouterEventsModule.provide((app.player4.PlayerHolder) AppComponentImpl.getPlayerHolderProvider(componentImpl).get());
                    // The secondary player's configuration: the type names no settings yet.
                    case 404: return new app.session.PlayerSessionHandle() { };
                    // What the home feed cards' playback controller (case 329) reads: the podcasts' follow events over the feed
                    // API, and the checks before a card plays.
                    case 405: return valrelio.EventsModule.INSTANCE.createPodcastFollowEvents((app.usecase2.SetFollowUseCases) AppComponentImpl.getSetFollowUseCasesProvider(componentImpl).get(), app.usecase2.PlaylistFactory.createPlaylist((app.data.api.ListApi) AppComponentImpl.getListApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()),
                            app.data.api.RepositoryModule.INSTANCE.createContentRepository((app.data.api.ListApi) AppComponentImpl.getListApiProvider(componentImpl).get(), (app.data.api.SubscriptionApi) AppComponentImpl.getSubscriptionApiProvider(componentImpl).get(), (app.data.api.ContentApi) AppComponentImpl.getContentApiProvider(componentImpl).get()));
                    // The impression tracker, over the stored impressions that the upload worker's uploader (case 144) reads.
                    case 461: return app.impression.ViewModelProvider.createViewModel((data.repository.ItemRepository) AppComponentImpl.getItemRepositoryProvider(componentImpl).get(),
                            app.impression.PreferencesProvider.createPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()), (app.dispatchers.AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 406: return new app.homefeed2.HomeFeedPlaybackValidators((com.pelmerel.app.player.PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(componentImpl).get(), (app.core.AudioItemPlayer) AppComponentImpl.getAudioItemPlayerProvider(componentImpl).get());
                    // The player screen's interactor as calrolin's module builds it from its six parts (toolbar, seek bar, action bar,
                    // reactions, description, carousel); its comments (comments' presenter) and its queue (fennevik's factory).
                    case 451: {
                        app.playback.state.PlayerState controls = factory.PlayerControlsModule.INSTANCE.providePlayerControlsWrapper((app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get());
                        app.data.RemoteDataSource reactionRequests = app.di.data.ReactionsModule.INSTANCE.createReactionRequestsRepository((com.pelmerel.persistence.database.AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                        return calrolin.PlayerInteractorModule.INSTANCE.createPlayerScreenInteractor(
                            app.player.di2.PlayerComponentProvider.createPlayer(app.player.di2.PlayerControllerProvider.createPlayerController((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get(), (app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get()), (app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.audio.limiter.AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(),
                                app.player.di2.PlayerViewProvider.createPlayerView((app.settings2.SleepTimer) AppComponentImpl.getSleepTimerProvider(componentImpl).get(), (app.analytics4.PlayerEventListener) AppComponentImpl.getPlayerEventListenerProvider(componentImpl).get(), (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get()),
                                app.player.di2.PlaybackStateProvider.createPlaybackState(controls, app.player.di2.PlayerSourceProvider.createPlayerSource((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get()), (app.downloads.DownloadManager) AppComponentImpl.downloadManagerProvider(componentImpl).get(),
                                    app.di.providers.UseCaseProvider.provideUseCase(app.di.providers.MapperProvider.provideMapper(app.usecase2.FollowFactory.createFollow((app.data.api.ProgressApi) AppComponentImpl.getProgressApiProvider(componentImpl).get()), app.usecase2.UserFactory.createUser((app.data.api.PlaybackApi) AppComponentImpl.getPlaybackApiProvider(componentImpl).get())),
                                        app.di.providers.AdapterProvider.provideAdapter(app.usecase2.ChapterFactory.createChapter((app.data.api.PlaybackApi) AppComponentImpl.getPlaybackApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()), app.usecase2.SubscriptionFactory.createSubscription((app.data.api.ProgressApi) AppComponentImpl.getProgressApiProvider(componentImpl).get(), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get()))))),
                            app.player.ProfileFactory.createEntryPoint((app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), componentImpl.getMediaSessionController()),
                            factory.PlayerFactory.create(componentImpl.getTrackInfo(), controls, factory.PlayerControlsModule.INSTANCE.providePlayerRouter((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get()), factory.PlayerControlsModule.INSTANCE.providePrimaryActionBarEventsHelper((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get()), (com.pelmerel.app.player.PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(componentImpl).get()),
                            app.di.data.SyncModule.provideSyncWorker(app.di.data.ReactionsModule.INSTANCE.createReactionsSummaryInteractor(app.di.data.ReactionsModule.INSTANCE.createReactionsRepository(app.di.data.ReactionsModule.INSTANCE.createGetReactionsUseCase((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get()),
                                    app.di.data.ReactionsModule.INSTANCE.createReactionsUploadQueue(reactionRequests, app.di.data.ReactionsModule.INSTANCE.createReactionsUploadWorkStarter(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.appModule(componentImpl)), (app.dispatchers.ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get())), reactionRequests),
                                    (TransferListener) AppComponentImpl.getTransferListenerProvider(componentImpl).get(), (app.flow.ExecutionContext) componentImpl.provider154.get()), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), app.di.data.ReactionsModule.INSTANCE.createReactionEventsSource((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get())),
                            app.model2.ScreenModelFactory.providePlayerListener((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), app.model2.SettingsModelFactory.provideBackgroundPlaybackBridge((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get())),
                            calrolin.PlayerInteractorModule.INSTANCE.createMediaContentInteractor(app.factories.PlayerComponentFactory.create((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.playback.settings.PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get(), (app.downloads.DownloadManager) AppComponentImpl.downloadManagerProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get(), app.factories.PlayerModule.INSTANCE.createRouter((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get(), (app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get()), (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
                                    app.factories.PlayerModule.INSTANCE.createPodcastFollowManager((app.usecase2.GetPodcastFollowUseCase) AppComponentImpl.getGetPodcastFollowUseCaseProvider(componentImpl).get(), (app.usecase2.PodcastFollowUseCase) AppComponentImpl.getPodcastFollowUseCaseProvider(componentImpl).get(), app.factories.PlayerModule.INSTANCE.createPodcastFollowEventsPublisher((com.pelmerel.app.core.events.EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get())),
                                    componentImpl.getTrackInfo(), (app.player6.AudioPlayerCallbacks) AppComponentImpl.getAudioPlayerCallbacksProvider(componentImpl).get(), kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null), kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null)),
                                app.news.di.TrackerModule.provideTracker((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get(), (app.news.playback2.NewsAnalyticsPublisher) AppComponentImpl.getNewsAnalyticsPublisherProvider(componentImpl).get(), app.news.di.TrackerSinkModule.provideTrackerSink((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(componentImpl).get()))));
                    }
                    case 452: return comments.ServiceResolver.resolve(app.di.data2.ItemRepositoryProvider.provideItemRepository(app.di.data2.ProviderModule.INSTANCE.provideCommentsRepository(app.di.data2.ProviderModule.INSTANCE.provideCommentsUseCase((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(), (app.audio.limiter.NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get())),
                            app.di.data2.ProviderModule.INSTANCE.provideCreatorsUseCase((com.apollographql.apollo3.ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get()), (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(), (app.audio.limiter.SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get()), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(componentImpl).get());
                    case 453: return fennevik.QueueFactory.INSTANCE.createQueueController((app.queue.PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(), app.queue.PlayerLifecycleProvider.provide((com.pelmerel.app.core.events.AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(componentImpl).get()), fennevik.QueueFactory.INSTANCE.createQueueRouter((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get()));
                    default: throw new AssertionError(id);
                }
            }

            // Creates the instances bound to ids 100 to 199.
            private Object get100To199() {
                // Each case resolves its dependencies by calling get() on their providers while building
                // this instance. Dependencies are therefore obtained before the dependent object exists,
                // in the order the arguments are listed. A binding that, directly or indirectly, asks for
                // itself here would recurse instead of returning.
                switch (id) {
                    // Every dependency result is cast to the parameter type. A provider registered under the
                    // wrong id fails at this cast, not inside the created object.
                    case 100: return QueueProvider.provide(
                            (app.queue.PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (PlayerListener) AppComponentImpl.getPlayerListenerProvider(componentImpl).get());
                    case 101: return PlayerListenerProvider.provide(
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 102: return ControllerModule.provideController(
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (DalnoTiaQueueHandler) AppComponentImpl.getDalnoTiaQueueHandlerProvider(componentImpl).get(),
                            (DorteVoPreRollLoader) AppComponentImpl.getDorteVoPreRollLoaderProvider(componentImpl).get());
                    case 103: return PlaybackModule.providePlaybackSession(
                            (QueueManager) AppComponentImpl.getQueueManagerProvider(componentImpl).get(),
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get());
                    case 104: return RepositoryModule.provideRepository(
                            (AdPlayer) AppComponentImpl.getAdPlayerProvider(componentImpl).get(),
                            (PlayerControl) AppComponentImpl.getPlayerControlProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(),
                            (QueueManager) AppComponentImpl.getQueueManagerProvider(componentImpl).get());
                    case 105: return PlaybackUseCaseFactory.create(
                            (ListenedAdDao) AppComponentImpl.getListenedAdDaoProvider(componentImpl).get(),
                            (AudioPlayerAdListener) AppComponentImpl.getAudioPlayerAdListenerProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (GetPodcastFollowUseCase) AppComponentImpl.getGetPodcastFollowUseCaseProvider(componentImpl).get(),
                            (PlayerStatus) AppComponentImpl.getPlayerStatusProvider(componentImpl).get(),
                            (RequirementFactory) AppComponentImpl.getRequirementFactoryProvider(componentImpl).get());
                    case 106: return ListenedAdRepositoryFactory.createListenedAdRepository(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    case 107: return EventTrackerFactory.createEventTracker(
                            (com.pelmerel.app.core.events.EventsService) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 108: return PodcastFactory.createPodcast(
                            (ListApi) AppComponentImpl.getListApiProvider(componentImpl).get());
                    case 109: return ListApiProvider.provideListApi(
                            (ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(),
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
                    // ReactUserDataBridge is built from the ReactNativeHost provider. The list, settings,
                    // profile and playback API bindings (109, 139, 142, 198) all obtain it through
                    // getReactUserDataBridgeProvider rather than constructing their own.
                    case 110: return new ReactUserDataBridge(
                            (ReactNativeHost) AppComponentImpl.getReactHostProvider(componentImpl).get());
                    case 111: return TokenUseCaseFactory.create(
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(),
                            (DorteVoSettingsRepository) AppComponentImpl.getDorteVoSettingsProvider(componentImpl).get(),
                            (NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(componentImpl).get());
                    case 112: return MediaRepositoryFactory.createMediaRepository(
                            (SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    // The Context argument is computed from appModule on each call rather than fetched
                    // through a provider, so it is always derived from the same module. The other three
                    // arguments come from providers.
                    case 113: return new BrazeManager(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (CrashSessionController) AppComponentImpl.getCrashSessionControllerProvider(componentImpl).get());
                    // No dependencies. Each time this case runs, it creates a new adapter instance.
                    case 114: return new ActivityLifecycleTracker();
                    case 115: return app.di.initializers.ActivityModule.provide(
                            (app.di.initializers.AppInitializers) AppComponentImpl.getActivityInitializerProvider(componentImpl).get());
                    case 116: return ProviderModule.provide(
                            (app.promotions.PromotionalOffersProvider) AppComponentImpl.getPromotionsManagerProvider(componentImpl).get(),
                            (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
                            (AnalyticsListener) AppComponentImpl.getAnalyticsListenerProvider(componentImpl).get(),
                            (AnalyticsEventSink) AppComponentImpl.getAnalyticsEventSinkProvider(componentImpl).get());
                    case 117: return PromotionsModule.provide(
                            (PurchaseManager) AppComponentImpl.getPurchaseManagerProvider(componentImpl).get(),
                            (PromotionalOfferIdsRepository) AppComponentImpl.getPromotionalOfferIdsRepositoryProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(),
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(),
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get());
                    // The billing event listener and publisher come from helper accessors without a get()
                    // call here. Only the purchase view model and product fetcher are obtained through
                    // providers.
                    case 118: return PurchaseModule.provide(
                            (PurchaseViewModel) AppComponentImpl.getPurchaseViewModelProvider(componentImpl).get(),
                            (ProductFetcher) AppComponentImpl.getProductFetcherProvider(componentImpl).get(),
                            AppComponentImpl.getBillingEventListener(componentImpl),
                            AppComponentImpl.getBillingEventsPublisher(componentImpl),
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
                    // Unlike case 118, this passes the billing event listener provider itself, not an
                    // instance. BillingModule2 decides when, or whether, to call get() on it.
                    case 119: return BillingModule2.provide(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (BillingPayloadStore) AppComponentImpl.getBillingPayloadStoreProvider(componentImpl).get(),
                            AppComponentImpl.getBillingEventListenerProvider(componentImpl));
                    // Cases with no arguments (120, 124, 130, 154, 161, 178, 179, 194) depend on nothing in
                    // this graph. Reordering their ids affects nothing else.
                    case 120: return BillingProviders.provide();
                    case 121: return BillingServiceModule.provide(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get());
                    case 122: return ProfileRepositoryProvider.provideProfileRepository(
                            (UserProfileRepository) AppComponentImpl.getUserProfileRepositoryProvider(componentImpl).get());
                    // Auth and network arrive through getAuthProvider and getNetworkProvider, which are
                    // passed as returned, with no get() here.
                    case 123: return ProductModule.provide(
                            AppComponentImpl.getBillingEventListener(componentImpl),
                            (BillingPayloadStore) AppComponentImpl.getBillingPayloadStoreProvider(componentImpl).get(),
                            AppComponentImpl.getAuthProvider(componentImpl),
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get(),
                            AppComponentImpl.getNetworkProvider(componentImpl));
                    case 124: return DiagnosticsModule.provideDiagnostics();
                    case 125: return ProfileModule.provide(
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(),
                            (ProfileRemoteRepository) AppComponentImpl.getProfileRemoteRepositoryProvider(componentImpl).get(),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 126: return ProfileStoreProvider.provideProfileStore(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 127: return PromotionalOfferModule.provide(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get());
                    case 128: return FeatureEventsModule.provideFeatureEvents(
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
                            (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 129: return EventHandlerModule.provideEventHandler(
                            (EventFlowSource) AppComponentImpl.getEventFlowSourceProvider(componentImpl).get(),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 130: return StatsModule.provideStats();
                    case 131: return EventSourceFactory.createSource(
                            (com.pelmerel.app.core.events.EventsService) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 132: return ScreenModule.provideScreen(
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get(),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
                            (TraceLogger) AppComponentImpl.getTraceLoggerProvider(componentImpl).get());
                    // The factory returned here does not resolve RalteTraRepository when it is created.
                    // The lookup happens inside create(), once per worker, so building the factory does not
                    // force the repository into existence.
                    case 133: return new WorkerCreator() {
                        @Override
                        public RalteTraWorker create(Context appContext, WorkerParameters params) {
                            // appContext and params are the values passed to create() for this worker, not the
                            // module's context. Only the repository comes from the graph.
                            return new RalteTraWorker(
                                    (raltetra.FetchAll) AppComponentImpl.getRalteTraRepositoryProvider(
                                            SwitchingProvider.getComponentImpl(SwitchingProvider.this)).get(),
                                    appContext, params);
                        }
                    };
                    case 134: return PlaybackRepositoryFactory.provide(
                            (RalteTraRepository) AppComponentImpl.getPlaybackDaoProvider(componentImpl).get(),
                            (AutoRalteTraUseCase) AppComponentImpl.getAutoRalteTraUseCaseProvider(componentImpl).get());
                    case 135: return PlayerStateFactory.provide(
                            (RalteTraDao) AppComponentImpl.getRalteTraDaoProvider(componentImpl).get());
                    case 136: return DaoFactory.provideDao(
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    case 137: return RepositoryFactory.create(
                            (FetchEpisodeUseCase) AppComponentImpl.getFetchEpisodeUseCaseProvider(componentImpl).get(),
                            (FetchItemUseCase) AppComponentImpl.getFetchItemUseCaseProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 138: return SessionFactory.createSession(
                            (ProgressApi) AppComponentImpl.getProgressApiProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 139: return SettingsApiProvider.provideSettingsApi(
                            (ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(),
                            (PlayerEventListener) AppComponentImpl.getPlayerEventListenerProvider(componentImpl).get(),
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (PlaybackController) AppComponentImpl.getPlaybackControllerProvider(componentImpl).get());
                    case 140: return PlaybackControllerProvider.providePlaybackController(
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(),
                            (PlaybackState) AppComponentImpl.getPlaybackStateProvider(componentImpl).get(),
                            (DownloadController) AppComponentImpl.getDownloadControllerProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (AppLifecycleObserver) AppComponentImpl.getAppLifecycleObserverProvider(componentImpl).get());
                    case 141: return AuthFactory.createAuth(
                            (PlaybackApi) AppComponentImpl.getPlaybackApiProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 142: return ProfileApiProvider.provideProfileApi(
                            (ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(),
                            (PlayerEventListener) AppComponentImpl.getPlayerEventListenerProvider(componentImpl).get(),
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (PlaybackController) AppComponentImpl.getPlaybackControllerProvider(componentImpl).get());
                    // Same deferred pattern as case 133. QueueSyncer is looked up each time a worker is
                    // created, using the component captured by this SwitchingProvider.
                    case 143: return new WorkerCreator() {
                        @Override
                        public UploadImpressionsWorker create(Context appContext, WorkerParameters params) {
                            return new UploadImpressionsWorker(
                                    (QueueSyncer) AppComponentImpl.getQueueSyncerProvider(
                                            SwitchingProvider.getComponentImpl(SwitchingProvider.this)).get(),
                                    appContext, params);
                        }
                    };
                    case 144: return MapperProvider.createMapper(
                            (ListProcessor) AppComponentImpl.getListProcessorProvider(componentImpl).get(),
                            (ItemRepository) AppComponentImpl.getItemRepositoryProvider(componentImpl).get());
                    case 145: return SessionRepositoryProvider.createRepository(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 146: return DaoProvider.createDao(
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(),
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    // Same deferred pattern for reactions uploads. SingleFetchSource is obtained per
                    // create() call, not when the factory itself is built.
                    case 147: return new WorkerCreator() {
                        @Override
                        public UploadReactionsWorker create(Context appContext, WorkerParameters params) {
                            return new UploadReactionsWorker(
                                    (SingleFetchSource) AppComponentImpl.getSingleFetchSourceProvider(
                                            SwitchingProvider.getComponentImpl(SwitchingProvider.this)).get(),
                                    appContext, params);
                        }
                    };
                    case 148: return LibraryModule.provideLibraryRepository(
                            (RequestHandler) AppComponentImpl.getRequestHandlerProvider(componentImpl).get(),
                            (RemoteDataSource) AppComponentImpl.getRemoteDataSourceProvider(componentImpl).get(),
                            (TransferListener) AppComponentImpl.getTransferListenerProvider(componentImpl).get());
                    case 149: return AudioRepositoryModule.provideAudioRepository(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 150: return DatabaseModule.provideLibraryDao(
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
                    case 151: return HomeModule.provideHomeRepository(
                            (EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get());
                    case 152: return EventTrackerModule.provideEventTracker(
                            (EventSink) AppComponentImpl.getEventSinkProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(),
                            (Resolver) AppComponentImpl.getResolverProvider(componentImpl).get());
                    // Wraps the application Context derived from appModule. Bindings 159, 160, 169, 175, 188
                    // and 191 take the same Context directly instead of going through this binding.
                    case 153: return ContextModule.provideContext(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
                    case 154: return LibraryProvider.provideLibrary();
                    case 155: return EventHandleFactory.createHandle(
                            (ScreenEventLogger) AppComponentImpl.getScreenEventLoggerProvider(componentImpl).get());
                    case 156: return new AbTestVariationsProvider(
                            (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(),
                            (DismissState) AppComponentImpl.getDismissStateProvider(componentImpl).get());
                    case 157: return PaymentModule.provide(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (ContentCardTracker) AppComponentImpl.getContentCardTrackerProvider(componentImpl).get(),
                            AppComponentImpl.getPaymentAutoCloserProvider(componentImpl));
                    case 158: return PaymentEventsModule.provide(
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    // Holds the application Context, not an activity Context. It therefore stays valid for
                    // the component's lifetime.
                    case 159: return new ApplicationContextHolder(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
                    case 160: return new ReviewRequester(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
                    case 161: return StorageModule.provideStorage();
                    case 162: return NavigationFactory.INSTANCE.createDelegate(
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
                    case 163: return NavigationFactory.INSTANCE.createNavigator(
                            (AppNavigationDelegate) AppComponentImpl.getAppNavigationDelegateProvider(componentImpl).get());
                    case 164: return ScreenProviderModule.createScreen(
                            (AudioPlaybackEventTracker) AppComponentImpl.getAudioPlaybackEventTrackerProvider(componentImpl).get(),
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (ActivityStateHandler) AppComponentImpl.getActivityStateHandlerProvider(componentImpl).get(),
                            (Player) AppComponentImpl.getPlayerProvider(componentImpl).get());
                    // Needs the player controller, stream URL resolver, playback source factory and player
                    // lifecycle all resolved first. Any of them failing to build prevents the preparable
                    // item from being created.
                    case 165: return PreparableItemProvider.provide(
                            (PlayerController) AppComponentImpl.getPlayerControllerProvider(componentImpl).get(),
                            (StreamUrlResolver) AppComponentImpl.getStreamUrlResolverProvider(componentImpl).get(),
                            (PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(),
                            (PlayerLifecycle) AppComponentImpl.getPlayerLifecycleProvider(componentImpl).get());
                    case 166: return PersistenceModule.provideDao(
                            (PlaybackProgressCache) AppComponentImpl.getPlaybackProgressCacheProvider(componentImpl).get(),
                            (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get(),
                            (AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(),
                            (AudioPlayer) AppComponentImpl.getAudioPlayerProvider(componentImpl).get());
                    // Takes the PreparableItem from case 165 alongside Player, ListApi, PlayerItemFactory,
                    // the navigation delegate and player settings. Adding a dependency from any of these
                    // back to this binding would create a resolution loop.
                    case 167: return PlayerControllerModule.providePlayerController(
                            (Player) AppComponentImpl.getPlayerProvider(componentImpl).get(),
                            (PreparableItem) AppComponentImpl.getPreparableItemProvider(componentImpl).get(),
                            (ListApi) AppComponentImpl.getListApiProvider(componentImpl).get(),
                            (PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(componentImpl).get(),
                            (AppNavigationDelegate) AppComponentImpl.getAppNavigationDelegateProvider(componentImpl).get(),
                            (PlayerSettings) AppComponentImpl.getPlayerSettingsProvider(componentImpl).get());
                    case 168: return PlayerFactoryModule.providePlayerFactory(
                            (ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(componentImpl).get(),
                            (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(),
                            (AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get());
                    case 169: return CredentialsProvider.getCredentials(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
                    case 170: return ListModule.provideList(
                            (TraceLogger) AppComponentImpl.getTraceLoggerProvider(componentImpl).get());
                    case 171: return QueueActionHandlerProvider.provide(
                            (AudioItemPlayer) AppComponentImpl.getAudioItemPlayerProvider(componentImpl).get(),
                            (AudioPlayerListener) AppComponentImpl.getAudioPlayerListenerProvider(componentImpl).get());
                    case 172: return PlayerProviderModule.createPlayer(
                            (StreamUrlResolver) AppComponentImpl.getStreamUrlResolverProvider(componentImpl).get(),
                            (PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(componentImpl).get(),
                            (PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(componentImpl).get());
                    case 173: return PlayerStateModule.provideAudioState(
                            (SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 174: return ConfigModule.provideConfig(
                            (SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 175: return AuthModule.provideAuthManager(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (Stateful) AppComponentImpl.getStatefulProvider(componentImpl).get(),
                            (Resolver) AppComponentImpl.getResolverProvider(componentImpl).get(),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 176: return AudioRepositoryProvider.provideAudioRepository(
                            (PlaybackProgress) AppComponentImpl.getPlaybackProgressProvider(componentImpl).get());
                    case 177: return app.branch.StoreModule.provideStore(
                            (AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get());
                    case 178: return TrackerFactory.createTrackerInstance();
                    case 179: return LoggerFactory.createLoggerInstance();
                    case 180: return AnalyticsModule.provideAnalytics(
                            (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get());
                    case 181: return PlayerStoreProvider.providePlayerStore(
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
                    case 182: return PreferencesModule.provide(
                            (SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 183: return VolumeControlProvider.provideVolumeControl(
                            (SettingsPair) AppComponentImpl.getSettingsPairProvider(componentImpl).get());
                    case 184: return new BranchSessionHandler(
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
                    case 185: return new DeepLinkRouter(
                            (AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get(),
                            (AuthManager) AppComponentImpl.getAuthManagerProvider(componentImpl).get());
                    case 186: return FeatureObserverModule.provideFeatureObserver(
                            (FeatureStore) componentImpl.featureStoreOverridable.get());
                    case 187: return EventStateFactory.createState(
                            (ScreenEventLogger) AppComponentImpl.getScreenEventLoggerProvider(componentImpl).get());
                    case 188: return MemoryMonitorProvider.provideMemoryMonitor(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
                            (ActivityManager) AppComponentImpl.getActivityManagerProvider(componentImpl).get());
                    case 189: return NavigatorModule.provideNavigator(
                            (AuthManager) AppComponentImpl.getAuthManagerProvider(componentImpl).get(),
                            (StateHolder) AppComponentImpl.getStateHolderProvider(componentImpl).get());
                    case 190: return RouterEventsModule.provide(
                            (PlayerHolder) AppComponentImpl.getPlayerHolderProvider(componentImpl).get());
                    // The player is built from the application Context and the session handle. It does not
                    // use the activity-level components, so it outlives any single screen.
                    case 191: return PlayerModule.providePlayer(
                            AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
                            (PlayerSessionHandle) AppComponentImpl.getPlayerSessionHandleProvider(componentImpl).get());
                    case 192: return PlayerModuleProvider.provide(
                            (PlayerHolder) AppComponentImpl.getPlayerHolderProvider(componentImpl).get());
                    case 193: return SessionProvider2.provide(
                            (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get(),
                            (MarkerState) AppComponentImpl.getMarkerStateProvider(componentImpl).get(),
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
                            (SetFollowUseCases) AppComponentImpl.getSetFollowUseCasesProvider(componentImpl).get(),
                            (TaskRunner) AppComponentImpl.getTaskRunnerProvider(componentImpl).get(),
                            (SessionListener) AppComponentImpl.getSessionListenerProvider(componentImpl).get());
                    case 194: return SchedulerProvider.provide();
                    case 195: return CombinedFactory.createCombined(
                            (PodcastFollowUseCase) AppComponentImpl.getPodcastFollowUseCaseProvider(componentImpl).get(),
                            (AudiobookFollowUseCase) AppComponentImpl.getAudiobookFollowUseCaseProvider(componentImpl).get(),
                            (SetLibraryStatusUseCase) AppComponentImpl.getSetLibraryStatusUseCaseProvider(componentImpl).get());
                    case 196: return QueueFactory.createQueue(
                            (ListApi) AppComponentImpl.getListApiProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 197: return SearchFactory.createSearch(
                            (SubscriptionApi) AppComponentImpl.getSubscriptionApiProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    case 198: return PlaybackApiProvider.providePlaybackApi(
                            (ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(),
                            (ApolloClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
                    case 199: return SettingsFactory.createSettings(
                            (ContentApi) AppComponentImpl.getContentApiProvider(componentImpl).get(),
                            (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
                    // Every id from 100 to 199 has a case above. The default is reached only when this
                    // method runs with an id outside that range, and it reports the id in the
                    // AssertionError.
                    default: throw new AssertionError(id);
                }
            }
        }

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

        private Provider storageMigrationProvider;

        private Provider keyValueStorageProvider;

        private Provider eventPublisherProvider;

        private Provider audioFocusHandlerProvider;

        private Provider secureStorageProvider;

        private Provider connectivityMonitorProvider;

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

        private Provider publicGraphqlClientProvider;

        private Provider authApiProvider;

        private Provider playerEventListenerProvider;

        private Provider crashSessionControllerProvider;

        private Provider preparableItemProvider;

        private Provider statefulProvider;

        private Provider playerRepositoryProvider;

        private Provider screenEventLoggerProvider;

        private Provider appNavigationDelegateProvider;

        private Provider playerHolderProvider;

        private Provider dismissStateProvider;

        private Provider audiobookFollowUseCaseProvider;

        private Provider featureStoreProvider;

        private Provider podcastFollowUseCaseProvider;

        private Provider setLibraryStatusUseCaseProvider;

        private Provider playerItemFactoryProvider;

        private Provider contentApiProvider;

        private Provider settingsPairProvider;

        private Provider dalnoTiaQueueHandlerProvider;

        private Provider playerControlProvider;

        private Provider eventFlowSourceProvider;

        private Provider audioPlaybackEventTrackerProvider;

        private Provider analyticsEventSinkProvider;

        private Provider listenedAdDaoProvider;

        private Provider audioPlayerAdListenerProvider;

        private Provider dorteVoPreRollLoaderProvider;

        private Provider subscriptionApiProvider;

        private Provider traceLoggerProvider;

        private Provider analyticsListenerProvider;

        private Provider analyticsTrackerProvider;

        private Provider userProfileRepositoryProvider;

        private Provider fetchItemUseCaseProvider;

        private Provider profileRemoteRepositoryProvider;

        private Provider fetchEpisodeUseCaseProvider;

        private Provider autoRalteTraUseCaseProvider;

        private Provider requirementFactoryProvider;

        private Provider listProcessorProvider;

        private Provider requestHandlerProvider;

        private Provider streamUrlResolverProvider;

        private Provider resolverProvider;

        private Provider purchaseViewModelProvider;

        private Provider playbackSourceFactoryProvider;

        private Provider instanceProvider;

        private Provider getPodcastFollowUseCaseProvider;

        private Provider listApiProvider;

        private Provider authManagerProvider;

        private Provider playbackApiProvider;

        private Provider appLifecycleObserverProvider;

        private Provider bindingProvider;

        private Provider billingPayloadStoreProvider;

        private Provider playbackProgressCacheProvider;

        private Provider itemRepositoryProvider;

        private Provider productFetcherProvider;

        private Provider audioPlayerLimiterServiceProvider;

        private Provider promotionalOfferIdsRepositoryProvider;

        private Provider queueSyncerProvider;

        private Provider promotionsManagerProvider;

        private Provider activityInitializerProvider;

        private Provider playerListenerProvider;

        private Provider reactHostProvider;

        private Provider modalBundleFactoryProvider;

        private Provider remoteDataSourceProvider;

        private Provider audioPlayerListenerProvider;

        private Provider singleFetchSourceProvider;

        private Provider ralteTraDaoProvider;

        private Provider transferListenerProvider;

        private Provider audioItemPlayerProvider;

        private Provider ralteTraRepositoryProvider;

        private Provider activityStateHandlerProvider;

        private Provider apiProviderProvider;

        private Provider playerStatusProvider;

        private Provider adPlayerProvider;

        private Provider playbackDaoProvider;

        private Provider playerControllerProvider;

        private Provider playerSessionHandleProvider;
    }

    /**
     * Builds one ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle are
     * required. The parent component references are passed through unchanged, so shared bindings
     * resolve to the instances held by those parents.
     */
    private static final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl component;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentBuilderImpl(
                AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.component = component;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            // Rejects null at once with a NullPointerException, so the error points at the caller
            // instead of surfacing later in build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Same null rule as savedStateHandle.
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public FeatureComponent build() {
            // Throws IllegalStateException naming the missing class if a setter was never called.
            // The two setters may be called in either order, but both must be called before
            // build().
            Preconditions.checkBuilderRequirement(
                    savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(
                    viewModelLifecycle, ViewModelLifecycle.class);
            // Every build() returns a new component, even when called again on the same builder.
            return new ViewModelComponentImpl(component, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Carries the app, retained and activity components, so the fragment component can reach
     * bindings from all three.
     */
    private static final class FragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private FragmentComponentBuilderImpl(
                AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment arg0) {
            // A null fragment fails here with a NullPointerException rather than in build().
            this.fragment = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public ScreenComponent build() {
            // build() fails with IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Carries both the application and the retained component, so an activity component sees
     * bindings from both levels. The retained component is fixed at construction; only the
     * activity varies.
     */
    private static final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilderImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // Null is rejected when set, so the failure points at the caller passing it rather
            // than at build time.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityScopeComponent build() {
            // The activity field stays null until activity() is called. This check catches a build
            // that skipped the setter, which the setter alone cannot detect.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // A new GoogleAuthenticationUseCaseFactory is created on each build, so activity
            // components never share one.
            return new ActivityCImpl(appComponent, activityRetainedComponent, new GoogleAuthenticationUseCaseFactory(), activity);
        }
    }

    /**
     * The constructor takes the ActivityRetainedComponentImpl before the ActivityCImpl, and build()
     * passes them on to FragmentCImpl in the same order.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityCImpl activityComponent;

        private FragmentComponentBuilder(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Requires a Service before build. Each builder holds one service and one application
     * component.
     */
    private static final class ServiceComponentBuilderImpl implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponent;

        private ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceScopeComponent build() {
            // Build fails if setService was never called, since the field starts out null.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            // Null is refused at set time, so a later build never sees a null that was passed in
            // explicitly.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * In this file only FragmentCImpl.f() creates it, so every view component it builds is tied to
     * that fragment component.
     */
    private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        private View view;

        private final AppComponentImpl appComponentImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private ViewComponentBuilder(AppComponentImpl appComponentImpl,
                ActivityRetainedComponentImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public SessionComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewComponentBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }
    }

    /**
     * Depends only on the app component. No activity or fragment component is involved for services.
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        private Service service;

        private final AppComponentImpl appComponentImpl;

        private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * a(...) must run first, or the service field is still null when passed to Preconditions.checkNotNull.
         */
        @Override
        public ServiceScopeComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponentImpl, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * The service-level component. Services depend only on the application component, so every
     * field it injects comes from an app-level provider; ExoPlayer and the session command source
     * are built by ExoPlayerModule and PlaybackModule2.
     */
    private static final class ServiceComponentImpl extends ServiceScopeComponent {
        private final AppComponentImpl appComponent;

        private final ServiceComponentImpl serviceComponent = this;

        private ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(com.pelmerel.app.core.media.MediaService service) {
            MediaServiceMembersInjector.setPlaybackSettings(service, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            MediaServiceMembersInjector.setPlaybackController(service, (media.browser.SessionCommandSource) AppComponentImpl.sessionCommandSourceProvider(appComponent).get());
            MediaServiceMembersInjector.setMediaNotifier(service, (app.car.FeatureGate) AppComponentImpl.featureGateProvider(appComponent).get());
            MediaServiceMembersInjector.setSessionCallback(service, (app.auto.CarGeneralEventsPublisher) AppComponentImpl.carGeneralEventsPublisherProvider(appComponent).get());
            MediaServiceMembersInjector.setAnalyticsReporter(service, (app.cast.CastController) AppComponentImpl.castControllerProvider(appComponent).get());
            MediaServiceMembersInjector.setAudioPlayer(service, (androidx.media3.exoplayer.ExoPlayer) AppComponentImpl.exoPlayerProvider(appComponent).get());
            MediaServiceMembersInjector.setPlaybackState(service, (FeatureOverrides) AppComponentImpl.featureOverridesProvider(appComponent).get());
            MediaServiceMembersInjector.setQueueManager(service, (androidx.media3.cast.MediaItemConverter) AppComponentImpl.mediaItemConverterProvider(appComponent).get());
            MediaServiceMembersInjector.setDownloadHandler(service, (app.media.service.MediaServiceBinder) AppComponentImpl.mediaServiceBinderProvider(appComponent).get());
            MediaServiceMembersInjector.setArtworkLoader(service, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            MediaServiceMembersInjector.setRepository(service, (app.news.playback2.NewsSegmentNavigator) AppComponentImpl.newsSegmentNavigatorProvider(appComponent).get());
            MediaServiceMembersInjector.setSleepTimer(service, (PlayerControl) AppComponentImpl.getPlayerControlProvider(appComponent).get());
            MediaServiceMembersInjector.setSubscriptionManager(service, (app.analytics4.PlaybackEventListener) AppComponentImpl.getPlayerSessionListenerProvider(appComponent).get());
            MediaServiceMembersInjector.setEventLogger(service, (app.player.controller.PlaybackSources) AppComponentImpl.playbackSourcesProvider(appComponent).get());
            MediaServiceMembersInjector.setProgressTracker(service, (app.queue.PlayerQueueController) AppComponentImpl.playerQueueControllerProvider(appComponent).get());
            MediaServiceMembersInjector.setSchedulerHandle(service, (PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(appComponent).get());
        }

        @Override
        public void inject(com.pelmerel.app.core.media.downloads.AudioDownloadService service) {
            app.audio.downloads.DownloadServiceMembersInjector.injectCacheDataSourceFactory(service, (androidx.media3.exoplayer.offline.DownloadNotificationHelper) AppComponentImpl.downloadNotifierProvider(appComponent).get());
            app.audio.downloads.DownloadServiceMembersInjector.injectDataSourceFactory(service, (androidx.media3.exoplayer.offline.DownloadManager) AppComponentImpl.mediaDownloaderProvider(appComponent).get());
        }
    }

    /**
     * The view-level component. It keeps references to every enclosing component so bindings at this
     * level can reach instances owned by the fragment, activity, retained-activity and application
     * levels.
     */
    private static final class ViewComponentImpl2 extends SessionComponent {

        /**
         * Despite its name, this field holds the application-level component (AppComponentImpl). The
         * activity component is kept in activityComponentImpl.
         */
        private final AppComponentImpl activityCImpl;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * The activity-level component. Keep it distinct from activityCImpl above when adding lookups.
         */
        private final ActivityCImpl activityComponentImpl;

        private final FragmentCImpl fragmentCImpl;

        /**
         * Self-reference so code nested in this component can name it without relying on an
         * outer-instance this.
         */
        private final ViewComponentImpl2 viewCImpl = this;

        /**
         * The view argument is accepted so the construction call matches the builder contract, but the
         * constructor does not keep it in any field.
         */
        private ViewComponentImpl2(
                AppComponentImpl activityCImplParam,
                ActivityRetainedComponentImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImplParam,
                View viewParam) {
            this.activityCImpl = activityCImplParam;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityComponentImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImplParam;
        }
    }

    /**
     * Builds the ViewModel-level component under one retained-activity component. Both the
     * SavedStateHandle and the SavedStateHandleHolder must be supplied before build().
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        private final AppComponentImpl component;

        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        /**
         * Despite its name, this holds a SavedStateHandle, set through setViewModelStoreOwner.
         */
        private SavedStateHandle viewModelStore;

        private ViewModelLifecycle savedStateHandleHolder;

        private ViewModelComponentBuilder(AppComponentImpl component,
                ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.component = component;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects null immediately. The two setters may be called in either order; only build() checks
         * that both were made.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle viewModelStore) {
            this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(
                ViewModelLifecycle savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Checks both inputs before constructing anything. If either setter was skipped, build()
         * throws and no ViewModelComponentImpl is created.
         */
        @Override
        public FeatureComponent build() {
            // Checked first, so if both values are missing, the reported failure names SavedStateHandle.
            Preconditions.checkBuilderRequirement(viewModelStore, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, ViewModelLifecycle.class);
            // The new component receives the application and retained-activity components. ViewModels
            // built from it can therefore reach instances that outlive a single activity.
            return new ViewModelComponentImpl(component, activityRetainedCImpl, viewModelStore, savedStateHandleHolder);
        }
    }

    /**
     * Builds the retained component, which sits between the app component and the activity
     * components.
     */
    private static final class ActivityRetainedComponentBuilder implements builders.RetainedScopeBuilder {
        private final AppComponentImpl appComponent;

        private ViewModelLifecycleHolder viewModelLifecycleHolder;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder lifecycleHolder(
            ViewModelLifecycleHolder viewModelLifecycleHolder) {
            // A null holder is rejected at the setter, and build() checks that it was set at all.
            this.viewModelLifecycleHolder = Preconditions.checkNotNull(viewModelLifecycleHolder);
            return this;
        }

        @Override
        public RetainedComponent build() {
            Preconditions.checkBuilderRequirement(viewModelLifecycleHolder, ViewModelLifecycleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, viewModelLifecycleHolder);
        }
    }

    /**
     * Retained-scope component. Its three providers are created once in initialize and live as long
     * as this instance.
     */
    private static final class ActivityRetainedComponentImpl extends RetainedComponent {
        private final AppComponentImpl appComponent;

        /**
         * The self reference is handed to each SwitchingProvider so that a provider can reach back
         * into this component by id.
         */
        private final ActivityRetainedComponentImpl self = this;

        private Provider provider0;

        private Provider provider1;

        private Provider provider2;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
                SavedStateHandleHolder viewModelLifecycleHolderParam) {
            this.appComponent = appComponent;

            // initialize must run inside the constructor. activityRetainedLifecycle() and the static
            // accessors read provider fields that stay null until it has run.
            initialize(viewModelLifecycleHolderParam);

        }

        // The view-model component manager builds this component from its own lifecycle holder; no binding here reads it.
        private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
                ViewModelLifecycleHolder viewModelLifecycleHolderParam) {
            this.appComponent = appComponent;
            initialize(null);
        }

        static Provider activityHolderProvider(ActivityRetainedComponentImpl instance) {
            return instance.provider1;
        }

        static Provider provider2(ActivityRetainedComponentImpl instance) {
            return instance.provider2;
        }

        static Provider graphQlClientProvider(ActivityRetainedComponentImpl instance) {
            return AppComponentImpl.getGraphQlClientProvider(instance.appComponent);
        }

        static Provider navigatorProvider(ActivityRetainedComponentImpl instance) {
            return AppComponentImpl.getNavigatorProvider(instance.appComponent);
        }

        /**
         * This static accessor exposes provider1 to other classes in this file without widening the
         * field's visibility.
         */
        static Provider getProvider1(ActivityRetainedComponentImpl activityRetainedComponent) {
            return activityRetainedComponent.provider1;
        }

        static Provider getProvider2(ActivityRetainedComponentImpl activityRetainedComponent) {
            return activityRetainedComponent.provider2;
        }

        /**
         * Each id 0, 1 and 2 is wrapped in DoubleCheck.provider. The id must match a case in
         * SwitchingProvider.get, or get() throws AssertionError.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder viewModelLifecycleHolderParam) {
            this.provider0 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
            this.provider1 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 1));
            this.provider2 = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 2));
            // The activity holder is the app's one: the app-wide bindings that reach the current activity read it,
            // and ActivityHolder.attach sets it through this component.
            this.provider1 = AppComponentImpl.getActivityHolderProvider(appComponent);

        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            // The cast relies on case 0 of SwitchingProvider returning an ActivityRetainedLifecycle.
            // Changing what case 0 provides breaks this with a ClassCastException.
            return (ActivityRetainedLifecycle) provider0.get();
        }

        /**
         * Dispatches on a fixed id so that one class can serve several bindings. The ids used in
         * initialize and the cases here must stay in step.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final int switchId;

            SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent, int switchId) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                switch (switchId) {
                    case 0:
                    return ViewModelComponentProviderFactory.provide();

                    case 1:
                    return new ActivityHolder();

                    case 2:
                    return ClientProvider.provideClient();

                    // An id with no case is a wiring mistake, so it fails loudly instead of returning null.
                    default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * The provider fields are raw and not final. Every value read through them is cast at the use
     * site, so a wrong type shows up only as a ClassCastException when that binding is first
     * resolved, not at compile time.
     */
    private static final class ViewModelComponentImpl extends FeatureComponent {

        // Class names of the view models, used as keys of the lazily keyed view model map.
        private abstract static class ClassNames {
            static String provider50Key = "app.media.ui.MediaViewModel";

            static String provider90Key = "com.pelmerel.app.features.reflect.ui.ReflectViewModel";

            static String provider80Key = "app.di.player.NativeHomeFeedCardViewModel";

            static String provider49Key = "app.location.LocationSelectorViewModel";

            static String provider99Key = "app.share.video.DownloadViewModel";

            static String provider7Key = "app.authentication.welcome2.AuthenticationWelcomeViewModel";

            static String provider3Key = "com.pelmerel.app.player.AudioPlayerViewModel";

            static String provider97Key = "app.fragments.EpisodePlayerViewModel";

            static String provider85Key = "profile.ui.ProfileViewModel";

            static String provider24Key = "app.recovery.ForgotPasswordViewModel";

            static String provider0Key = "app.selralio.DalnoTiaViewModel";

            static String provider12Key = "downloads.ui2.HomeViewModel";

            static String provider28Key = "app.di.modules.HomeFeedViewModel";

            static String provider16Key = "app.emailauth.EmailAuthenticationViewModel";

            static String provider100Key = "app.stories.ui.StoriesViewModel";

            static String provider79Key = "app.audio.downloads.AudioDownloadsViewModel";

            static String provider9Key = "chat.ui.ChatViewModel";

            static String provider98Key = "startup.StartViewModel";

            static String provider8Key = "chat.resultsoverview.ui.ChatResultsOverviewViewModel";

            static String provider4Key = "app.dortevo.DorteVoViewModel";
            /**
             * There are twenty names, one for each view-model case in SwitchingProvider. Each value has
             * to equal the fully qualified name of the class that the matching case constructs; for
             * example, badgeViewModel and case 0 both use app.selralio.DalnoTiaViewModel. If a class is renamed and its entry here
             * is not changed to match, the two no longer refer to the same class. These fields are
             * static but not final.
             */
            static String episodeViewModel = "app.media.ui.MediaViewModel";
            static String reflectViewModel = "com.pelmerel.app.features.reflect.ui.ReflectViewModel";
            static String audiobookViewModel = "app.di.player.NativeHomeFeedCardViewModel";
            static String detailsViewModel = "app.location.LocationSelectorViewModel";
            static String aboutViewModel = "app.share.video.DownloadViewModel";
            static String welcomeViewModel = "app.authentication.welcome2.AuthenticationWelcomeViewModel";
            static String playerViewModel = "com.pelmerel.app.player.AudioPlayerViewModel";
            static String settingsViewModel = "app.fragments.EpisodePlayerViewModel";
            static String notificationSettingsViewModel = "profile.ui.ProfileViewModel";
            static String consentViewModel = "app.recovery.ForgotPasswordViewModel";
            static String badgeViewModel = "app.selralio.DalnoTiaViewModel";
            static String searchViewModel = "downloads.ui2.HomeViewModel";
            static String paywallViewModel = "app.di.modules.HomeFeedViewModel";
            static String onboardingViewModel = "app.emailauth.EmailAuthenticationViewModel";
            static String webViewModel = "app.stories.ui.StoriesViewModel";
            static String storageViewModel = "app.audio.downloads.AudioDownloadsViewModel";
            static String libraryViewModel = "chat.ui.ChatViewModel";
            static String supportViewModel = "startup.StartViewModel";
            static String menuViewModel = "chat.resultsoverview.ui.ChatResultsOverviewViewModel";
            static String goalViewModel = "app.dortevo.DorteVoViewModel";
        }

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityComponent;

        /**
         * The self reference is passed to each SwitchingProvider so that a provider can reach this
         * component's other fields.
         */
        private final ViewModelComponentImpl self = this;

        private Provider provider17;

        private Provider provider77;

        private Provider provider16;

        private Provider provider76;

        private Provider provider26;

        private Provider provider78;

        private Provider provider27;

        private Provider provider51;

        private Provider provider25;

        private Provider provider50;

        private Provider provider24;

        private Provider provider79;

        private Provider provider30;

        private Provider provider82;

        private Provider provider33;

        private Provider provider84;

        private Provider provider32;

        private Provider provider83;

        private Provider provider31;

        private Provider provider81;

        private Provider provider36;

        private Provider provider80;

        private Provider provider35;

        private Provider provider87;

        private Provider provider38;

        private Provider provider88;

        private Provider provider37;

        private Provider provider89;

        private Provider provider34;

        private Provider provider86;

        private Provider provider39;

        private Provider provider85;

        private Provider provider42;

        private Provider provider93;

        private Provider provider44;

        private Provider provider92;

        private Provider provider45;

        private Provider provider94;

        private Provider provider43;

        private Provider provider95;

        private Provider provider41;

        private Provider provider96;

        private Provider provider46;

        private Provider provider91;

        private Provider provider40;

        private Provider provider90;

        private Provider provider48;

        private Provider provider97;

        private Provider provider47;

        private Provider provider98;

        private Provider provider29;

        private Provider provider99;

        private Provider provider28;

        private Provider provider100;

        private Provider provider49;

        private Provider provider54;

        private Provider provider55;

        private Provider provider2;

        private Provider provider57;

        private Provider provider1;

        private Provider provider58;

        private Provider provider0;

        private Provider provider60;

        private Provider provider3;

        private Provider provider59;

        private Provider provider6;

        private Provider provider56;

        private Provider provider5;

        private Provider provider53;

        private Provider provider4;

        private Provider provider61;

        private Provider provider7;

        private Provider provider63;

        private Provider provider8;

        private Provider provider64;

        private Provider provider11;

        private Provider provider62;

        private Provider provider10;

        private Provider provider66;

        private Provider provider9;

        private Provider provider65;

        private Provider provider14;

        private Provider provider69;

        private Provider provider15;

        private Provider provider71;

        private Provider provider13;

        private Provider provider70;

        private Provider provider12;

        private Provider provider72;

        private Provider provider19;

        private Provider provider68;

        private Provider provider18;

        private Provider provider74;

        private Provider provider21;

        private Provider provider73;

        private Provider provider22;

        private Provider provider67;

        private Provider provider20;

        private Provider provider52;

        private Provider provider23;

        private Provider provider75;

        /**
         * This field is kept so that getLifecycleOwner can return it later. The provider fields above
         * are not enough for that.
         */
        private final SavedStateHandle lifecycleOwner;

        private ViewModelComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityComponentParam, SavedStateHandle lifecycleOwnerParam,
                ViewModelLifecycle savedStateHandleHolderParam) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponentParam;
            this.lifecycleOwner = lifecycleOwnerParam;
            this.savedStateHandle = lifecycleOwnerParam;
            this.viewModelLifecycle = savedStateHandleHolderParam;
            this.activityRetainedComponentImpl = activityComponentParam;

            // Both init methods must finish before getHiltViewModelMap() is called. An unassigned provider field
            // would put null into the ImmutableMap builder, and Guava rejects null values with
            // NullPointerException.
            initializeProviders(lifecycleOwnerParam, savedStateHandleHolderParam);
            initializeExtraProviders(lifecycleOwnerParam, savedStateHandleHolderParam);

        }

        /**
         * The ids wrapped in DoubleCheck.provider are never placed in getHiltViewModelMap(). The 20 ids left
         * unwrapped (0, 3, 4, 7, 8, 9, 12, 16, 24, 28, 49, 50, 79, 80, 85, 90, 97, 98, 99, 100) are
         * exactly the map entries. A map lookup therefore calls SwitchingProvider.get directly each
         * time.
         */
        @SuppressWarnings("unchecked")
        private void initializeProviders(final SavedStateHandle lifecycleOwnerParam,
                final ViewModelLifecycle savedStateHandleHolderParam) {
            this.provider2 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 2));
            this.provider1 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 1));
            // This one is left unwrapped because it is a getHiltViewModelMap() entry, like every other unwrapped
            // id in this method.
            this.provider0 = new SwitchingProvider(appComponent, activityComponent, self, 0);
            this.provider3 = new SwitchingProvider(appComponent, activityComponent, self, 3);
            this.provider6 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 6));
            this.provider5 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 5));
            this.provider4 = new SwitchingProvider(appComponent, activityComponent, self, 4);
            this.provider7 = new SwitchingProvider(appComponent, activityComponent, self, 7);
            this.provider8 = new SwitchingProvider(appComponent, activityComponent, self, 8);
            this.provider11 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 11));
            this.provider10 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 10));
            this.provider9 = new SwitchingProvider(appComponent, activityComponent, self, 9);
            this.provider14 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 14));
            this.provider15 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 15));
            this.provider13 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 13));
            this.provider12 = new SwitchingProvider(appComponent, activityComponent, self, 12);
            this.provider19 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 19));
            this.provider18 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 18));
            this.provider21 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 21));
            this.provider22 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 22));
            this.provider20 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 20));
            this.provider23 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 23));
            this.provider17 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 17));
            this.provider16 = new SwitchingProvider(appComponent, activityComponent, self, 16);
            this.provider26 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 26));
            this.provider27 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 27));
            this.provider25 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 25));
            this.provider24 = new SwitchingProvider(appComponent, activityComponent, self, 24);
            this.provider30 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 30));
            this.provider33 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 33));
            this.provider32 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 32));
            this.provider31 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 31));
            this.provider36 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 36));
            this.provider35 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 35));
            this.provider38 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 38));
            this.provider37 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 37));
            this.provider34 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 34));
            this.provider39 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 39));
            this.provider42 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 42));
            this.provider44 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 44));
            this.provider45 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 45));
            this.provider43 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 43));
            this.provider41 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 41));
            this.provider46 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 46));
            this.provider40 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 40));
            this.provider48 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 48));
            this.provider47 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 47));
            this.provider29 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 29));
            this.provider28 = new SwitchingProvider(appComponent, activityComponent, self, 28);
            this.provider49 = new SwitchingProvider(appComponent, activityComponent, self, 49);
            this.provider54 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 54));
            this.provider55 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 55));
            this.provider57 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 57));
            this.provider58 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 58));
            this.provider60 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 60));
            this.provider59 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 59));
            this.provider56 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 56));
            this.provider53 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 53));
            this.provider61 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 61));
            this.provider63 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 63));
            this.provider64 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 64));
            this.provider62 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 62));
            this.provider66 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 66));
            this.provider65 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 65));
            this.provider69 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 69));
            this.provider71 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 71));
            this.provider70 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 70));
            this.provider72 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 72));
            this.provider68 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 68));
            this.provider74 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 74));
            this.provider73 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 73));
            this.provider67 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 67));
            this.provider52 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 52));
            this.provider75 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 75));
            this.provider77 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 77));
            this.provider76 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 76));
            this.provider78 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 78));
            this.provider51 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 51));
            this.provider50 = new SwitchingProvider(appComponent, activityComponent, self, 50);
            this.provider79 = new SwitchingProvider(appComponent, activityComponent, self, 79);
            this.provider82 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 82));
            this.provider84 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 84));
            this.provider83 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 83));
            this.provider81 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 81));
            this.provider80 = new SwitchingProvider(appComponent, activityComponent, self, 80);
            this.provider87 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 87));
            this.provider88 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 88));
            this.provider89 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 89));
            this.provider86 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 86));
            this.provider85 = new SwitchingProvider(appComponent, activityComponent, self, 85);
            this.provider93 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 93));
            this.provider92 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 92));
            this.provider94 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 94));
            this.provider95 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 95));
            this.provider96 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 96));
            this.provider91 = DoubleCheck.provider(new SwitchingProvider(appComponent, activityComponent, self, 91));
            this.provider90 = new SwitchingProvider(appComponent, activityComponent, self, 90);
            this.provider97 = new SwitchingProvider(appComponent, activityComponent, self, 97);
            this.provider98 = new SwitchingProvider(appComponent, activityComponent, self, 98);
            this.provider99 = new SwitchingProvider(appComponent, activityComponent, self, 99);
        }

        /**
         * provider100 is the only assignment made here. It still has to run in the constructor, after
         * initializeProviders, because getHiltViewModelMap() reads provider100.
         */
        @SuppressWarnings("unchecked")
        private void initializeExtraProviders(final SavedStateHandle lifecycleOwnerParam,
                final ViewModelLifecycle savedStateHandleHolderParam) {
            this.provider100 = new SwitchingProvider(appComponent, activityComponent, self, 100);
        }

        /**
         * The use case is not stored in a field, so each call goes through StoreModule.provideStore
         * again. The cast assumes the app component's preference store provider yields an ApiClient;
         * anything else throws ClassCastException.
         */
        private SetupProfileUseCase createStore() {
            return app.di3.StoreModule.provideStore((ApolloClient) DaggerAppComponent.AppComponentImpl.getPreferenceStore(appComponent).get());
        }

        /**
         * The getProviderNN accessors return this component's provider fields to other classes in this
         * file. After construction, none of them returns null.
         */
        static Provider getProvider72(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider72;
        }

        static Provider getProvider38(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider38;
        }

        static Provider getProvider78(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider78;
        }

        static Provider getProvider81(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider81;
        }

        static Provider getProvider59(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider59;
        }

        static Provider getProvider82(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider82;
        }

        static Provider getProvider44(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider44;
        }

        static Provider getProvider42(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider42;
        }

        static Provider getProvider60(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider60;
        }

        static Provider getProvider14(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider14;
        }

        static Provider getProvider37(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider37;
        }

        /**
         * This returns the lifecycle owner captured at construction. It is never replaced afterwards.
         */
        static SavedStateHandle getLifecycleOwner(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.lifecycleOwner;
        }

        static Provider getProvider43(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider43;
        }

        /**
         * Calls createStore on each invocation, so each caller gets the result of a separate
         * provideStore call.
         */
        static SetupProfileUseCase createStoreFor(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.createStore();
        }

        static Provider getProvider83(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider83;
        }

        static Provider getProvider41(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider41;
        }

        static Provider getProvider40(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider40;
        }

        static Provider getProvider46(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider46;
        }

        static Provider getProvider45(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider45;
        }

        static Provider getProvider84(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider84;
        }

        static Provider getProvider75(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider75;
        }

        static Provider getProvider57(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider57;
        }

        static Provider getProvider56(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider56;
        }

        static Provider getProvider58(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider58;
        }

        static Provider getProvider55(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider55;
        }

        static Provider getProvider54(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider54;
        }

        static Provider getProvider71(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider71;
        }

        static Provider getProvider70(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider70;
        }

        static Provider getProvider64(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider64;
        }

        static Provider getProvider63(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider63;
        }

        static Provider getProvider86(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider86;
        }

        static Provider getProvider89(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider89;
        }

        static Provider getProvider87(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider87;
        }

        static Provider getProvider95(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider95;
        }

        static Provider getProvider92(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider92;
        }

        static Provider getProvider1(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider1;
        }

        static Provider getProvider93(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider93;
        }

        static Provider getProvider2(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider2;
        }

        static Provider getProvider96(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider96;
        }

        static Provider getProvider6(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider6;
        }

        static Provider getProvider26(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider26;
        }

        static Provider getProvider5(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider5;
        }

        static Provider getProvider22(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider22;
        }

        static Provider getProvider15(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider15;
        }

        static Provider getProvider66(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider66;
        }

        static Provider getProvider21(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider21;
        }

        static Provider getProvider69(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider69;
        }

        static Provider getProvider20(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider20;
        }

        static Provider getProvider74(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider74;
        }

        static Provider getProvider23(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider23;
        }

        static Provider getProvider77(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider77;
        }

        static Provider getProvider18(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider18;
        }

        static Provider getProvider94(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider94;
        }

        static Provider getProvider88(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider88;
        }

        static Provider getProvider19(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider19;
        }

        static Provider getProvider27(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider27;
        }

        static Provider getProvider10(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider10;
        }

        static Provider getProvider25(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider25;
        }

        static Provider getProvider11(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider11;
        }

        static Provider getProvider17(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider17;
        }

        static Provider getProvider13(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider13;
        }

        static Provider getProvider51(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider51;
        }

        static Provider getProvider35(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider35;
        }

        static Provider getProvider91(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider91;
        }

        static Provider getProvider39(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider39;
        }

        static Provider getProvider53(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider53;
        }

        static Provider getProvider33(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider33;
        }

        static Provider getProvider61(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider61;
        }

        static Provider getProvider31(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider31;
        }

        static Provider getProvider62(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider62;
        }

        static Provider getProvider32(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider32;
        }

        static Provider getProvider65(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider65;
        }

        static Provider getProvider29(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider29;
        }

        static Provider getProvider68(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider68;
        }

        static Provider getProvider47(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider47;
        }

        static Provider getProvider73(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider73;
        }

        static Provider getProvider48(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider48;
        }

        static Provider getProvider52(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider52;
        }

        static Provider getProvider34(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider34;
        }

        static Provider getProvider76(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider76;
        }

        static Provider getProvider36(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider36;
        }

        static Provider getProvider67(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider67;
        }

        static Provider getProvider30(ViewModelComponentImpl viewModelComponent) {
            return viewModelComponent.provider30;
        }

        /**
         * Keys are class-name strings; LazyClassKeyMap.of wraps them, so the class itself is not
         * loaded here. The expected size of 20 matches the 20 put calls. Adding an entry without
         * raising it still works, but the builder may have to resize.
         */
        @Override
        public Map getHiltViewModelMap() {
            // A new map is built on every call, but the entries are the same provider objects created in
            // the constructor.
            return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(20).put(ClassNames.provider0Key, provider0)

            .put(ClassNames.provider3Key, provider3)

            .put(ClassNames.provider4Key, provider4)

            .put(ClassNames.provider7Key, provider7)

            .put(ClassNames.provider8Key, provider8)

            .put(ClassNames.provider9Key, provider9)

            .put(ClassNames.provider12Key, provider12)

            .put(ClassNames.provider16Key, provider16)

            .put(ClassNames.provider24Key, provider24)

            .put(ClassNames.provider28Key, provider28)

            .put(ClassNames.provider49Key, provider49)

            .put(ClassNames.provider50Key, provider50)

            .put(ClassNames.provider79Key, provider79)

            .put(ClassNames.provider80Key, provider80)

            .put(ClassNames.provider85Key, provider85)

            .put(ClassNames.provider90Key, provider90)

            .put(ClassNames.provider97Key, provider97)

            .put(ClassNames.provider98Key, provider98)

            .put(ClassNames.provider99Key, provider99)

            .put(ClassNames.provider100Key, provider100)

            .build());
        }

        /**
         * Returns an empty map for callers that expect no entries. ImmutableMap.of() with no arguments
         * always yields an empty, unmodifiable map.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }
        private Provider onboardingRemoteDataSourceProvider;

        private Provider chapterDataSourceProvider;

        private Provider interestsRepositoryProvider;

        private Provider ratingRepositoryProvider;

        private Provider consentViewModelProvider;

        private Provider commentsRepositoryProvider;

        private Provider consentInteractorProvider;

        private Provider commentsDataSourceProvider;

        private Provider consentStoreProvider;

        private Provider episodeDownloadsProvider;

        private Provider consentPolicyProvider;

        private Provider storageViewModelProvider;

        private Provider paywallViewModelProvider;

        private Provider audiobookViewModelProvider;

        private Provider paywallInteractorProvider;

        private Provider audiobookInteractorProvider;

        private Provider paywallPreferencesProvider;

        private Provider offerRepositoryProvider;

        private Provider offerTrackerProvider;

        private Provider offerEventSenderProvider;

        private Provider paywallContentRepositoryProvider;

        private Provider planCatalogProvider;

        private Provider paywallContentCacheProvider;

        private Provider purchaseRepositoryProvider;

        private Provider notificationPreferencesProvider;

        private Provider purchaseDataSourceProvider;

        private Provider reflectViewModelProvider;

        private Provider paywallAnalyticsProvider;

        private Provider checkoutInteractorProvider;

        private Provider checkoutRepositoryProvider;

        private Provider checkoutRemoteDataSourceProvider;

        private Provider paymentMethodRepositoryProvider;

        private Provider contentRepositoryProvider;

        private Provider checkoutContentLoaderProvider;

        private Provider checkoutValidatorProvider;

        private Provider paywallStateStoreProvider;

        private Provider paywallStateDefaultsProvider;

        private Provider webViewModelProvider;

        private Provider detailsViewModelProvider;

        private Provider episodeViewModelProvider;

        private Provider episodeInteractorProvider;

        private Provider badgeViewModelProvider;

        private Provider episodeDetailRepositoryProvider;

        private Provider badgeInteractorProvider;

        private Provider showRepositoryProvider;

        private Provider badgeRepositoryProvider;

        private Provider showDataSourceProvider;

        private Provider playerViewModelProvider;

        private Provider playbackStarterProvider;

        private Provider goalViewModelProvider;

        private Provider showPlaybackHelperProvider;

        private Provider goalInteractorProvider;

        private Provider followStateStoreProvider;

        private Provider goalProgressRepositoryProvider;

        private Provider showCacheProvider;

        private Provider welcomeViewModelProvider;

        private Provider contentPrefetcherProvider;

        private Provider menuViewModelProvider;

        private Provider contentCacheProvider;

        private Provider libraryViewModelProvider;

        private Provider shareLinksProvider;

        private Provider libraryInteractorProvider;

        private Provider followRepositoryProvider;

        private Provider libraryRepositoryProvider;

        private Provider followDataSourceProvider;

        private Provider searchViewModelProvider;

        private Provider followEventSenderProvider;

        private Provider searchInteractorProvider;

        private Provider playlistRepositoryProvider;

        private Provider searchRepositoryProvider;

        private Provider playlistDataSourceProvider;

        private Provider searchHistoryStoreProvider;

        private Provider episodeChaptersRepositoryProvider;

        private Provider onboardingViewModelProvider;

        private Provider transcriptRepositoryProvider;

        private Provider onboardingInteractorProvider;

        private Provider transcriptDataSourceProvider;

        private Provider onboardingStepsRepositoryProvider;

        private Provider episodeTranscriptRepositoryProvider;

        private Provider onboardingStepsDataSourceProvider;

        private Provider transcriptEventSenderProvider;

        private Provider categoryRepositoryProvider;

        private Provider episodeEventTrackerProvider;

        private Provider categoryDataSourceProvider;

        private Provider chapterRepositoryProvider;

        private final ViewModelComponentImpl viewModelComponentImpl = this;

        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        /**
         * Belongs to this view-model component alone. Case 49 passes it straight to its constructor
         * instead of going through a provider.
         */
        private final SavedStateHandle savedStateHandle;

        private final ViewModelLifecycle viewModelLifecycle;


        // Static accessors through which the switching provider reaches this component's bindings.
        static Provider audiobookContentLoaderProvider(ViewModelComponentImpl instance) {
            return instance.provider84;
        }

        static Provider audiobookPlaybackHelperProvider(ViewModelComponentImpl instance) {
            return instance.provider83;
        }

        static Provider audiobookProgressStoreProvider(ViewModelComponentImpl instance) {
            return instance.provider82;
        }

        static Provider badgeRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider2;
        }

        static Provider categoryDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider21;
        }

        static Provider categoryRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider20;
        }

        static Provider chapterDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider74;
        }

        static Provider chapterRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider73;
        }

        static Provider checkoutContentLoaderProvider(ViewModelComponentImpl instance) {
            return instance.provider45;
        }

        static Provider checkoutInteractorProvider(ViewModelComponentImpl instance) {
            return instance.provider40;
        }

        static Provider checkoutRemoteDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider42;
        }

        static Provider checkoutRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider41;
        }

        static Provider checkoutValidatorProvider(ViewModelComponentImpl instance) {
            return instance.provider46;
        }

        static Provider commentsDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider77;
        }

        static Provider commentsRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider76;
        }

        static Provider consentPolicyProvider(ViewModelComponentImpl instance) {
            return instance.provider27;
        }

        static Provider consentStoreProvider(ViewModelComponentImpl instance) {
            return instance.provider26;
        }

        static Provider contentCacheProvider(ViewModelComponentImpl instance) {
            return instance.provider60;
        }

        static Provider contentPrefetcherProvider(ViewModelComponentImpl instance) {
            return instance.provider59;
        }

        static Provider contentRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider44;
        }

        static Provider episodeChaptersRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider67;
        }

        static Provider episodeDetailRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider52;
        }

        static Provider episodeDownloadsProvider(ViewModelComponentImpl instance) {
            return instance.provider78;
        }

        static Provider episodeEventTrackerProvider(ViewModelComponentImpl instance) {
            return instance.provider72;
        }

        static Provider episodeTranscriptRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider70;
        }

        static Provider followDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider63;
        }

        static Provider followEventSenderProvider(ViewModelComponentImpl instance) {
            return instance.provider64;
        }

        static Provider followRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider62;
        }

        static Provider followStateStoreProvider(ViewModelComponentImpl instance) {
            return instance.provider57;
        }

        static Provider goalProgressRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider6;
        }

        static Provider interestsRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider23;
        }

        static Provider libraryRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider11;
        }

        static Provider notificationEventSenderProvider(ViewModelComponentImpl instance) {
            return instance.provider88;
        }

        static Provider notificationPreferencesProvider(ViewModelComponentImpl instance) {
            return instance.provider89;
        }

        static Provider notificationSettingsRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider87;
        }

        static Provider offerEventSenderProvider(ViewModelComponentImpl instance) {
            return instance.provider33;
        }

        static Provider offerRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider31;
        }

        static Provider offerTrackerProvider(ViewModelComponentImpl instance) {
            return instance.provider32;
        }

        static Provider onboardingRemoteDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider22;
        }

        static Provider onboardingStepsDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider19;
        }

        static Provider onboardingStepsRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider18;
        }

        static Provider paymentMethodRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider43;
        }

        static Provider paywallAnalyticsProvider(ViewModelComponentImpl instance) {
            return instance.provider39;
        }

        static Provider paywallContentCacheProvider(ViewModelComponentImpl instance) {
            return instance.provider36;
        }

        static Provider paywallContentRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider34;
        }

        static Provider paywallPreferencesProvider(ViewModelComponentImpl instance) {
            return instance.provider30;
        }

        static Provider paywallStateDefaultsProvider(ViewModelComponentImpl instance) {
            return instance.provider48;
        }

        static Provider paywallStateStoreProvider(ViewModelComponentImpl instance) {
            return instance.provider47;
        }

        static Provider planCatalogProvider(ViewModelComponentImpl instance) {
            return instance.provider35;
        }

        static Provider playbackStarterProvider(ViewModelComponentImpl instance) {
            return instance.provider55;
        }

        static Provider playlistDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider66;
        }

        static Provider playlistRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider65;
        }

        static Provider purchaseDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider38;
        }

        static Provider purchaseRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider37;
        }

        static Provider ratingRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider75;
        }

        static Provider reflectEventSenderProvider(ViewModelComponentImpl instance) {
            return instance.provider95;
        }

        static Provider reflectLocalDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider93;
        }

        static Provider reflectNavigationHelperProvider(ViewModelComponentImpl instance) {
            return instance.provider96;
        }

        static Provider reflectRemoteDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider94;
        }

        static Provider reflectRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider92;
        }

        static SavedStateHandle savedStateHandle(ViewModelComponentImpl instance) {
            return instance.savedStateHandle;
        }

        static Provider searchHistoryStoreProvider(ViewModelComponentImpl instance) {
            return instance.provider15;
        }

        static Provider searchRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider14;
        }

        static Provider shareLinksProvider(ViewModelComponentImpl instance) {
            return instance.provider61;
        }

        static Provider showCacheProvider(ViewModelComponentImpl instance) {
            return instance.provider58;
        }

        static Provider showDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider54;
        }

        static Provider showPlaybackHelperProvider(ViewModelComponentImpl instance) {
            return instance.provider56;
        }

        static Provider showRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider53;
        }

        static Provider transcriptDataSourceProvider(ViewModelComponentImpl instance) {
            return instance.provider69;
        }

        static Provider transcriptEventSenderProvider(ViewModelComponentImpl instance) {
            return instance.provider71;
        }

        static Provider transcriptRepositoryProvider(ViewModelComponentImpl instance) {
            return instance.provider68;
        }

        static ViewModelLifecycle viewModelLifecycle(ViewModelComponentImpl instance) {
            return instance.viewModelLifecycle;
        }

        /**
         * One provider class serves every binding at this level, and the int id picks which one. It
         * holds no cache: each get() runs the matching constructor or factory call again. Any reuse of
         * instances has to come from how the provider is wrapped where it is stored.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ViewModelComponentImpl viewModelComponent;

            /**
             * The valid range is 0 to 100. Ids 0 to 99 are handled by get0() and id 100 by get1(). Any
             * other value reaches an AssertionError.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ViewModelComponentImpl viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            // Creates the binding for ids 0 to 99.
            private Object get0() {
                // Dependencies are fetched depth-first, before the object that needs them is built. Java
                // evaluates arguments left to right, so the providers in each case are resolved in
                // argument order, and any side effects of their creation happen in that order. The
                // bindings must not form a cycle, or get() recurses until StackOverflowError.
                switch (id) {
                    case 0:
                        // Each view-model case builds one object from an already resolved interactor or
                        // navigator. These are the twenty cases 0, 3, 4, 7, 8, 9, 12, 16, 24, 28, 49, 50, 79,
                        // 80, 85, 90, 97, 98, 99 and 100.
                        return new app.selralio.DalnoTiaViewModel((app.player.control.PlayerObserver) AppComponentImpl.getPlayerObserverProvider(appComponent).get());
                    case 1:
                        return badgemodule.BadgeInteractorFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (badges.BadgeRepository) ViewModelComponentImpl.badgeRepositoryProvider(viewModelComponent).get());
                    case 2:
                        // The GraphQL client comes from the activity-retained component. Every binding here
                        // that uses it therefore depends on whatever lifetime that component gives it.
                        return badgemodule.BadgeRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 3:
                        // This case reads four dependencies, all from the app component, and none from this
                        // view-model component.
                        return new com.pelmerel.app.player.AudioPlayerViewModel((app.navigation3.AppNavigationDelegate) AppComponentImpl.getAppNavigationDelegateProvider(appComponent).get(), (app.player.controller.Player) AppComponentImpl.getPlayerProvider(appComponent).get(),
                                (com.pelmerel.app.player.PlayerEventListener) AppComponentImpl.getPlayerBarEventsPublisherProvider(appComponent).get(),
                                (com.pelmerel.app.player.PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(appComponent).get());
                    case 4:
                        return new app.dortevo.DorteVoViewModel((app.ads.AudioAdEventSink) AppComponentImpl.getAudioAdEventSinkProvider(appComponent).get());
                    case 5:
                        return app.dortevo.GoalInteractorFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (config.FeatureToggles) AppComponentImpl.featureTogglesProvider(appComponent).get(), (reminders.ReminderScheduler) AppComponentImpl.reminderSchedulerProvider(appComponent).get(),
                                (goalprogress.GoalProgressRepository) ViewModelComponentImpl.goalProgressRepositoryProvider(viewModelComponent).get(), (goals.GoalSettingsStore) AppComponentImpl.goalSettingsStoreProvider(appComponent).get(), (listening.ListeningSessionTracker) AppComponentImpl.listeningSessionTrackerProvider(appComponent).get());
                    case 6:
                        return app.dortevo.GoalProgressRepositoryFactory.create((stats.ListeningStatsRepository) AppComponentImpl.listeningStatsRepositoryProvider(appComponent).get(), (stats.ListeningHistoryRepository) AppComponentImpl.listeningHistoryRepositoryProvider(appComponent).get(), (goals.GoalSettingsStore) AppComponentImpl.goalSettingsStoreProvider(appComponent).get());
                    case 7:
                        return new app.authentication.welcome2.AuthenticationWelcomeViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
                    case 8:
                        return new chat.resultsoverview.ui.ChatResultsOverviewViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
                    case 9:
                        return new chat.ui.ChatViewModel((app.chat.AppEventSink) AppComponentImpl.getAppEventSinkProvider(appComponent).get());
                    case 10:
                        return librarymodule.LibraryInteractorFactory.create((library.LibraryRepository) ViewModelComponentImpl.libraryRepositoryProvider(viewModelComponent).get(), (library.LibraryCache) AppComponentImpl.libraryCacheProvider(appComponent).get(), (library.LibrarySorter) AppComponentImpl.librarySorterProvider(appComponent).get(),
                                (library.LibraryFilterStore) AppComponentImpl.libraryFilterStoreProvider(appComponent).get());
                    case 11:
                        return librarymodule.LibraryRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 12:
                        return new downloads.ui2.HomeViewModel((app.ads.factory.AdsRepository) AppComponentImpl.getAdsRepositoryProvider(appComponent).get());
                    case 13:
                        return search.SearchInteractorFactory.create((search.SearchRepository) ViewModelComponentImpl.searchRepositoryProvider(viewModelComponent).get(), (app.audio.downloads.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(), (searchhistory.SearchHistoryStore) ViewModelComponentImpl.searchHistoryStoreProvider(viewModelComponent).get());
                    case 14:
                        return search.SearchRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 15:
                        return search.SearchHistoryStoreFactory.create((app.audio.downloads.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get());
                    case 16:
                        return new app.emailauth.EmailAuthenticationViewModel((app.content3.AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
                    case 17:
                        return onboardingmodule.OnboardingInteractorFactory.create((onboardingsteps.OnboardingStepsRepository) ViewModelComponentImpl.onboardingStepsRepositoryProvider(viewModelComponent).get(), (categories.CategoryRepository) ViewModelComponentImpl.categoryRepositoryProvider(viewModelComponent).get(), (interests.InterestsRepository) ViewModelComponentImpl.interestsRepositoryProvider(viewModelComponent).get(),
                                (onboardingremote.OnboardingRemoteDataSource) ViewModelComponentImpl.onboardingRemoteDataSourceProvider(viewModelComponent).get());
                    case 18:
                        return onboardingmodule.OnboardingStepsRepositoryFactory.create((onboardingsteps.OnboardingStepsDataSource) ViewModelComponentImpl.onboardingStepsDataSourceProvider(viewModelComponent).get());
                    case 19:
                        return onboardingmodule.OnboardingStepsDataSourceFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get(), (identity.UserIdSource) AppComponentImpl.userIdSourceProvider(appComponent).get());
                    case 20:
                        return onboardingmodule.CategoryRepositoryFactory.create((categories.CategoryDataSource) ViewModelComponentImpl.categoryDataSourceProvider(viewModelComponent).get(), (onboardingremote.OnboardingRemoteDataSource) ViewModelComponentImpl.onboardingRemoteDataSourceProvider(viewModelComponent).get());
                    case 21:
                        // Unlike the other cases, these three arguments come from direct method calls on the
                        // app component rather than provider lookups, so there is no cast and no Provider
                        // involved.
                        return onboardingmodule.CategoryDataSourceFactory.create(AppComponentImpl.httpClient(appComponent), AppComponentImpl.json(appComponent), AppComponentImpl.categoryApi(appComponent));
                    case 22:
                        return onboardingmodule.OnboardingRemoteDataSourceFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 23:
                        return onboardingmodule.InterestsRepositoryFactory.create(AppComponentImpl.httpClient(appComponent), AppComponentImpl.json(appComponent), AppComponentImpl.interestApi(appComponent));
                    case 24:
                        return new app.recovery.ForgotPasswordViewModel((app.actions.ForgotPasswordInteractor) AppComponentImpl.getForgotPasswordInteractorProvider(appComponent).get());
                    case 25:
                        return consentmodule.ConsentInteractorFactory.create((consent.ConsentStore) ViewModelComponentImpl.consentStoreProvider(viewModelComponent).get(), (consent.ConsentPolicy) ViewModelComponentImpl.consentPolicyProvider(viewModelComponent).get());
                    case 26:
                        return consentmodule.ConsentStoreFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get());
                    case 27:
                        // A factory with no arguments, so this binding has no dependencies and cannot take
                        // part in a cycle. Cases 46 and 48 follow the same pattern.
                        return consentmodule.ConsentPolicyFactory.create();
                    case 28:
                        return new app.di.modules.HomeFeedViewModel((app.discover.HomeFeedInteractor) AppComponentImpl.getHomeFeedInteractorProvider(appComponent).get());
                    case 29:
                        // This interactor depends on six bindings from this same level. Resolving it pulls in
                        // the offer, content, analytics, checkout and state-store chains below, so a single
                        // get() here can trigger many nested constructions.
                        return app.di.modules.PaywallInteractorFactory.create((app.di.modules.PaywallPreferences) ViewModelComponentImpl.paywallPreferencesProvider(viewModelComponent).get(), (paywall.OfferRepository) ViewModelComponentImpl.offerRepositoryProvider(viewModelComponent).get(), (paywall.PaywallContentRepository) ViewModelComponentImpl.paywallContentRepositoryProvider(viewModelComponent).get(),
                                (paywallanalytics.PaywallAnalytics) ViewModelComponentImpl.paywallAnalyticsProvider(viewModelComponent).get(), (checkout.CheckoutInteractor) ViewModelComponentImpl.checkoutInteractorProvider(viewModelComponent).get(), (paywall.PaywallStateStore) ViewModelComponentImpl.paywallStateStoreProvider(viewModelComponent).get());
                    case 30:
                        return app.di.modules.PaywallPreferencesFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get());
                    case 31:
                        return app.di.modules.OfferRepositoryFactory.create((common.CoroutineDispatchers) AppComponentImpl.coroutineDispatchersProvider(appComponent).get(), (subscription.SubscriptionRepository) AppComponentImpl.subscriptionRepositoryProvider(appComponent).get(), (paywall.OfferTracker) ViewModelComponentImpl.offerTrackerProvider(viewModelComponent).get());
                    case 32:
                        return app.di.modules.OfferTrackerFactory.create((subscription.SubscriptionRepository) AppComponentImpl.subscriptionRepositoryProvider(appComponent).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get(), (paywall.OfferEventSender) ViewModelComponentImpl.offerEventSenderProvider(viewModelComponent).get());
                    case 33:
                        return app.di.modules.OfferEventSenderFactory.create((com.pelmerel.app.core.events.EventPublisher) AppComponentImpl.eventPublisherProvider(appComponent).get());
                    case 34:
                        return app.di.modules.PaywallContentRepositoryFactory.create((plans.PlanCatalog) ViewModelComponentImpl.planCatalogProvider(viewModelComponent).get(), (purchase.PurchaseRepository) ViewModelComponentImpl.purchaseRepositoryProvider(viewModelComponent).get());
                    case 35:
                        return app.di.modules.PlanCatalogFactory.create((billing.BillingClientWrapper) AppComponentImpl.billingClientWrapperProvider(appComponent).get(), (paywall.PaywallContentCache) ViewModelComponentImpl.paywallContentCacheProvider(viewModelComponent).get());
                    case 36:
                        return app.di.modules.PaywallContentCacheFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 37:
                        return purchases.PurchaseRepositoryFactory.create((entitlement.EntitlementRepository) AppComponentImpl.entitlementRepositoryProvider(appComponent).get(), (purchase.PurchaseDataSource) ViewModelComponentImpl.purchaseDataSourceProvider(viewModelComponent).get(), (purchase.PurchaseCache) AppComponentImpl.purchaseCacheProvider(appComponent).get(),
                                (device.DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get(), (purchases.PurchaseVerifier) AppComponentImpl.purchaseVerifierProvider(appComponent).get());
                    case 38:
                        return purchases.PurchaseDataSourceFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get(), (purchase.PurchaseCache) AppComponentImpl.purchaseCacheProvider(appComponent).get());
                    case 39:
                        return app.di.modules.PaywallAnalyticsFactory.create((tracking.EventLogger) AppComponentImpl.eventLoggerProvider(appComponent).get(), (graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 40:
                        return checkoutsetup.CheckoutInteractorFactory.create((checkout.CheckoutRepository) ViewModelComponentImpl.checkoutRepositoryProvider(viewModelComponent).get(), (checkout.CheckoutConfig) AppComponentImpl.checkoutConfigProvider(appComponent).get(), (entitlement.EntitlementCache) AppComponentImpl.entitlementCacheProvider(appComponent).get(),
                                (checkout.CheckoutSessionStore) AppComponentImpl.checkoutSessionStoreProvider(appComponent).get(), (checkoutsetup.CheckoutTracker) AppComponentImpl.checkoutTrackerProvider(appComponent).get(), (checkout.CheckoutValidator) ViewModelComponentImpl.checkoutValidatorProvider(viewModelComponent).get());
                    case 41:
                        return checkoutsetup.CheckoutRepositoryFactory.create((checkout.CheckoutRemoteDataSource) ViewModelComponentImpl.checkoutRemoteDataSourceProvider(viewModelComponent).get(), (payment.PaymentMethodRepository) ViewModelComponentImpl.paymentMethodRepositoryProvider(viewModelComponent).get(), (config.RemoteConfig) AppComponentImpl.remoteConfigProvider(appComponent).get(),
                                (checkoutsetup.CheckoutTracker) AppComponentImpl.checkoutTrackerProvider(appComponent).get());
                    case 42:
                        return checkoutsetup.CheckoutRemoteDataSourceFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get(), (checkout.CheckoutSessionStore) AppComponentImpl.checkoutSessionStoreProvider(appComponent).get());
                    case 43:
                        // The last argument is typed as PlayableContentLoader but is read from
                        // checkoutContentLoaderProvider. Cases 53 and 62 take their loader from other
                        // providers, so each consumer gets the loader its own field supplies.
                        return checkoutsetup.PaymentMethodRepositoryFactory.create((content.ContentRepository) ViewModelComponentImpl.contentRepositoryProvider(viewModelComponent).get(), (account.UserSession) AppComponentImpl.userSessionProvider(appComponent).get(), (app.downloads.DownloadManager) AppComponentImpl.downloadManagerProvider(appComponent).get(),
                                (common.Clock) AppComponentImpl.clockProvider(appComponent).get(), (com.pelmerel.app.player.PlayableContentLoader) ViewModelComponentImpl.checkoutContentLoaderProvider(viewModelComponent).get());
                    case 44:
                        return contentmodule.ContentRepositoryFactory.create((stats.EpisodeStatsRepository) AppComponentImpl.episodeStatsRepositoryProvider(appComponent).get(), (stats.ShowStatsRepository) AppComponentImpl.showStatsRepositoryProvider(appComponent).get());
                    case 45:
                        return checkoutsetup.CheckoutContentLoaderFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 46:
                        return checkoutsetup.CheckoutValidatorFactory.create();
                    case 47:
                        return app.di.modules.PaywallStateStoreFactory.create((paywall.PaywallStateDefaults) ViewModelComponentImpl.paywallStateDefaultsProvider(viewModelComponent).get());
                    case 48:
                        return app.di.modules.PaywallStateDefaultsFactory.create();
                    case 49:
                        // Takes the SavedStateHandle of this view-model component directly, so each view model
                        // built here sees the handle of the component that created it.
                        return new app.location.LocationSelectorViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get(), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
                    case 50:
                        return new app.media.ui.MediaViewModel((app.player6.EpisodePlaybackEvents) AppComponentImpl.getEpisodePlaybackEventsProvider(appComponent).get());
                    case 51:
                        // This and several repositories below (cases 52, 53, 56, 62, 67, 68) reach back into
                        // other bindings at this level. Adding a dependency in this chain must keep the graph
                        // acyclic, because resolution is recursive.
                        return contentmodule.EpisodeInteractorFactory.create((episodedetail.EpisodeDetailRepository) ViewModelComponentImpl.episodeDetailRepositoryProvider(viewModelComponent).get(), (ratings.RatingRepository) ViewModelComponentImpl.ratingRepositoryProvider(viewModelComponent).get(), (comments.CommentsRepository) ViewModelComponentImpl.commentsRepositoryProvider(viewModelComponent).get(),
                                (episode.EpisodeDownloads) ViewModelComponentImpl.episodeDownloadsProvider(viewModelComponent).get());
                    case 52:
                        return episodedetailmodule.EpisodeDetailRepositoryFactory.create((show.ShowRepository) ViewModelComponentImpl.showRepositoryProvider(viewModelComponent).get(), (share.ShareLinks) ViewModelComponentImpl.shareLinksProvider(viewModelComponent).get(), (follow.FollowRepository) ViewModelComponentImpl.followRepositoryProvider(viewModelComponent).get(),
                                (recommendations.RecommendationsRepository) AppComponentImpl.recommendationsRepositoryProvider(appComponent).get(), (playlists.PlaylistRepository) ViewModelComponentImpl.playlistRepositoryProvider(viewModelComponent).get(), (episodedetail.EpisodeChaptersRepository) ViewModelComponentImpl.episodeChaptersRepositoryProvider(viewModelComponent).get());
                    case 53:
                        return showmodule.ShowRepositoryFactory.create((show.ShowDataSource) ViewModelComponentImpl.showDataSourceProvider(viewModelComponent).get(), (config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(),
                                (common.ConnectivityMonitor) AppComponentImpl.connectivityMonitorProvider(appComponent).get(), (com.pelmerel.app.player.PlaybackStarter) ViewModelComponentImpl.playbackStarterProvider(viewModelComponent).get(),
                                (show.ShowPlaybackHelper) ViewModelComponentImpl.showPlaybackHelperProvider(viewModelComponent).get());
                    case 54:
                        return showmodule.ShowDataSourceFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 55:
                        return showmodule.PlaybackStarterFactory.create((subscription.SubscriptionStatus) AppComponentImpl.subscriptionStatusProvider(appComponent).get(), (queue.PlayQueue) AppComponentImpl.playQueueProvider(appComponent).get(), (playbackrequest.PlaybackRequestBuilder) AppComponentImpl.playbackRequestBuilderProvider(appComponent).get());
                    case 56:
                        return showmodule.ShowPlaybackHelperFactory.create((follow.FollowStateStore) ViewModelComponentImpl.followStateStoreProvider(viewModelComponent).get(), (show.ShowCache) ViewModelComponentImpl.showCacheProvider(viewModelComponent).get(), (offline.OfflineState) AppComponentImpl.offlineStateProvider(appComponent).get(),
                                (content.ContentPrefetcher) ViewModelComponentImpl.contentPrefetcherProvider(viewModelComponent).get());
                    case 57:
                        return followmodule.FollowStateStoreFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
                    case 58:
                        return showmodule.ShowCacheFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 59:
                        return contentmodule.ContentPrefetcherFactory.create((content.ContentRepository) ViewModelComponentImpl.contentRepositoryProvider(viewModelComponent).get(), (content.ContentCache) ViewModelComponentImpl.contentCacheProvider(viewModelComponent).get());
                    case 60:
                        return contentmodule.ContentCacheFactory.create((stats.CompletionStatsRepository) AppComponentImpl.completionStatsRepositoryProvider(appComponent).get(), (stats.PlayCountRepository) AppComponentImpl.playCountRepositoryProvider(appComponent).get());
                    case 61:
                        return sharemodule.ShareLinksFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (links.DeepLinkBuilder) AppComponentImpl.deepLinkBuilderProvider(appComponent).get());
                    case 62:
                        return followmodule.FollowRepositoryFactory.create((auth.AuthState) AppComponentImpl.authStateProvider(appComponent).get(), (follow.FollowStateStore) ViewModelComponentImpl.followStateStoreProvider(viewModelComponent).get(), (follow.FollowDataSource) ViewModelComponentImpl.followDataSourceProvider(viewModelComponent).get(),
                                (follow.FollowEventSender) ViewModelComponentImpl.followEventSenderProvider(viewModelComponent).get(), (com.pelmerel.app.player.PlayableContentLoader) AppComponentImpl.playableContentLoaderProvider(appComponent).get());
                    case 63:
                        return followmodule.FollowDataSourceFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 64:
                        return followmodule.FollowEventSenderFactory.create((com.pelmerel.app.core.events.EventBus) AppComponentImpl.eventBusProvider(appComponent).get());
                    case 65:
                        return playlistmodule.PlaylistRepositoryFactory.create((config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (playlists.PlaylistDataSource) ViewModelComponentImpl.playlistDataSourceProvider(viewModelComponent).get());
                    case 66:
                        return playlistmodule.PlaylistDataSourceFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 67:
                        return episodedetailmodule.EpisodeChaptersRepositoryFactory.create((transcript.TranscriptRepository) ViewModelComponentImpl.transcriptRepositoryProvider(viewModelComponent).get(), (chapters.ChapterRepository) ViewModelComponentImpl.chapterRepositoryProvider(viewModelComponent).get());
                    case 68:
                        // This factory has ten arguments drawn from both the app and view-model levels. The
                        // argument order must stay in line with the factory's parameter order, because the
                        // casts check only the type, not which value goes where.
                        return transcriptmodule.TranscriptRepositoryFactory.create((config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (auth.LoginRequester) AppComponentImpl.loginRequesterProvider(appComponent).get(),
                                (offline.OfflineState) AppComponentImpl.offlineStateProvider(appComponent).get(), (common.ImageLoader) AppComponentImpl.imageLoaderProvider(appComponent).get(), (transcript.TranscriptDataSource) ViewModelComponentImpl.transcriptDataSourceProvider(viewModelComponent).get(),
                                (access.AccessChecker) AppComponentImpl.accessCheckerProvider(appComponent).get(), (episodedetail.EpisodeTranscriptRepository) ViewModelComponentImpl.episodeTranscriptRepositoryProvider(viewModelComponent).get(), (auth.AuthState) AppComponentImpl.authStateProvider(appComponent).get(),
                                (episode.EpisodeEventTracker) ViewModelComponentImpl.episodeEventTrackerProvider(viewModelComponent).get());
                    case 69:
                        return transcriptmodule.TranscriptDataSourceFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get(), (graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 70:
                        return transcriptmodule.EpisodeTranscriptRepositoryFactory.create((stats.ListeningStatsRepository) AppComponentImpl.listeningStatsRepositoryProvider(appComponent).get(), (stats.ListeningHistoryRepository) AppComponentImpl.listeningHistoryRepositoryProvider(appComponent).get(), (episodedetail.TranscriptEventSender) ViewModelComponentImpl.transcriptEventSenderProvider(viewModelComponent).get());
                    case 71:
                        return transcriptmodule.TranscriptEventSenderFactory.create((com.pelmerel.app.core.events.EventPublisher) AppComponentImpl.eventPublisherProvider(appComponent).get());
                    case 72:
                        return contentmodule.EpisodeEventTrackerFactory.create((com.pelmerel.app.core.events.EventBus) AppComponentImpl.eventBusProvider(appComponent).get(),
                                (com.pelmerel.app.core.events.EventPublisher) AppComponentImpl.eventPublisherProvider(appComponent).get());
                    case 73:
                        return chaptermodule.ChapterRepositoryFactory.create((config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (dates.DateFormatter) AppComponentImpl.dateFormatterProvider(appComponent).get(),
                                (chapters.ChapterDataSource) ViewModelComponentImpl.chapterDataSourceProvider(viewModelComponent).get());
                    case 74:
                        return chaptermodule.ChapterDataSourceFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 75:
                        return ratingmodule.RatingRepositoryFactory.create((feedback.FeedbackService) AppComponentImpl.feedbackServiceProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get());
                    case 76:
                        return commentsmodule.CommentsRepositoryFactory.create((config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (config.RegionSettings) AppComponentImpl.regionSettingsProvider(appComponent).get(), (comments.CommentsDataSource) ViewModelComponentImpl.commentsDataSourceProvider(viewModelComponent).get());
                    case 77:
                        return commentsmodule.CommentsDataSourceFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
                    case 78:
                        return contentmodule.EpisodeDownloadsFactory.create((config.AppSettings) AppComponentImpl.appSettingsProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (auth.LoginRequester) AppComponentImpl.loginRequesterProvider(appComponent).get(),
                                (episode.EpisodeEventTracker) ViewModelComponentImpl.episodeEventTrackerProvider(viewModelComponent).get());
                    case 79:
                        return new app.audio.downloads.AudioDownloadsViewModel((DownloadController) AppComponentImpl.getDownloadControllerProvider(appComponent).get());
                    case 80:
                        return new app.di.player.NativeHomeFeedCardViewModel((app.homefeed.EventHandlerMarker) AppComponentImpl.getEventHandlerMarkerProvider(appComponent).get());
                    case 81:
                        return app.di.player.AudiobookInteractorFactory.create((audiobook.AudiobookRepository) AppComponentImpl.audiobookRepositoryProvider(appComponent).get(), (entitlement.EntitlementRepository) AppComponentImpl.entitlementRepositoryProvider(appComponent).get(), (entitlement.EntitlementChecker) AppComponentImpl.entitlementCheckerProvider(appComponent).get(),
                                (audiobook.AudiobookProgressStore) ViewModelComponentImpl.audiobookProgressStoreProvider(viewModelComponent).get(), (offline.OfflineState) AppComponentImpl.offlineStateProvider(appComponent).get(), (entitlement.AudiobookPlaybackHelper) ViewModelComponentImpl.audiobookPlaybackHelperProvider(viewModelComponent).get(),
                                (access.AccessChecker) AppComponentImpl.accessCheckerProvider(appComponent).get());
                    case 82:
                        return app.di.player.AudiobookProgressStoreFactory.create((app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get(), (audiobook.AudiobookCache) AppComponentImpl.audiobookCacheProvider(appComponent).get(), (graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 83:
                        return app.di.player.AudiobookPlaybackHelperFactory.create((streaming.StreamQuality) AppComponentImpl.streamQualityProvider(appComponent).get(), (com.pelmerel.app.player.PlayableContentLoader) ViewModelComponentImpl.audiobookContentLoaderProvider(viewModelComponent).get());
                    case 84:
                        return app.di.player.AudiobookContentLoaderFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 85:
                        return new profile.ui.ProfileViewModel((app.onboarding.UsernameContract) AppComponentImpl.getUsernameContractProvider(appComponent).get());
                    case 86:
                        // The last argument is this component's view-model lifecycle, obtained directly rather
                        // than through a provider, so it is tied to the view model being created.
                        return notificationmodule.NotificationSettingsInteractorFactory.create((notifications.NotificationSettingsRepository) ViewModelComponentImpl.notificationSettingsRepositoryProvider(viewModelComponent).get(), (notifications.NotificationEventSender) ViewModelComponentImpl.notificationEventSenderProvider(viewModelComponent).get(), (notifications.NotificationPreferences) ViewModelComponentImpl.notificationPreferencesProvider(viewModelComponent).get(),
                                (common.CoroutineDispatchers) AppComponentImpl.coroutineDispatchersProvider(appComponent).get(), ViewModelComponentImpl.viewModelLifecycle(viewModelComponent));
                    case 87:
                        return notificationmodule.NotificationSettingsRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
                    case 88:
                        return notificationmodule.NotificationEventSenderFactory.create((com.pelmerel.app.core.events.EventPublisher) AppComponentImpl.eventPublisherProvider(appComponent).get());
                    case 89:
                        return notificationmodule.NotificationPreferencesFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get());
                    case 90:
                        return new com.pelmerel.app.features.reflect.ui.ReflectViewModel((app.story.WrappedScreenContract) AppComponentImpl.getWrappedScreenContractProvider(appComponent).get());
                    case 91:
                        return reflectionmodule.ReflectInteractorFactory.create((reflection.ReflectRepository) ViewModelComponentImpl.reflectRepositoryProvider(viewModelComponent).get(), (reflection.ReflectRemoteDataSource) ViewModelComponentImpl.reflectRemoteDataSourceProvider(viewModelComponent).get(), (reflection.ReflectEventSender) ViewModelComponentImpl.reflectEventSenderProvider(viewModelComponent).get(),
                                (reflection.ReflectNavigationHelper) ViewModelComponentImpl.reflectNavigationHelperProvider(viewModelComponent).get());
                    case 92:
                        return reflectionmodule.ReflectRepositoryFactory.create((reflection.ReflectLocalDataSource) ViewModelComponentImpl.reflectLocalDataSourceProvider(viewModelComponent).get());
                    case 93:
                        return reflectionmodule.ReflectLocalDataSourceFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get(), (identity.UserIdSource) AppComponentImpl.userIdSourceProvider(appComponent).get());
                    case 94:
                        return reflectionmodule.ReflectRemoteDataSourceFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get(), (identity.ProfileIdSource) AppComponentImpl.profileIdSourceProvider(appComponent).get());
                    case 95:
                        return reflectionmodule.ReflectEventSenderFactory.create((com.pelmerel.app.core.events.EventBus) AppComponentImpl.eventBusProvider(appComponent).get());
                    case 96:
                        return reflectionmodule.ReflectNavigationHelperFactory.create((navigation.NavigationTracker) AppComponentImpl.navigationTrackerProvider(appComponent).get());
                    case 97:
                        return new app.fragments.EpisodePlayerViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
                    case 98:
                        return new startup.StartViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
                    case 99:
                        return new app.share.video.DownloadViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
                    // Reached only for ids whose group is 0 but that have no case. Since 0 to 99 are all
                    // listed, that leaves negative ids from -99 to -1, because Java division truncates
                    // toward zero.
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the binding for id 100.
            private Object get1() {
                // Only id 100 is valid here. get() sends any id from 100 to 199 to this method, so ids 101
                // to 199 fail at this check.
                if (id != 100) {
                    throw new AssertionError(id);
                }
                return new app.stories.ui.StoriesViewModel((InteractorFactory) ActivityRetainedComponentImpl.provider2(activityRetainedComponent).get());
            }

            @Override
            public Object get() {
                // The id is split into groups of 100 so that each switch stays a manageable size. For
                // example, id 57 gives group 0 and goes to get0(), id 100 gives group 1 and goes to
                // get1(), and id 250 gives group 2 and throws. Truncation means -5 also gives group 0,
                // while -150 gives group -1.
                int group = id / 100;
                if (group != 0) {
                    if (group != 1) {
                        // Any group other than 0 or 1 is rejected here, before either switch runs.
                        throw new AssertionError(id);
                    }
                    return get1();
                }
                return get0();
            }
        }
    }

    /**
     * Keeps all four enclosing components (app, activity-retained, activity, fragment), so bindings
     * at this level can draw from any of them.
     */
    private static final class ViewWithFragmentComponentImpl extends SessionComponent {
        private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityCImpl activityComponent;

        private final FragmentCImpl fragmentComponent;

        private ViewWithFragmentComponentImpl(AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityCImpl activityComponent, FragmentCImpl fragmentComponent,
                View viewParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * A view inside a fragment keeps the whole parent chain, from the app component down to that
     * fragment's component.
     */
    private static final class ViewWithFragmentCImpl extends SessionComponent {
        private final ViewWithFragmentCImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;
        private final FragmentCImpl fragmentComponent;

        private ViewWithFragmentCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent, FragmentCImpl fragmentComponent, View view) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    private static final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponent;

        private ServiceCBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceScopeComponent build() {
            // A service component gets only the app component as its parent, so services cannot
            // reach activity-retained or activity bindings.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Calling the setter again replaces the earlier service, and only the last value set
            // is used by build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public FeatureComponent build() {
            // Both the SavedStateHandle and the ViewModelLifecycle must be set first. If either is
            // missing, build() throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }
    }

    private static final class ViewCBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        private View view;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private ViewCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public BridgeComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(appComponent, activityRetainedComponent, activityComponent, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // A later call replaces the view, and null throws NullPointerException at once.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * View-scoped component built by ViewCBuilder. Of the bridged views AudioConsumptionView,
     * DarkButtonView, BigBoldBetBannerView, RNHomeFeedCardView, RNRecallListView and
     * RNContentCardsLayout get their injected fields here.
     */
    private static final class ViewCImpl extends BridgeComponent {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private ViewCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent, View view) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void inject4(app.cast.hilt.BaseBillingManager component) {
            app.cast.hilt.RouteButtonBinder.setCastContext(component, (app.cast.CastController) AppComponentImpl.castControllerProvider(appComponent).get());
        }

        @Override
        public void injectRNContentCardsLayout(com.pelmerel.app.contentcards.react.RNContentCardsLayout rNContentCardsLayout) {
            com.pelmerel.app.contentcards.react.ReactContentCardBinder.bindHelper(rNContentCardsLayout, appComponent.getContentCardsManager());
        }

        @Override
        public void injectView2(com.pelmerel.app.features.library.react.NavigationContainerView navigationContainerView) {
            com.pelmerel.app.features.library.react.LibraryReactBindings.bindStore(navigationContainerView, (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            com.pelmerel.app.features.library.react.LibraryReactBindings.bindHandler(navigationContainerView, peltador.LibraryModule.INSTANCE.provideLibraryNavigator(peltador.LibraryModule.INSTANCE.provideLibraryRouter()));
        }

        @Override
        public void injectView(com.pelmerel.app.home.react.BigBoldBetBannerView bigBoldBetBannerView) {
            app.events.tracking.BannerEventTracker bannerEventTracker = valrelio.EventsModule.INSTANCE.createEventsReporter((EventSink) AppComponentImpl.eventSinkProvider(appComponent).get());
            com.pelmerel.app.home.react.HomeReactBindings.bindHandler(bigBoldBetBannerView, home.feed.banner.HomeFeedBannerModule.INSTANCE.provideBannerInteractor(
                    (app.homefeed2.HomeFeedCardPlaybackTools) AppComponentImpl.getHomeFeedCardPlaybackToolsProvider(appComponent).get(),
                    home.feed.banner.HomeFeedBannerModule.INSTANCE.provideBannerRouter((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(appComponent).get(), bannerEventTracker),
                    bannerEventTracker,
                    (app.data.api.ListApi) AppComponentImpl.getListApiProvider(appComponent).get(),
                    appComponent.bannersSettingsRepository(),
                    appComponent.homeFeedUIEventsManager()));
        }

        @Override
        public void injectView(com.pelmerel.app.home.react.RNHomeFeedCardView homeFeedCardView) {
            com.pelmerel.app.home.react.HomeReactSecondaryBindings.bindStore(homeFeedCardView, (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            com.pelmerel.app.home.react.HomeReactSecondaryBindings.bindSink(homeFeedCardView, app.di.player.PlaybackControllerProvider.providePlaybackController(
                    (app.homefeed.EventRepository) AppComponentImpl.getEventRepositoryProvider(appComponent).get(),
                    (app.homefeed2.HomeFeedCardPlaybackTools) AppComponentImpl.getHomeFeedCardPlaybackToolsProvider(appComponent).get(),
                    (app.homefeed2.HomeFeedCardEventTools) AppComponentImpl.getHomeFeedCardEventToolsProvider(appComponent).get(),
                    app.di.player.QueueRepositoryProvider.provideQueueRepository((app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(appComponent).get(), (app.homefeed.EventTracker) AppComponentImpl.getEventTrackerProviderOf(appComponent).get(), (app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(appComponent).get()),
                    (app.downloads.DownloadManager) AppComponentImpl.downloadManagerProvider(appComponent).get(),
                    app.di.player.PlayerStateProvider.providePlayerState((app.core.AudioItemPlayer) AppComponentImpl.getAudioItemPlayerProvider(appComponent).get(), app.di.player.PlayerProvider.providePlayer((app.flow.ActivityHolder) AppComponentImpl.getActivityHolderProvider(appComponent).get())),
                    (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get()));
        }

        @Override
        public void injectView(com.pelmerel.app.home.recall.react.RNRecallListView recallListView) {
            app.recall.RecallSectionEvents sectionEvents = app.recall.RecallEventsModule.INSTANCE.createRecallSectionEventsPublisher((EventSink) AppComponentImpl.eventSinkProvider(appComponent).get());
            app.player.state5.PlayButtonInteractorProvider buttons = app.recall.LegacyRecallModule.INSTANCE.providePlayButtonInteractor(AppComponentImpl.audioUrlSource(appComponent), (app.player.controller.PlaybackSourceFactory) AppComponentImpl.getPlaybackSourceFactoryProvider(appComponent).get(),
                    (app.player.playback.AudioPlayer) AppComponentImpl.getAudioPlayerProvider(appComponent).get(), appComponent.getPlaybackProgressCache(),
                    app.recall.LegacyRecallModule.INSTANCE.providePlaybackFailureHandler((ActivityHolder) AppComponentImpl.getActivityHolderProvider(appComponent).get()));
            app.recall2.RecallSectionEventsPublisher list = app.recall.LegacyRecallModule.INSTANCE.provideRecallListManager(app.recall.LegacyRecallModule.INSTANCE.provideRecallRouter(
                    (app.modal.builders.ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(appComponent).get(), appComponent.getEventsService()), buttons, appComponent.getQueueWrapperManager(), sectionEvents);
            com.pelmerel.app.home.recall.react.RecallReactBindings.bindStore(recallListView, (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            com.pelmerel.app.home.recall.react.RecallReactBindings.bindHandler(recallListView, app.recall.LegacyRecallModule.INSTANCE.provideRecallListInteractor(list,
                    app.recall2.RecallRemoteSourceFactory.INSTANCE.create(appComponent.apolloClient()), appComponent.homeFeedActionManager(), appComponent.getEventsService(), sectionEvents,
                    app.recall.LegacyRecallModule.INSTANCE.provideRecallListRouter()));
        }

        @Override
        public void inject(com.pelmerel.app.player.AudioPlayerBar audioPlayerBar) {
            // What AudioPlayerViewModel gets (case 3 of the view-model providers), which the bar builds its own from.
            com.pelmerel.app.player.PlayerBindings.bindTracker(audioPlayerBar, (app.navigation3.AppNavigationDelegate) AppComponentImpl.getAppNavigationDelegateProvider(appComponent).get());
            com.pelmerel.app.player.PlayerBindings.bindSource(audioPlayerBar, (app.player.controller.Player) AppComponentImpl.getPlayerProvider(appComponent).get());
            com.pelmerel.app.player.PlayerBindings.bindListener(audioPlayerBar, (com.pelmerel.app.player.PlayerEventListener) AppComponentImpl.getPlayerBarEventsPublisherProvider(appComponent).get());
            com.pelmerel.app.player.PlayerBindings.bindFactory(audioPlayerBar, (com.pelmerel.app.player.PlayerItemFactory) AppComponentImpl.getPlayerItemFactoryProvider(appComponent).get());
        }

        @Override
        public void inject(com.pelmerel.bridges.AudioPlayerCircleButton button) {
            button.setAudioPlayerLastPositionService(appComponent.getPlaybackProgressCache());
            button.setPlayerController(appComponent.getPlayer());
        }

        @Override
        public void inject(com.pelmerel.bridges.AudioPlayerView view) {
            view.setPlayerController(appComponent.getPlayer());
        }

        @Override
        public void inject(com.pelmerel.bridges.audioConsumptionView.AudioConsumptionView view) {
            view.setAudioPlayerLimiterService(appComponent.audioPlayerLimiterService());
        }

        @Override
        public void inject(com.pelmerel.bridges.audioPlayerDarkButton.DarkButtonView darkButtonView) {
            darkButtonView.setPlayerController(appComponent.getPlayer());
        }
    }

    private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private FragmentCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ScreenComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A later call replaces the fragment, and null throws NullPointerException at once
            // rather than at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A later call replaces the activity, and null throws NullPointerException at once.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityScopeComponent build() {
            // The activity is the only required input. The retained component was fixed when this
            // builder was created and is shared by every activity component built from it.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // A fresh GoogleAuthenticationUseCaseFactory is made for every activity component, and the
            // sign-in client of id 3 is built from that module.
            return new ActivityCImpl(appComponent, activityRetainedComponent, new GoogleAuthenticationUseCaseFactory(), activity);
        }
    }

    private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final AppComponentImpl appComponent;

        private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RetainedComponent build() {
            // The SavedStateHandleHolder is required. The resulting retained component becomes the
            // parent of every activity, fragment, view and view model component built below it.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    private static final class ActivityCImpl extends ActivityScopeComponent {
        private Provider facebookLoginClientProvider;
        private Provider facebookAuthenticationUseCaseProvider;
        private Provider googleSignInClientProvider;
        private Provider googleAuthenticationUseCaseProvider;
        private final ActivityCImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final Activity activity;
        private final GoogleAuthenticationUseCaseFactory googleAuthenticationModule;

        /**
         * initialize must run after appComponent and activityRetainedComponent are assigned,
         * because the SwitchingProviders it creates capture those fields and self. Moving the call
         * above the assignments would hand them nulls.
         */
        private ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, GoogleAuthenticationUseCaseFactory googleAuthenticationModule, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activity;
            this.googleAuthenticationModule = googleAuthenticationModule;
            initialize(googleAuthenticationModule, activity);
        }

        private StartupListener startupListener() {
            // This result is not cached, so each call builds a new StartupListener for this
            // activity. The StopwatchState passed in comes from the app component.
            return app.startup.StartupComponent.createComponent(activity, (TraceLifecycle) AppComponentImpl.traceLifecycleProvider(appComponent).get());
        }

        /**
         * SwitchingProvider reads a given component's state through these static accessors. The
         * provider accessors return the DoubleCheck-wrapped providers, not new ones.
         */
        static Activity getActivity(ActivityCImpl component) {
            return component.activity;
        }

        static StartupListener getPresenter(ActivityCImpl component) {
            return component.startupListener();
        }

        static Activity activityOf(ActivityCImpl component) {
            return component.activity;
        }

        static GoogleAuthenticationUseCaseFactory googleAuthenticationModuleOf(ActivityCImpl component) {
            return component.googleAuthenticationModule;
        }

        static Provider facebookLoginClientProviderOf(ActivityCImpl component) {
            return component.facebookLoginClientProvider;
        }

        static Provider googleSignInClientProviderOf(ActivityCImpl component) {
            return component.googleSignInClientProvider;
        }

        /**
         * This goes through startupListener(), so every call builds a new listener.
         */
        static StartupListener startupListenerOf(ActivityCImpl component) {
            return component.startupListener();
        }

        private void initialize(GoogleAuthenticationUseCaseFactory module, Activity activity) {
            // DoubleCheck builds each binding on its first get() and returns that same instance
            // for the rest of this activity component's life. The use-case providers read the
            // client fields lazily, so the order of these four assignments does not matter, as
            // long as all four are set before any get().
            facebookLoginClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponent, self, 1));
            facebookAuthenticationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponent, self, 0));
            googleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponent, self, 3));
            googleAuthenticationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponent, self, 2));
        }

        /**
         * FullScreenVideoActivity receives only the player, which comes from the app component.
         */
        private FullScreenVideoActivity injectFullScreenVideoActivityFields(FullScreenVideoActivity activity) {
            FullScreenVideoInjector.injectPlayer(activity, (androidx.media3.exoplayer.ExoPlayer) AppComponentImpl.exoPlayerProvider(appComponent).get());
            return activity;
        }

        /**
         * Every dependency here comes from the app component. IntentForwardingActivity uses none
         * of the activity-scoped providers.
         */
        private IntentForwardingActivity injectIntentForwardingActivityFields(IntentForwardingActivity activity) {
            IntentForwardingActivityMembers.injectReactNativeHost(activity, (ReactNativeHost) AppComponentImpl.reactNativeHostProvider(appComponent).get());
            IntentForwardingActivityMembers.injectBranchService(activity, (BranchSessionHandler) AppComponentImpl.branchSessionHandlerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectDeeplinksService(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            IntentForwardingActivityMembers.injectNativeAppStartUpFeatureFlag(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            IntentForwardingActivityMembers.injectBranchManager(activity, (AuthManager) AppComponentImpl.authManagerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectDeeplinksManager(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            IntentForwardingActivityMembers.injectAuthenticationManager(activity, (AuthenticationManager) AppComponentImpl.authenticationManagerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectLaunchTracker(activity, (AbTestVariationsProvider) AppComponentImpl.abTestVariationsProviderProvider(appComponent).get());
            IntentForwardingActivityMembers.injectSessionOverrideToggleManager(activity, (FeatureMapListener) AppComponentImpl.featureMapListenerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectSingularService(activity, (app.analytics.di.AnalyticsTracker) AppComponentImpl.getAnalyticsProvider(appComponent).get());
            return activity;
        }

        private MainActivity injectMainActivityFields(MainActivity activity) {
            // MainActivity, MediaPlayerActivity, NewMainActivity and UserContextActivity all
            // receive the PlaybackEventListener through NavigationActivityInjector. Changing that
            // binding affects all four activities.
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MainActivityMembers.injectAppScope(activity, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            MainActivityMembers.injectProcessExitReasonTracker(activity, (Callback2) AppComponentImpl.diagnosticsCallbackProvider(appComponent).get());
            MainActivityMembers.injectFeatureToggleProvider(activity, (FeatureOverrides) AppComponentImpl.featureOverridesProvider(appComponent).get());
            MainActivityMembers.injectStartUpTracer(activity, (TraceLifecycle) AppComponentImpl.traceLifecycleProvider(appComponent).get());
            return activity;
        }

        /**
         * Every dependency here comes from the app component, just as for
         * IntentForwardingActivity.
         */
        private MediaPlayerActivity injectMediaPlayerActivityFields(MediaPlayerActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MediaPlayerActivityMembers.injectAppNavigationDelegate(activity, (AppNavigationDelegate) AppComponentImpl.appNavigationDelegateProvider(appComponent).get());
            MediaPlayerActivityMembers.injectEventsPublisher(activity, (EventSink) AppComponentImpl.eventSinkProvider(appComponent).get());
            MediaPlayerActivityMembers.injectNavigationHandler(activity, (FeatureOverrides) AppComponentImpl.featureOverridesProvider(appComponent).get());
            MediaPlayerActivityMembers.injectDeeplinksService(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            MediaPlayerActivityMembers.injectPlayerController(activity, (Player) AppComponentImpl.playerProvider(appComponent).get());
            MediaPlayerActivityMembers.injectDeeplinksManager(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            MediaPlayerActivityMembers.injectNativeAppStartUpFeatureFlag(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            MediaPlayerActivityMembers.injectPlayerSettingsRepository(activity, (PlayerSettings) AppComponentImpl.playerSettingsProvider(appComponent).get());
            return activity;
        }

        /**
         * NewMainActivity takes the stopwatch state and the navigator, on top of the shared
         * listener.
         */
        private NewMainActivity injectNewMainActivityFields(NewMainActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MainActivityBinder.injectViewModel(activity, (StopwatchState) AppComponentImpl.stopwatchStateProvider(appComponent).get());
            MainActivityBinder.injectSettingsRepository(activity, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
            return activity;
        }

        /**
         * ReflectActivity receives only the player repository and does not go through
         * NavigationActivityInjector, so it gets no PlaybackEventListener.
         */
        private ReflectActivity injectReflectActivityFields(ReflectActivity activity) {
            ReflectActivityWiring.attachComponent(activity, (PlayerRepository) AppComponentImpl.playerRepositoryProvider(appComponent).get());
            return activity;
        }

        private UserContextActivity injectUserContextActivityFields(UserContextActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            UserContextActivityMembers.injectMasterQueueManager(activity, (PlayerController) AppComponentImpl.playerControllerProvider(appComponent).get());
            UserContextActivityMembers.injectBillingHandler(activity, (PurchaseManager) AppComponentImpl.purchaseManagerProvider(appComponent).get());
            UserContextActivityMembers.injectAppNavigationDelegate(activity, (AppNavigationDelegate) AppComponentImpl.appNavigationDelegateProvider(appComponent).get());
            UserContextActivityMembers.injectAppNavigationDelegateWrapper(activity, (AppNavigationDelegateWrapper) AppComponentImpl.appNavigationDelegateWrapperProvider(appComponent).get());
            UserContextActivityMembers.injectContentCardsManager(activity, (ContentCardsManager) AppComponentImpl.contentCardsManagerProvider(appComponent).get());
            UserContextActivityMembers.injectBranchRetryStarter(activity, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
            UserContextActivityMembers.injectSimManager(activity, (Credentials) AppComponentImpl.credentialsProvider(appComponent).get());
            UserContextActivityMembers.injectEventsService(activity, (AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(appComponent).get());
            UserContextActivityMembers.injectSessionPreferences(activity, (AppLifecycleObserver) AppComponentImpl.appLifecycleObserverProvider(appComponent).get());
            UserContextActivityMembers.injectGeneralSettingsRepo(activity, (PlaybackProgress) AppComponentImpl.playbackProgressProvider(appComponent).get());
            UserContextActivityMembers.injectAudioPlayerLimiterService(activity, (AudioPlayerLimiterService) AppComponentImpl.audioPlayerLimiterServiceProvider(appComponent).get());
            UserContextActivityMembers.injectTabRouter(activity, (FeatureOverrides) AppComponentImpl.featureOverridesProvider(appComponent).get());
            UserContextActivityMembers.injectMediaDownloadsHelper(activity, (DownloadController) AppComponentImpl.downloadControllerProvider(appComponent).get());
            UserContextActivityMembers.injectDeeplinksService(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            UserContextActivityMembers.injectAppScope(activity, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            UserContextActivityMembers.injectPlayerController(activity, (Player) AppComponentImpl.playerProvider(appComponent).get());
            UserContextActivityMembers.injectDeeplinksManager(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            UserContextActivityMembers.injectNativeAppStartUpFeatureFlag(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            UserContextActivityMembers.injectRemoteConfigService(activity, (CrashSessionController) AppComponentImpl.getCrashSessionControllerProvider(appComponent).get());
            // Unlike the fields above, these two use cases come from this activity component's own
            // cached providers. Each activity instance therefore gets use cases built with its own
            // Activity, and they are reused for every injection into that activity.
            UserContextActivityMembers.injectFacebookAuthenticationBridge(activity, (app.authentication.facebook.AsyncSource) facebookAuthenticationUseCaseProvider.get());
            UserContextActivityMembers.injectGoogleAuthenticationBridge(activity, (app.authentication.google.StatusProvider) googleAuthenticationUseCaseProvider.get());
            return activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Every call creates a new ViewModelCBuilder. View model components are given the app
            // and activity-retained components but never this activity component, so a view model
            // cannot receive the Activity or the authentication providers cached here.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public void injectFullScreenVideoActivity(FullScreenVideoActivity activity) {
            injectFullScreenVideoActivityFields(activity);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Keys are class names held as strings, so the view model classes are not loaded until
            // one is looked up. The size hint of 20 matches the number of put calls, but it is
            // only a hint and does not limit the map. Guava's build() throws
            // IllegalArgumentException if two puts share a key, so every new view model needs its
            // own string in LazyClassKeyProvider. Each value is passed through from that module's
            // provide().
            return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(LazyClassKeyProvider.tsViewModel, app.selralio.KeyModule.provide())
                    .put(LazyClassKeyProvider.playerViewModel, com.pelmerel.app.player.KeyModule.provide()).put(LazyClassKeyProvider.rrViewModel, app.dortevo.KeyModule.provide()).put(LazyClassKeyProvider.cmViewModel, app.authentication.welcome2.KeyModule.provide())
                    .put(LazyClassKeyProvider.mmViewModel, chat.resultsoverview.ui.KeyModule.provide()).put(LazyClassKeyProvider.nmViewModel, chat.ui.KeyModule.provide()).put(LazyClassKeyProvider.qsViewModel, downloads.ui2.KeyModule.provide()).put(LazyClassKeyProvider.xlViewModel, app.emailauth.KeyModule.provide())
                    .put(LazyClassKeyProvider.wlViewModel, app.recovery.KeyModule.provide()).put(LazyClassKeyProvider.ovViewModel, app.di.modules.KeyModule.provide()).put(LazyClassKeyProvider.atViewModel, app.location.KeyModule.provide()).put(LazyClassKeyProvider.juViewModel, app.media.ui.KeyModule.provide())
                    .put(LazyClassKeyProvider.toViewModel, app.audio.downloads.KeyModule.provide()).put(LazyClassKeyProvider.cvViewModel, app.di.player.KeyModule.provide()).put(LazyClassKeyProvider.muViewModel, profile.ui.KeyModule.provide()).put(LazyClassKeyProvider.reflectViewModel, reflect.KeyModule.provide())
                    .put(LazyClassKeyProvider.kwViewModel, app.fragments.KeyModule.provide()).put(LazyClassKeyProvider.swViewModel, startup.KeyModule.provide()).put(LazyClassKeyProvider.owViewModel, app.share.video.KeyModule.provide()).put(LazyClassKeyProvider.wwViewModel, app.stories.ui.KeyModule.provide()).build());
        }

        @Override
        public void injectMediaPlayerActivity(MediaPlayerActivity activity) {
            injectMediaPlayerActivityFields(activity);
        }

        @Override
        public void injectUserContextActivity(UserContextActivity activity) {
            injectUserContextActivityFields(activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            // Passing self lets views created here reach this activity's bindings and its cached
            // authentication providers.
            return new ViewCBuilder(appComponent, activityRetainedComponent, self);
        }

        @Override
        public void injectIntentForwardingActivity(IntentForwardingActivity activity) {
            injectIntentForwardingActivityFields(activity);
        }

        @Override
        public void injectNewMainActivity(NewMainActivity activity) {
            injectNewMainActivityFields(activity);
        }

        @Override
        public void injectReflectActivity(ReflectActivity activity) {
            injectReflectActivityFields(activity);
        }

        @Override
        public ActivityHolder getActivityHolder() {
            // The holder is resolved through the activity-retained component, not through this
            // one. It therefore follows the retained component's lifetime, which in Hilt outlasts
            // configuration changes that recreate the activity.
            return (ActivityHolder) ActivityRetainedComponentImpl.activityHolderProvider(activityRetainedComponent).get();
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityFields(activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(appComponent, activityRetainedComponent);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments get this activity component as their parent, so they share its cached
            // providers instead of building their own.
            return new FragmentCBuilder(appComponent, activityRetainedComponent, self);
        }

        // Creates the activity-scoped bindings, selected by id.
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ActivityCImpl activityComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityCImpl activityComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // The id selects the binding. 0 is the Facebook authentication use case and 1 is
                // its login client. 2 is the Google authentication use case and 3 is its sign-in
                // client. The ids must match the ones passed in initialize. Any other id throws
                // AssertionError, but only on the first get(), because DoubleCheck does not call
                // get() until the binding is first needed.
                int currentId = id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        if (currentId != 2) {
                            if (currentId != 3) {
                                throw new AssertionError(id);
                            }
                            return GoogleSignInClientFactory.provideSignInClient(ActivityCImpl.googleAuthenticationModuleOf(activityComponent), (ApolloClient) AppComponentImpl.apiClientProvider(appComponent).get());
                        }
                        return GoogleAuthenticationFactory.create(ActivityCImpl.activityOf(activityComponent), AppComponentImpl.authenticationInteractor(appComponent), AppComponentImpl.dataFetcher(appComponent), (GoogleSignInClient) ActivityCImpl.googleSignInClientProviderOf(activityComponent).get());
                    }
                    return FacebookLoginClientFactory.provideLoginClient((ApolloClient) AppComponentImpl.apiClientProvider(appComponent).get());
                }
                // Ids 0 and 2 read the client provider from the activity component's field when
                // get() runs, so initialize must have assigned that field first. Each use case
                // then shares the one cached client of this activity component rather than
                // building its own.
                return FacebookAuthenticationFactory.create(ActivityCImpl.activityOf(activityComponent), AppComponentImpl.authenticationInteractor(appComponent), AppComponentImpl.dataFetcher(appComponent), (FacebookLoginClient) ActivityCImpl.facebookLoginClientProviderOf(activityComponent).get());
            }
        }

        // Class names of the view models; they are looked up by name at runtime.
        private abstract static class LazyClassKeyProvider {
            /**
             * Each string has to stay identical to the name of the view model class it keys. If a
             * class is renamed or moved and its string is not changed to match, the lookup no
             * longer finds that view model.
             */
            static String ovViewModel = "app.di.modules.HomeFeedViewModel";
            static String playerViewModel = "com.pelmerel.app.player.AudioPlayerViewModel";
            static String wwViewModel = "app.stories.ui.StoriesViewModel";
            static String muViewModel = "profile.ui.ProfileViewModel";
            static String juViewModel = "app.media.ui.MediaViewModel";
            static String xlViewModel = "app.emailauth.EmailAuthenticationViewModel";
            static String wlViewModel = "app.recovery.ForgotPasswordViewModel";
            static String atViewModel = "app.location.LocationSelectorViewModel";
            static String rrViewModel = "app.dortevo.DorteVoViewModel";
            static String toViewModel = "app.audio.downloads.AudioDownloadsViewModel";
            static String swViewModel = "startup.StartViewModel";
            static String tsViewModel = "app.selralio.DalnoTiaViewModel";
            static String qsViewModel = "downloads.ui2.HomeViewModel";
            static String kwViewModel = "app.fragments.EpisodePlayerViewModel";
            static String cmViewModel = "app.authentication.welcome2.AuthenticationWelcomeViewModel";
            static String owViewModel = "app.share.video.DownloadViewModel";
            static String cvViewModel = "app.di.player.NativeHomeFeedCardViewModel";
            static String reflectViewModel = "com.pelmerel.app.features.reflect.ui.ReflectViewModel";
            static String mmViewModel = "chat.resultsoverview.ui.ChatResultsOverviewViewModel";
            static String nmViewModel = "chat.ui.ChatViewModel";
        }
    }

    /**
     * One instance per fragment, built by FragmentComponentBuilder. It holds the app component, both
     * activity-level components and the fragment. The provide* helpers cache nothing, so each call
     * runs its factories again and each injection gets freshly built objects.
     */
    private static final class FragmentCImpl extends ScreenComponent {

        /**
         * Self reference handed to ViewComponentBuilder in f(), so view components created under this
         * fragment can reach it.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final AppComponentImpl daggerComponent;

        /**
         * Despite the name, this holds the ActivityRetainedComponentImpl. Go by the type when tracing
         * provider2 calls.
         */
        private final ActivityRetainedComponentImpl activityCImpl;

        /**
         * Despite the name, this holds the ActivityCImpl, the source of a(), getPresenter and
         * getActivity below.
         */
        private final ActivityCImpl activityRetainedCImpl;

        /**
         * The fragment this component was built for. Every helper that takes a fragment uses this
         * field, not the instance passed to an inject method.
         */
        private final Fragment fragment;

        /**
         * The second parameter is the ActivityRetainedComponentImpl and the third the ActivityCImpl.
         * FragmentComponentBuilder.build passes them in this order, so swapping either side breaks the
         * types.
         */
        private FragmentCImpl(AppComponentImpl daggerComponent,
                ActivityRetainedComponentImpl activityCImpl, ActivityCImpl activityRetainedCImpl,
                Fragment fragmentParam) {
            this.daggerComponent = daggerComponent;
            this.activityCImpl = activityCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.fragment = fragmentParam;
        }

        /**
         * Delegates to the ActivityCImpl; this fragment component adds nothing of its own
         * here.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityRetainedCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectEpisodePlayer(EpisodePlayerFragment instance) {
            injectPlayerSheet(instance);
        }

        @Override
        public void injectMediaFragment(MediaFragment instance) {
            injectMediaFragment2(instance);
        }

        /**
         * The parameter named fragment shadows the field in these one-line overrides. Here fragment
         * means the argument, while the private inject and provide helpers still see the field.
         */
        @Override
        public void injectForgotPassword(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        @Override
        public void injectAuthenticationWelcome(AuthenticationWelcomeFragment fragment) {
            injectAuthenticationWelcomeFragment(fragment);
        }

        /**
         * Returns a new builder on every call. Each builder must get its view through a(...) before
         * build().
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewComponentBuilder(daggerComponent, activityCImpl, activityRetainedCImpl, fragmentCImpl);
        }

        @Override
        public void inject2(HiltMediaRouteChooserFragment instance) {
            injectCastButton2(instance);
        }

        @Override
        public void injectStart(StartFragment fragment) {
            injectStartFragment(fragment);
        }

        @Override
        public void injectDiscover(DiscoverFragment fragment) {
            injectDiscoverFragment2(fragment);
        }

        @Override
        public void injectDevMenu(DevMenuFragment instance) {
            injectAppSettings(instance);
        }

        @Override
        public void injectProfileOnboarding(ProfileOnboardingFragment instance) {
        }

        @Override
        public void injectVideoDownloader(VideoDownloaderFragment instance) {
            injectVideoDownloaderFragment(instance);
        }

        @Override
        public void injectEmailValidation(EmailValidationFragment fragment) {
            injectEmailValidationFragment(fragment);
        }

        @Override
        public void injectDownloads(DownloadsFragment fragment) {
            injectDownloadsFragment2(fragment);
        }

        @Override
        public void injectLocationSelector(LocationSelectorDialogFragment fragment) {
            injectLocationSelectorDialogFragment(fragment);
        }

        @Override
        public void injectChatResultsOverview(ChatResultsOverviewDialogFragment instance) {
            injectSomeDialog(instance);
        }

        @Override
        public void injectVideoStoriesDialog(VideoStoriesDialogFragment instance) {
            injectVideoStoriesDialogFragment(instance);
        }

        /**
         * Both providers are resolved at injection time, in this order. A provider that throws leaves
         * the user session set and the download preferences unset.
         */
        private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
            // A binding of another type shows up as a ClassCastException at this cast during injection,
            // not when the graph is built.
            app.fragment.DiscoverFragmentBinder.injectUserSession(instance, (app.analytics3.AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(daggerComponent).get());
            app.fragment.DiscoverFragmentBinder.injectDownloadPreferences(instance, (EventTracker) AppComponentImpl.getEventTrackerProvider(daggerComponent).get());
            return instance;
        }

        private DownloadsFragment injectDownloadsFragment2(DownloadsFragment instance) {
            app.fragment.DownloadsFragmentBinder.injectDownloadManager(instance, (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get());
            return instance;
        }

        private EmailValidationFragment injectEmailValidationFragment(EmailValidationFragment instance) {
            EmailFragmentInjections_MembersInjector.injectPresenter(instance, (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get());
            return instance;
        }

        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
            ForgotPasswordFragmentInjections_MembersInjector.injectPresenter(instance, (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get());
            return instance;
        }

        /**
         * The listener comes from the activity-level provider, while the state is built anew for this
         * fragment each time injection runs.
         */
        private LocationSelectorDialogFragment injectLocationSelectorDialogFragment(LocationSelectorDialogFragment instance) {
            LocationSelectorBinder.injectListener(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            LocationSelectorBinder.injectState(instance, provideLocationSelectorInteractor());
            return instance;
        }

        private MediaFragment injectMediaFragment2(MediaFragment instance) {
            app.media.ui.PlayerFieldSetters.setPlayerState(instance, (Player) AppComponentImpl.getPlayerProvider(daggerComponent).get());
            app.media.ui.PlayerFieldSetters.setPlayerEvent(instance, (PlaybackEventListener) AppComponentImpl.getPlaybackEventListenerProvider(daggerComponent).get());
            return instance;
        }

        /**
         * The tracker is a QueueComponent built on the spot, together with its QueueView and
         * ActionHandler.
         */
        private EpisodePlayerFragment injectPlayerSheet(EpisodePlayerFragment instance) {
            FragmentFieldSetters.setRouter(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            FragmentFieldSetters.setTracker(instance, provideSubscriptionsViewModelFactory());
            return instance;
        }

        /**
         * The navigator alone pulls in the largest subgraph in this class; see
         * provideStartViewModelFactory.
         */
        private StartFragment injectStartFragment(StartFragment instance) {
            StartFragmentInjector.injectViewModel(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            StartFragmentInjector.injectNavigator(instance, provideStartViewModelFactory());
            return instance;
        }

        private HiltMediaRouteChooserFragment injectCastButton2(HiltMediaRouteChooserFragment instance) {
            FragmentBinder.setEvents(instance, (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get());
            return instance;
        }

        private VideoDownloaderFragment injectVideoDownloaderFragment(VideoDownloaderFragment instance) {
            FragmentFieldSetter.setStore(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            FragmentFieldSetter.setHandler(instance, provideNotificationsRepository());
            return instance;
        }

        private VideoStoriesDialogFragment injectVideoStoriesDialogFragment(VideoStoriesDialogFragment instance) {
            VideoStoriesMembersInjector.setPlayerRepository(instance, (PlayerRepository) AppComponentImpl.playerRepositoryProvider(daggerComponent).get());
            VideoStoriesMembersInjector.setInteractorFactory(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            VideoStoriesMembersInjector.setVideoStoriesContract(instance, provideWelcomeViewModelFactory());
            return instance;
        }

        /**
         * Seven setters run in sequence, each resolving its provider once. If one throws, the fields
         * before it are set and those after it stay unset.
         */
        private DevMenuFragment injectAppSettings(DevMenuFragment instance) {
            DevMenuMembersInjector.setAppScope(instance, (AppScope) AppComponentImpl.getAppScopeProvider(daggerComponent).get());
            DevMenuMembersInjector.setBuildHostSelector(instance, (BuildHostSelector) AppComponentImpl.getBuildHostSelectorProvider(daggerComponent).get());
            DevMenuMembersInjector.setFeatureOverrides(instance, (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get());
            DevMenuMembersInjector.setDeviceInfo(instance, (DeviceInfo) AppComponentImpl.getDeviceInfoProvider(daggerComponent).get());
            DevMenuMembersInjector.setAuthenticationManager(instance, (AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(daggerComponent).get());
            DevMenuMembersInjector.setAppDatabase(instance, (AppDatabase) AppComponentImpl.getAppDatabaseProvider(daggerComponent).get());
            DevMenuMembersInjector.setFeatureStoreListener(instance, (FeatureStoreListener) AppComponentImpl.getFeatureStoreListenerProvider(daggerComponent).get());
            return instance;
        }

        /**
         * The data source is passed as its provider, without calling get(), so it is not resolved at
         * this point.
         */
        private LocationSelectorInteractor provideLocationSelectorInteractor() {
            return LocationSelectorInteractorFactory.create(provideLocationSelectorState(), AppComponentImpl.getDataSourceProvider(daggerComponent));
        }

        /**
         * Bound to the field fragment, not to whatever instance is being injected.
         */
        private SelectorRouter provideLocationSelectorState() {
            return LocationSelectorStateFactory.create(fragment);
        }

        private location.selector.EventsPublisher provideSomeFactory() {
            return EventProvider.provideEvents((AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get());
        }

        private CountryCodeInteractor provideLocationRepository() {
            // Five arguments in this order. getTimeProvider is an instance call on the app component,
            // unlike the static getters around it.
            return SubscriptionProvider.provideSubscription((PlayerQueue) AppComponentImpl.getPlayerQueueProvider(daggerComponent).get(), daggerComponent.getTimeProvider(), provideSomeModule(), (StopwatchState) AppComponentImpl.getStopwatchStateProvider(daggerComponent).get(), provideSomeFactory());
        }

        private LocationSelectorRouter2 provideSomeModule() {
            return FragmentProvider.provideFragmentState(fragment);
        }

        /**
         * The remote config is passed as its provider, without get(), so only the other three
         * arguments are resolved here.
         */
        private PreregistrationInteractor2 provideSubscriptionRepository() {
            return PurchaseProvider.providePurchase((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(daggerComponent).get(), (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(daggerComponent).get(), AppComponentImpl.getDataFetcher(daggerComponent), AppComponentImpl.getRemoteConfigProvider(daggerComponent));
        }

        private ActionHandler provideActionHandler() {
            return ActionHandlerProvider.proxyProvidePublisher((AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get());
        }

        /**
         * Each call builds a new QueueView and ActionHandler. Only the AudioPlayer, SessionRepository
         * and NetworkMonitor come from app-level providers.
         */
        private QueueComponent provideSubscriptionsViewModelFactory() {
            return QueueComponentProvider.proxyProvideSharedPlayer((AudioPlayer) AppComponentImpl.getAudioPlayerProvider(daggerComponent).get(), provideAnalyticsRepository(), (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(daggerComponent).get(), provideActionHandler(), (NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(daggerComponent).get());
        }

        private QueueView provideAnalyticsRepository() {
            return QueueFragmentProvider.proxyProvideRouter(fragment, (ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(daggerComponent).get(), (AppNavigationDelegateWrapper) AppComponentImpl.getNavigationDelegateWrapperProvider(daggerComponent).get());
        }

        /**
         * Also builds provideDownloadsRepository and provideSubscriptionRepository. Together with this
         * method they request AuthenticationManager three times, and whether that is one instance
         * depends on that provider's scope.
         */
        private AuthenticationFlow provideSettingsRepository() {
            return ReaderStateProvider.provideReaderState((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(daggerComponent).get(), provideDownloadsRepository(), provideSubscriptionRepository());
        }

        /**
         * One call builds four helper graphs. Worked count: StopwatchState is requested 2 times
         * (location and auth repositories), SessionRepository 2 times and AuthenticationManager 3
         * times, plus FeatureOverrides once here.
         */
        private StartViewModelFactory provideStartViewModelFactory() {
            return CheckoutProvider.provideCheckout((FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get(), provideLocationRepository(), provideSettingsRepository(), provideAuthRepository(), provideMessagingRepository());
        }

        private StartInteractorUtilities provideAuthRepository() {
            return PaymentProvider.providePayment((Callback2) AppComponentImpl.getDiagnosticsCallbackProvider(daggerComponent).get(), (StopwatchState) AppComponentImpl.getStopwatchStateProvider(daggerComponent).get(), (AppStartUpMonitor) AppComponentImpl.getAppStartUpMonitorProvider(daggerComponent).get());
        }

        private FlowRouter provideMessagingRepository() {
            // The presenter comes from the ActivityCImpl, so the router depends on both the
            // fragment and its activity component.
            return NavigationProvider.provideNavigation(fragment, ActivityCImpl.getPresenter(activityRetainedCImpl));
        }

        private NavigationComponent provideNotificationsRepository() {
            return NavigationComponentFactory.create(provideNotificationsService());
        }

        private NavigationTarget provideNotificationsService() {
            return FragmentNavigationFactory.create(fragment);
        }

        /**
         * Six arguments in this order. Two of them, provideUserRepository and
         * provideSessionRepository, are built from the field fragment.
         */
        private VideoStoriesContract provideWelcomeViewModelFactory() {
            return CoordinatorProvider.provideCoordinator(provideUserRepository(), provideSessionRepository(), (FetchVideoUseCase) AppComponentImpl.getFetchVideoUseCaseProvider(daggerComponent).get(), (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get(), provideSignInRepository(), (PodcastFollowUseCase) AppComponentImpl.getPodcastFollowUseCaseProvider(daggerComponent).get());
        }

        private VideoStoriesNotifier provideSignInRepository() {
            // The activity comes from the ActivityCImpl, not from the fragment.
            return ActivityProvider.provideNavigator((SleepTimer) AppComponentImpl.getSleepTimerProvider(daggerComponent).get(), ActivityCImpl.getActivity(activityRetainedCImpl));
        }

        private Router provideSessionRepository() {
            return app.zenvolio.FragmentProvider.provideViewModel(fragment, (ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(daggerComponent).get());
        }

        private PlayerContract provideUserRepository() {
            return app.zenvolio.FragmentBinder.provideHost((PlayerRepository) AppComponentImpl.playerRepositoryProvider(daggerComponent).get(), (Player) AppComponentImpl.getPlayerProvider(daggerComponent).get(), fragment);
        }

        private WelcomePagingSource provideEventsTracker() {
            return WelcomePagingSourceFactory.create((ApolloClient) AppComponentImpl.getApiClientProvider(daggerComponent).get());
        }

        private AuthCallback provideWelcomeAnalytics() {
            // The router part is built from the field fragment, and the paging source from the ApiClient
            // provider.
            return AuthCallbackFactory.create(provideEventsTracker(), provideWelcomeRouter(), daggerComponent.getTimeProvider(), fragment,
                    (app.authentication.google.StatusProvider) activityRetainedCImpl.googleAuthenticationUseCaseProvider.get(),
                    (app.authentication.facebook.AsyncSource) activityRetainedCImpl.facebookAuthenticationUseCaseProvider.get(),
                    (AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(daggerComponent).get(), provideMessagingRepository());
        }

        private MessageSink provideWelcomeRouter() {
            return MessageSinkFactory.create(fragment);
        }

        private AuthorizationInteractor provideDownloadsRepository() {
            return PlanStateProvider.providePlanState((AuthenticationManager) AppComponentImpl.getAuthenticationManagerProvider(daggerComponent).get(), (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(daggerComponent).get());
        }

        private ScopedReleasable provideRecommendationsRepository() {
            // Wraps a Releasable created from the field fragment, built anew on every call.
            return ViewModelProviders.createViewModel(provideRecommendationsService(), (SyncController) AppComponentImpl.getSyncControllerProvider(daggerComponent).get(), (TaskRunner) AppComponentImpl.getTaskRunnerProvider(daggerComponent).get());
        }

        private Releasable provideRecommendationsService() {
            return FragmentViewModels.createFragmentViewModel(fragment);
        }

        private AuthenticationWelcomeFragment injectAuthenticationWelcomeFragment(AuthenticationWelcomeFragment instance) {
            AuthenticationWelcomeBinder.injectListener(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            AuthenticationWelcomeBinder.injectState(instance, provideWelcomeAnalytics());
            return instance;
        }

        private ChatResultsOverviewDialogFragment injectSomeDialog(ChatResultsOverviewDialogFragment instance) {
            MemberInjector.setHandler(instance, (InteractorFactory) ActivityRetainedComponentImpl.provider2(activityCImpl).get());
            MemberInjector.setEventSink(instance, provideRecommendationsRepository());
            return instance;
        }
    }
}
