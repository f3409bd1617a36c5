package app.di;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import app.ads.AudioPlayerAdListener;
import app.ads.settings.DorteVoSettingsRepository;
import app.analytics.di.AnalyticsModule;
import app.analytics3.AnalyticsListener;
import app.analytics3.AnalyticsTracker;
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
import app.billing.PurchaseViewModel;
import app.billing.di.BillingModule2;
import app.billing.di.BillingProviders;
import app.billing.di.BillingServiceModule;
import app.billing.di.ProductModule;
import app.billing.di.ProfileModule;
import app.billing.di.PurchaseModule;
import app.billing.sync.ContentCardTracker;
import app.branch.AuthManager;
import app.branch.AuthModule;
import app.branch.NavigatorModule;
import app.branch.StateHolder;
import app.branch.StoreModule;
import app.chat.MarkerState;
import app.chat.SessionListener;
import app.chat.TaskRunner;
import app.chat.di.SchedulerProvider;
import app.chat.di.SessionProvider2;
import app.core.AudioItemPlayer;
import app.core.AudioRepositoryProvider;
import app.core.LibraryProvider;
import app.core.MemoryMonitorProvider;
import app.core.PlayerStoreProvider;
import app.core.ProfileRepositoryProvider;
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
import data.repository.ItemRepository;
import app.devmenu.featuretoggles.FeatureEventsModule;
import app.devmenu.featuretoggles.FeatureObserverModule;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.devmenu.featuretoggles.FeatureStore;
import app.di.data.AudioRepositoryModule;
import app.di.data.DatabaseModule;
import app.di.data.HomeModule;
import app.di.data.LibraryModule;
import app.di.events.EventHandleFactory;
import app.di.events.EventSourceFactory;
import app.di.events.EventStateFactory;
import app.di.initializers.ActivityInitializer;
import app.di.initializers.ActivityModule;
import app.di.initializers.ProviderModule;
import app.di4.AudioPlaybackEventTracker;
import app.di4.PersistenceModule;
import app.di4.StorageModule;
import app.diagnostics.ActivityStateHandler;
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
import app.gating.RequirementFactory;
import app.homefeed2.LoggerFactory;
import app.homefeed2.TrackerFactory;
import app.identity.CredentialsProvider;
import app.impression.DaoProvider;
import app.impression.MapperProvider;
import app.impression.SessionRepositoryProvider;
import app.impressions.QueueSyncer;
import app.install.Stateful;
import app.lists.ListProcessor;
import app.obbetra.AudioPlayerListener;
import app.modal.builders.ModalBundleFactory;
import app.navigation.ApplicationContextHolder;
import app.navigation3.AppNavigationDelegate;
import app.navigation3.NavigationModule;
import app.navigation3.NavigatorProvider;
import app.net.RequestHandler;
import app.payment.di.PaymentEventsModule;
import app.payment.di.PaymentModule;
import app.settings2.PlaybackProgress;
import app.settings2.VolumeControlProvider;
import app.playback.settings.PlayerSettings;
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
import app.promotions.PromotionalOfferIdsRepository;
import app.promotions.PromotionalOfferModule;
import app.promotions.PromotionsManager;
import app.promotions.PromotionsModule;
import app.queue.PlayerController;
import app.queue.PlayerListener;
import app.queue.PlayerListenerProvider;
import app.queue.PlayerRepository;
import app.queue.PreparableItem;
import app.queue.PreparableItemProvider;
import app.queue.QueueActionHandlerProvider;
import app.queue.QueueProvider;
import app.react.events.ReactUserDataBridge;
import app.reactions.TransferListener;
import app.remoteconfig.CrashSessionController;
import app.repository.factory.EventTrackerFactory;
import app.repository.factory.ListenedAdDao;
import app.repository.factory.ListenedAdRepositoryFactory;
import app.repository.factory.MediaRepositoryFactory;
import app.router.events.RouterEventsModule;
import app.session.PlayerSessionHandle;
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
import app.usecase2.GetPodcastFollowUseCase;
import app.usecase2.PodcastFactory;
import app.usecase2.PodcastFollowUseCase;
import app.usecase2.QueueFactory;
import app.usecase2.SearchFactory;
import app.usecase2.SessionFactory;
import app.usecase2.SetFollowUseCases;
import app.usecase2.SetLibraryStatusUseCase;
import app.usecase2.SettingsFactory;
import application.AppContextFactory;
import application.AppModule;
import client.ApiClient;
import com.facebook.react.ReactNativeHost;
import com.pelmerel.app.core.billing.BillingPayloadStore;
import com.pelmerel.app.core.billing.ProductFetcher;
import com.pelmerel.app.core.billing.PurchaseManager;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.AnalyticsEventSink;
import com.pelmerel.app.core.events.EventFlowSource;
import com.pelmerel.app.core.events.EventHandlerModule;
import com.pelmerel.app.core.events.EventSink;
import com.pelmerel.app.core.events.EventTrackerModule;
import com.pelmerel.app.core.events.ScreenEventLogger;
import com.pelmerel.app.core.media.processors.raltetra.RalteTraWorker;
import com.pelmerel.app.core.profile.ProfileRemoteRepository;
import com.pelmerel.app.core.profile.ProfileStoreProvider;
import com.pelmerel.app.core.profile.UserProfileRepository;
import com.pelmerel.app.core.tracking.domain.batching.UploadImpressionsWorker;
import com.pelmerel.app.features.community.reactions.domain.batching.UploadReactionsWorker;
import com.pelmerel.app.helpers.BrazeManager;
import com.pelmerel.app.player.PlayerControllerModule;
import com.pelmerel.app.player.PlayerFactoryModule;
import com.pelmerel.app.player.PlayerItemFactory;
import com.pelmerel.app.player.PlayerStateModule;
import com.pelmerel.persistence.database.AppDatabase;
import components.ServiceBuilder;
import components.ViewModelBuilder;
import injection.Preconditions;
import injection.Provider2;
import raltetra.AutoRalteTraUseCase;
import raltetra.DaoFactory;
import raltetra.RalteTraDao;
import raltetra.RalteTraRepository;
import raltetra.PlaybackDao;
import raltetra.PlaybackRepositoryFactory;
import raltetra.PlayerStateFactory;
import raltetra.RepositoryFactory;
import viewmodel.SavedStateHandleHolder;
import worker.WorkerCreator;

/**
 * Entry point of the object graph. Callers get an ApplicationComponent only through Builder, which
 * requires an AppModule before anything is created.
 */
public abstract class DaggerAppComponent {

  /**
   * Collects the one required module. Each build() call creates a new AppComponentImpl with its
   * own provider fields, so two components built from the same builder do not share instances.
   */
  public static final class Builder {

    private AppModule module;

    /**
     * Private, so a Builder can only come from code inside this class.
     */
    private Builder() {}

    public Builder setAppModule(AppModule module) {
      // A null module is rejected here, at the setter, so the failure points at the caller that
      // passed it rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ApplicationComponent build() {
      // Stops build() when setAppModule was never called. Without this check the component would
      // be created with a null module, and the first binding that reads the application context
      // through it would fail.
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      // The module is passed straight into the component. Every Context handed out by the bindings
      // below is derived from it through AppContextFactory.provideContext.
      return new AppComponentImpl(module);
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

    private final ActivityComponentImpl2 activityRetainedCImpl;

    /**
     * The activity-level component. Keep it distinct from activityCImpl above when adding lookups.
     */
    private final ActivityComponentImpl activityComponentImpl;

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
        ActivityComponentImpl2 activityRetainedCImpl,
        ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImplParam,
        View viewParam) {
      this.activityCImpl = activityCImplParam;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImplParam;
    }
  }

  /**
   * Builds the service-level component. It shares the application component passed in, so
   * service-scoped bindings see the same application-level instances as every other component.
   */
  private static final class ServiceComponentBuilder implements ServiceBuilder {

    private final AppComponentImpl appCImpl;

    private Service service;

    /**
     * The application component is fixed at construction. Only the Service varies per build.
     */
    private ServiceComponentBuilder(AppComponentImpl appCImplParam) {
      this.appCImpl = appCImplParam;
    }

    @Override
    public ServiceComponentBuilder setService(Service service) {
      // A null service fails here rather than later inside the component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // build() requires setService to have been called first. A builder that never received a
      // service throws instead of creating a component without one.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() creates a separate ServiceComponentImpl. Calling it twice for the same
      // service gives two components that share only the application-level instances.
      return new ServiceComponentImpl(appCImpl, service);
    }
  }

  /**
   * Builds the ViewModel-level component under one retained-activity component. Both the
   * SavedStateHandle and the SavedStateHandleHolder must be supplied before build().
   */
  private static final class ViewModelComponentBuilder implements ViewModelBuilder {

    private final AppComponentImpl component;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    /**
     * Despite its name, this holds a SavedStateHandle, set through setViewModelStoreOwner.
     */
    private SavedStateHandle viewModelStore;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ViewModelComponentBuilder(AppComponentImpl component,
        ActivityComponentImpl2 activityRetainedCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately. The two setters may be called in either order; only build() checks
     * that both were made.
     */
    @Override
    public ViewModelComponentBuilder setViewModelStoreOwner(SavedStateHandle viewModelStore) {
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public ViewModelComponentBuilder setSavedStateRegistryOwner(
        SavedStateHandleHolder savedStateHandleHolder) {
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
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new component receives the application and retained-activity components. ViewModels
      // built from it can therefore reach instances that outlive a single activity.
      return new ViewModelComponentImpl(component, activityRetainedCImpl, viewModelStore, savedStateHandleHolder);
    }
  }

  /**
   * The application-level component. Each field below is a Provider2 for one binding. Bindings
   * look up their dependencies through the static getXxxProvider(componentImpl) accessors instead
   * of reading the fields directly.
   */
  private static final class AppComponentImpl extends ApplicationComponent {

    private Provider2 apiClientProvider;

    private Provider2 playerEventListenerProvider;

    private Provider2 crashSessionControllerProvider;

    private Provider2 preparableItemProvider;

    private Provider2 statefulProvider;

    private Provider2 playerRepositoryProvider;

    private Provider2 screenEventLoggerProvider;

    private Provider2 networkMonitorProvider;

    private Provider2 appNavigationDelegateProvider;

    private Provider2 playerHolderProvider;

    private Provider2 appScopeProvider;

    private Provider2 dismissStateProvider;

    private Provider2 audiobookFollowUseCaseProvider;

    private Provider2 featureStoreProvider;

    private Provider2 podcastFollowUseCaseProvider;

    private Provider2 setLibraryStatusUseCaseProvider;

    private Provider2 playerItemFactoryProvider;

    private Provider2 contentApiProvider;

    private Provider2 settingsPairProvider;

    private Provider2 dalnoTiaQueueHandlerProvider;

    private Provider2 eventSinkProvider;

    private Provider2 playerControlProvider;

    private Provider2 queueManagerProvider;

    private Provider2 eventFlowSourceProvider;

    private Provider2 playerLifecycleProvider;

    private Provider2 audioPlaybackEventTrackerProvider;

    private Provider2 analyticsEventSinkProvider;

    private Provider2 playerProvider;

    private Provider2 listenedAdDaoProvider;

    private Provider2 audioPlayerAdListenerProvider;

    private Provider2 analyticsBridgeProvider;

    private Provider2 dorteVoPreRollLoaderProvider;

    private Provider2 subscriptionApiProvider;

    private Provider2 featureOverridesProvider;

    private Provider2 traceLoggerProvider;

    private Provider2 analyticsListenerProvider;

    private Provider2 analyticsTrackerProvider;

    private Provider2 playbackControllerProvider;

    private Provider2 userProfileRepositoryProvider;

    private Provider2 fetchItemUseCaseProvider;

    private Provider2 profileRemoteRepositoryProvider;

    private Provider2 fetchEpisodeUseCaseProvider;

    private Provider2 autoRalteTraUseCaseProvider;

    private Provider2 requirementFactoryProvider;

    private Provider2 listProcessorProvider;

    private Provider2 activityManagerProvider;

    private Provider2 requestHandlerProvider;

    private Provider2 streamUrlResolverProvider;

    private Provider2 resolverProvider;

    private Provider2 purchaseViewModelProvider;

    private Provider2 playbackSourceFactoryProvider;

    private Provider2 instanceProvider;

    private Provider2 purchaseManagerProvider;

    private Provider2 getPodcastFollowUseCaseProvider;

    private Provider2 listApiProvider;

    private Provider2 authManagerProvider;

    private Provider2 playbackApiProvider;

    private Provider2 progressApiProvider;

    private Provider2 appLifecycleObserverProvider;

    private Provider2 bindingProvider;

    private Provider2 billingPayloadStoreProvider;

    private Provider2 playbackProgressCacheProvider;

    private Provider2 itemRepositoryProvider;

    private Provider2 productFetcherProvider;

    private Provider2 audioPlayerLimiterServiceProvider;

    private Provider2 promotionalOfferIdsRepositoryProvider;

    private Provider2 queueSyncerProvider;

    private Provider2 promotionsManagerProvider;

    private Provider2 activityInitializerProvider;

    private Provider2 playerListenerProvider;

    private Provider2 reactHostProvider;

    private Provider2 modalBundleFactoryProvider;

    private Provider2 remoteDataSourceProvider;

    private Provider2 audioPlayerListenerProvider;

    private Provider2 singleFetchSourceProvider;

    private Provider2 ralteTraDaoProvider;

    private Provider2 transferListenerProvider;

    private Provider2 audioItemPlayerProvider;

    private Provider2 ralteTraRepositoryProvider;

    private Provider2 activityStateHandlerProvider;

    private Provider2 apiProviderProvider;

    private Provider2 playerStatusProvider;

    private Provider2 adPlayerProvider;

    private Provider2 playbackDaoProvider;

    private Provider2 playerControllerProvider;

    private Provider2 appDatabaseProvider;

    private Provider2 downloadControllerProvider;

    private Provider2 playerSessionHandleProvider;

    private Provider2 stateHolderProvider;

    /**
     * Self-reference used by SwitchingProvider instances and the accessors, which take the
     * component as an explicit argument.
     */
    private final AppComponentImpl componentImpl = this;

    /**
     * The module given to the Builder. It is the single source of the application Context for
     * every binding below.
     */
    private final AppModule appModule;

    /**
     * One provider class serves many bindings. The int id selects which instance get100To199
     * creates, so each id must map to exactly one case and to the provider field that was created
     * with it.
     */
    private static final class SwitchingProvider implements Provider2 {

      private final AppComponentImpl componentImpl;

      /**
       * Fixed per provider instance. Renumbering a case without updating the code that creates the
       * provider with that id makes the provider return a different type. That surfaces as a
       * ClassCastException at the first caller that casts the result.
       */
      private final int id;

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
              (PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
              (AppDatabase) AppComponentImpl.getAppDatabaseProvider(componentImpl).get());
          case 107: return EventTrackerFactory.createEventTracker(
              (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
          case 108: return PodcastFactory.createPodcast(
              (ListApi) AppComponentImpl.getListApiProvider(componentImpl).get());
          case 109: return ListApiProvider.provideListApi(
              (ReactUserDataBridge) AppComponentImpl.getReactUserDataBridgeProvider(componentImpl).get(),
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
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
          case 114: return new PodcastEpisodeAdapter();
          case 115: return ActivityModule.provide(
              (ActivityInitializer) AppComponentImpl.getActivityInitializerProvider(componentImpl).get());
          case 116: return ProviderModule.provide(
              (PromotionsManager) AppComponentImpl.getPromotionsManagerProvider(componentImpl).get(),
              (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
              (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
          case 127: return PromotionalOfferModule.provide(
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
              (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(componentImpl).get());
          case 128: return FeatureEventsModule.provideFeatureEvents(
              (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
              (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
              (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
          case 129: return EventHandlerModule.provideEventHandler(
              (EventFlowSource) AppComponentImpl.getEventFlowSourceProvider(componentImpl).get(),
              (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get(),
              (ApiProvider) AppComponentImpl.getApiProviderProvider(componentImpl).get());
          case 130: return StatsModule.provideStats();
          case 131: return EventSourceFactory.createSource(
              (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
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
                  (RalteTraRepository) AppComponentImpl.getRalteTraRepositoryProvider(
                      SwitchingProvider.getComponentImpl(SwitchingProvider.this)).get(),
                  appContext, params);
            }
          };
          case 134: return PlaybackRepositoryFactory.provide(
              (PlaybackDao) AppComponentImpl.getPlaybackDaoProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get(),
              (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(componentImpl).get(),
              (DismissState) AppComponentImpl.getDismissStateProvider(componentImpl).get());
          case 157: return PaymentModule.provide(
              AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)),
              (ContentCardTracker) AppComponentImpl.getContentCardTrackerProvider(componentImpl).get(),
              AppComponentImpl.getAnalyticsProvider(componentImpl));
          case 158: return PaymentEventsModule.provide(
              (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(componentImpl).get());
          // Holds the application Context, not an activity Context. It therefore stays valid for
          // the component's lifetime.
          case 159: return new ApplicationContextHolder(
              AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
          case 160: return new ReviewRequester(
              AppContextFactory.provideContext(AppComponentImpl.getAppModule(componentImpl)));
          case 161: return StorageModule.provideStorage();
          case 162: return NavigationModule.provide(
              (AppScope) AppComponentImpl.getAppScopeProvider(componentImpl).get());
          case 163: return NavigatorProvider.provide(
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
          case 169: return CredentialsProvider.provide(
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
          case 177: return StoreModule.provideStore(
              (AudioPlayerLimiterService) AppComponentImpl.getAudioPlayerLimiterServiceProvider(componentImpl).get());
          case 178: return TrackerFactory.createTrackerInstance();
          case 179: return LoggerFactory.createLoggerInstance();
          case 180: return AnalyticsModule.provideAnalytics(
              (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(componentImpl).get());
          case 181: return PlayerStoreProvider.providePlayerStore(
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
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
              (FeatureStore) AppComponentImpl.getFeatureStoreProvider(componentImpl).get());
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get(),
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
              (ApiClient) AppComponentImpl.getApiClientProvider(componentImpl).get());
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
  }
}
