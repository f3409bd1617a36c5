package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelmerel.MainApplication;
import com.pelmerel.RecommendationsNotificationPublisher;

import java.util.Map;

public abstract class DaggerAppComponent {
  private static final class AppComponentImpl extends ApplicationComponent {
    /**
     * Holds this component so the initializers can hand the same reference to every
     * SwitchingProvider. As a field initializer it is set before any constructor body runs.
     */
    private final AppComponentImpl componentImpl = this;

    private q00.Provider2 provider116;

    private q00.Provider2 provider180;

    private q00.Provider2 provider232;

    private q00.Provider2 contentRepository;

    private q00.Provider2 paywallConfig;

    private q00.Provider2 analyticsTracker;

    private q00.Provider2 provider130;

    private q00.Provider2 provider182;

    private q00.Provider2 networkInterceptor;

    private q00.Provider2 sessionTokenStore;

    private q00.Provider2 downloadManager;

    private q00.Provider2 provider239;

    private q00.Provider2 httpLoggingInterceptor;

    private q00.Provider2 playerSessionStore;

    private q00.Provider2 provider238;

    private q00.Provider2 mediaCache;

    private q00.Provider2 baseHttpClient;

    private q00.Provider2 provider236;

    private q00.Provider2 provider135;

    private q00.Provider2 okHttpClient;

    private q00.Provider2 downloadRepository;

    private q00.Provider2 eventBus;

    private q00.Provider2 offlineCacheStore;

    private q00.Provider2 provider240;

    private q00.Provider2 provider139;

    private q00.Provider2 appStateProvider;

    private q00.Provider2 provider234;

    private q00.Provider2 downloadIndex;

    private q00.Provider2 articleRepository;

    private q00.Provider2 provider241;

    private q00.Provider2 provider142;

    private q00.Provider2 provider191;

    private q00.Provider2 authConfig;

    private q00.Provider2 provider141;

    private q00.Provider2 provider190;

    private q00.Provider2 appConfig;

    private q00.Provider2 playbackEventBus;

    private q00.Provider2 feedRepository;

    private q00.Provider2 featureFlags;

    private q00.Provider2 eventsFeed;

    private q00.Provider2 homeRepository;

    private q00.Provider2 reactInstanceManager;

    private q00.Provider2 provider133;

    private q00.Provider2 sectionRepository;

    private q00.Provider2 analyticsEvents;

    private q00.Provider2 notificationsRepository;

    private q00.Provider2 appEventBus;

    private q00.Provider2 subscriptionRepository;

    private q00.Provider2 retryInterceptor;

    private q00.Provider2 radioRepository;

    private q00.Provider2 sessionRepository;

    private q00.Provider2 provider199;

    private q00.Provider2 provider149;

    private q00.Provider2 playerStateBus;

    private q00.Provider2 sharedDownloads;

    private q00.Provider2 activityStateHandler;

    private q00.Provider2 provider151;

    private q00.Provider2 provider148;

    private q00.Provider2 firebaseAnalytics;

    private q00.Provider2 provider106;

    private q00.Provider2 episodeRepository;

    private q00.Provider2 provider107;

    private q00.Provider2 authStore;

    private q00.Provider2 provider110;

    private q00.Provider2 provider154;

    private q00.Provider2 provider109;

    private q00.Provider2 provider155;

    private q00.Provider2 coreProvider;

    private q00.Provider2 provider108;

    private q00.Provider2 provider156;

    private q00.Provider2 refreshTokenStore;

    private q00.Provider2 provider158;

    private q00.Provider2 provider111;

    private q00.Provider2 networkStateProvider;

    private q00.Provider2 provider105;

    private q00.Provider2 provider159;

    private q00.Provider2 provider104;

    private q00.Provider2 provider160;

    private q00.Provider2 legalConsentStore;

    private q00.Provider2 okHttpFactory;

    private q00.Provider2 provider82;

    private q00.Provider2 provider162;

    private q00.Provider2 provider51;

    private q00.Provider2 provider163;

    private q00.Provider2 provider50;

    private q00.Provider2 provider164;

    private q00.Provider2 appHelperSlot;

    private q00.Provider2 provider165;

    private q00.Provider2 activityLifecycleTracker;

    private q00.Provider2 userStore;

    private q00.Provider2 provider120;

    private q00.Provider2 connectionSpec;

    private q00.Provider2 provider119;

    private q00.Provider2 deviceInfoStore;

    private q00.Provider2 provider122;

    private q00.Provider2 cacheKeyProvider;

    private q00.Provider2 connectionPool;

    private q00.Provider2 provider170;

    private q00.Provider2 listenerRegistry;

    private q00.Provider2 provider172;

    private q00.Provider2 playlistRepository;

    private q00.Provider2 provider171;

    private q00.Provider2 timeProvider;

    private q00.Provider2 appScope;

    private q00.Provider2 provider173;

    private q00.Provider2 provider225;

    private q00.Provider2 cacheSettings;

    private q00.Provider2 provider174;

    private q00.Provider2 billingClientProvider;

    private q00.Provider2 provider176;

    private q00.Provider2 networkConfig;

    private q00.Provider2 sessionCache;

    private q00.Provider2 appDatabase;

    private q00.Provider2 mediaSource;

    private q00.Provider2 dataSourceFactory;

    private q00.Provider2 playbackState;

    private q00.Provider2 provider129;

    private q00.Provider2 provider179;

    private final o00.AppModule appModule;

    // Each provider is created with the id that selects its binding; most are cached once created.
    private void initializeProviders(final o00.AppModule appModule) {
      // Assignments follow neither id order nor field order. For example, provider110 is assigned
      // before provider109, and refreshTokenStore takes id 112. When moving or adding lines, keep
      // each field paired with its own id; the position of the line carries no meaning.
      this.provider106 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 106));
      this.provider107 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 107));
      this.provider110 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 110));
      this.provider109 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 109));
      this.provider108 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 108));
      this.refreshTokenStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 112));
      this.provider111 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 111));
      this.provider105 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 105));
      this.provider104 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 104));
      this.legalConsentStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 102));
      this.provider82 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 82));
      this.provider51 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 51));
      this.provider50 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 50));
      this.appHelperSlot = q00.Providers.memoize(new SwitchingProvider(componentImpl, 113));
      this.activityLifecycleTracker = q00.Providers.memoize(new SwitchingProvider(componentImpl, 114));
      this.provider120 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 120));
      this.provider119 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 119));
      this.provider122 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 122));
      this.connectionPool = q00.Providers.memoize(new SwitchingProvider(componentImpl, 121));
      this.listenerRegistry = q00.Providers.memoize(new SwitchingProvider(componentImpl, 124));
      this.playlistRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 123));
      this.appScope = q00.Providers.memoize(new SwitchingProvider(componentImpl, 126));
      this.cacheSettings = q00.Providers.memoize(new SwitchingProvider(componentImpl, 125));
      this.billingClientProvider = q00.Providers.memoize(new SwitchingProvider(componentImpl, 118));
      this.networkConfig = q00.Providers.memoize(new SwitchingProvider(componentImpl, 127));
      this.appDatabase = q00.Providers.memoize(new SwitchingProvider(componentImpl, 117));
      this.dataSourceFactory = q00.Providers.memoize(new SwitchingProvider(componentImpl, 128));
      this.provider129 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 129));
      this.provider116 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 116));
      this.contentRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 115));
      this.provider130 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 130));
      this.sessionTokenStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 131));
      this.httpLoggingInterceptor = q00.Providers.memoize(new SwitchingProvider(componentImpl, 132));
      this.mediaCache = q00.Providers.memoize(new SwitchingProvider(componentImpl, 136));
      this.provider135 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 135));
      this.eventBus = q00.Providers.memoize(new SwitchingProvider(componentImpl, 140));
      this.provider139 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 139));
      this.downloadIndex = q00.Providers.memoize(new SwitchingProvider(componentImpl, 138));
      this.provider142 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 142));
      this.provider141 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 141));
      this.playbackEventBus = q00.Providers.memoize(new SwitchingProvider(componentImpl, 137));
      this.eventsFeed = q00.Providers.memoize(new SwitchingProvider(componentImpl, 134));
      // This is wrapped with LazyProviders.wrap instead of memoize, as are sessionRepository and
      // firebaseAnalytics below. These three are exactly the values that createWorkerClassMap
      // hands out, so changing the wrapping here changes what the worker map returns.
      this.provider133 = q00.LazyProviders.wrap(new SwitchingProvider(componentImpl, 133));
      this.analyticsEvents = q00.Providers.memoize(new SwitchingProvider(componentImpl, 145));
      this.appEventBus = q00.Providers.memoize(new SwitchingProvider(componentImpl, 146));
      this.retryInterceptor = q00.Providers.memoize(new SwitchingProvider(componentImpl, 144));
      this.sessionRepository = q00.LazyProviders.wrap(new SwitchingProvider(componentImpl, 143));
      this.provider149 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 149));
      this.sharedDownloads = q00.Providers.memoize(new SwitchingProvider(componentImpl, 150));
      this.provider151 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 151));
      this.provider148 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 148));
      this.firebaseAnalytics = q00.LazyProviders.wrap(new SwitchingProvider(componentImpl, 147));
      this.episodeRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 153));
      this.authStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 152));
      this.provider154 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 154));
      this.provider155 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 155));
      this.provider156 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 156));
      this.provider158 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 158));
      this.networkStateProvider = q00.Providers.memoize(new SwitchingProvider(componentImpl, 157));
      this.provider159 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 159));
      this.provider160 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 160));
      this.okHttpFactory = q00.Providers.memoize(new SwitchingProvider(componentImpl, 161));
      this.provider162 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 162));
      this.provider163 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 163));
      this.provider164 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 164));
      this.provider165 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 165));
      this.userStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 168));
      this.connectionSpec = q00.Providers.memoize(new SwitchingProvider(componentImpl, 167));
      this.deviceInfoStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 166));
      this.cacheKeyProvider = q00.Providers.memoize(new SwitchingProvider(componentImpl, 169));
      this.provider170 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 170));
      this.provider172 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 172));
      this.provider171 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 171));
      this.provider173 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 173));
      this.provider174 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 174));
      this.provider176 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 176));
      this.sessionCache = q00.Providers.memoize(new SwitchingProvider(componentImpl, 175));
      this.mediaSource = q00.Providers.memoize(new SwitchingProvider(componentImpl, 177));
      this.playbackState = q00.Providers.memoize(new SwitchingProvider(componentImpl, 178));
      this.provider179 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 179));
      this.provider180 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 180));
      this.paywallConfig = q00.Providers.memoize(new SwitchingProvider(componentImpl, 181));
      this.provider182 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 182));
      this.downloadManager = q00.Providers.memoize(new SwitchingProvider(componentImpl, 183));
      this.playerSessionStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 184));
      this.baseHttpClient = q00.Providers.memoize(new SwitchingProvider(componentImpl, 185));
      this.okHttpClient = q00.Providers.memoize(new SwitchingProvider(componentImpl, 186));
      this.offlineCacheStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 187));
      this.appStateProvider = q00.Providers.memoize(new SwitchingProvider(componentImpl, 188));
      this.articleRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 189));
      this.provider191 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 191));
      this.provider190 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 190));
      this.feedRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 192));
      this.homeRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 194));
      this.sectionRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 196));
      this.notificationsRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 198));
      this.subscriptionRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 197));
      this.radioRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 200));
      this.provider199 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 199));
      this.playerStateBus = q00.Providers.memoize(new SwitchingProvider(componentImpl, 195));
    }

    /**
     * Static accessors return the field itself, not a copy or a new provider. A caller sees
     * whatever the initializers assigned, and gets null for a field no initializer has assigned
     * yet.
     */
    static q00.Provider2 getActivityStateHandler(AppComponentImpl instance) {
      return instance.activityStateHandler;
    }

    static q00.Provider2 getCoreProvider(AppComponentImpl instance) {
      return instance.coreProvider;
    }

    static q00.Provider2 getAnalyticsTrackerProvider(AppComponentImpl instance) {
      return instance.analyticsTracker;
    }

    static q00.Provider2 getDownloadRepository(AppComponentImpl instance) {
      return instance.downloadRepository;
    }

    static q00.Provider2 getNetworkStateProvider(AppComponentImpl instance) {
      return instance.networkStateProvider;
    }

    /**
     * Covers ids 201 to 263 plus 193. An id need not fall in the range of the method that assigns
     * it: 192 and 194 are assigned in initializeProviders, but 193 is assigned here.
     */
    private void initializeMoreProviders(final o00.AppModule appModule) {
      this.provider201 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 201));
      this.provider202 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 202));
      // Id 193 sits between 192 (feedRepository) and 194 (homeRepository), which are both assigned
      // in initializeProviders.
      this.provider193 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 193));
      this.provider203 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 203));
      this.provider205 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 205));
      this.provider204 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 204));
      this.contentFilter = q00.Providers.memoize(new SwitchingProvider(componentImpl, 206));
      this.trendingRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 208));
      this.provider207 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 207));
      this.provider210 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 210));
      this.libraryRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 211));
      this.analyticsSink = q00.Providers.memoize(new SwitchingProvider(componentImpl, 209));
      this.provider212 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 212));
      this.provider213 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 213));
      this.provider215 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 215));
      this.provider216 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 216));
      this.provider214 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 214));
      this.downloadScheduler = q00.Providers.memoize(new SwitchingProvider(componentImpl, 218));
      this.provider217 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 217));
      this.provider219 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 219));
      this.provider220 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 220));
      this.provider221 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 221));
      this.provider222 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 222));
      this.provider223 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 223));
      this.provider224 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 224));
      this.provider225 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 225));
      this.provider227 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 227));
      this.provider228 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 228));
      this.provider226 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 226));
      this.provider230 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 230));
      this.secureStore = q00.Providers.memoize(new SwitchingProvider(componentImpl, 229));
      this.scheduleRegistry = q00.Providers.memoize(new SwitchingProvider(componentImpl, 231));
      this.provider232 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 232));
      this.analyticsTracker = q00.Providers.memoize(new SwitchingProvider(componentImpl, 233));
      this.networkInterceptor = q00.Providers.memoize(new SwitchingProvider(componentImpl, 237));
      this.provider239 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 239));
      this.provider238 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 238));
      this.provider236 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 236));
      this.downloadRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 235));
      this.provider240 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 240));
      this.provider234 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 234));
      this.provider241 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 241));
      this.authConfig = q00.Providers.memoize(new SwitchingProvider(componentImpl, 244));
      this.appConfig = q00.Providers.memoize(new SwitchingProvider(componentImpl, 243));
      this.featureFlags = q00.Providers.memoize(new SwitchingProvider(componentImpl, 245));
      this.reactInstanceManager = q00.Providers.memoize(new SwitchingProvider(componentImpl, 242));
      this.imageLoader = q00.Providers.memoize(new SwitchingProvider(componentImpl, 246));
      this.provider250 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 250));
      this.pendingJobs = q00.Providers.memoize(new SwitchingProvider(componentImpl, 249));
      this.cacheInvalidator = q00.Providers.memoize(new SwitchingProvider(componentImpl, 251));
      this.provider252 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 252));
      this.trackingPrefs = q00.Providers.memoize(new SwitchingProvider(componentImpl, 253));
      this.podcastRepository = q00.Providers.memoize(new SwitchingProvider(componentImpl, 254));
      this.profileManager = q00.Providers.memoize(new SwitchingProvider(componentImpl, 255));
      this.provider248 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 248));
      this.provider256 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 256));
      this.imageCache = q00.Providers.memoize(new SwitchingProvider(componentImpl, 247));
      this.provider257 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 257));
      this.provider258 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 258));
      this.proxyConfig = q00.Providers.memoize(new SwitchingProvider(componentImpl, 259));
      this.provider260 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 260));
      this.interceptorChain = q00.Providers.memoize(new SwitchingProvider(componentImpl, 261));
      this.provider262 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 262));
      this.provider263 = q00.Providers.memoize(new SwitchingProvider(componentImpl, 263));
    }

    /**
     * Same pattern as the accessors above: a direct field read with no null check.
     */
    static q00.Provider2 getProvider111(AppComponentImpl instance) {
      return instance.provider111;
    }

    static q00.Provider2 getCommonProvider(AppComponentImpl instance) {
      return instance.commonProvider;
    }

    static q00.Provider2 getProvider262(AppComponentImpl instance) {
      return instance.provider262;
    }

    static q00.Provider2 getProvider238(AppComponentImpl instance) {
      return instance.provider238;
    }

    static q00.Provider2 getRootProvider(AppComponentImpl instance) {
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
      MainApplication_MembersInjector.injectAppLifecycleObserver(instance, (app.audio.limiter.AppLifecycleObserver) appLifecycleObserver.get());
      MainApplication_MembersInjector.injectPlayerControllerLifecycleObserver(instance, (app.player.controller.PlayerControllerLifecycleObserver) provider50.get());
      MainApplication_MembersInjector.injectBrazeManager(instance, (com.pelmerel.app.helpers.BrazeManager) appHelperSlot.get());
      MainApplication_MembersInjector.injectFeatureOverrides(instance, (app.devmenu.featuretoggles.FeatureOverrides) featureOverrides.get());
      MainApplication_MembersInjector.injectActivityStateHandler(instance, (app.diagnostics.ActivityStateHandler) activityStateHandler.get());
      MainApplication_MembersInjector.injectDismissState(instance, (app.ui.state.DismissState) dismissState.get());
      MainApplication_MembersInjector.injectAppScope(instance, (app.dispatchers.AppScope) applicationScope.get());
      MainApplication_MembersInjector.injectActivityLifecycleTracker(instance, (ActivityLifecycleTracker) activityLifecycleTracker.get());
      MainApplication_MembersInjector.injectCrashSessionController(instance, (app.remoteconfig.CrashSessionController) crashSessionController.get());
      MainApplication_MembersInjector.injectStartupInitializer(instance, (app.di.initializers.StartupInitializer) contentRepository.get());
      MainApplication_MembersInjector.injectStopwatchState(instance, (app.metrics.StopwatchState) provider130.get());
      MainApplication_MembersInjector.injectScreenEventLogger(instance, (com.pelmerel.app.core.events.ScreenEventLogger) sessionTokenStore.get());
      MainApplication_MembersInjector.injectAppStartUpMonitor(instance, (app.startup2.AppStartUpMonitor) httpLoggingInterceptor.get());
      // This is the only member set from a create method rather than a provider field, so it is
      // built on every injection.
      MainApplication_MembersInjector.injectCacheBinding(instance, createCacheBinding());
      MainApplication_MembersInjector.injectEventCallbacks(instance, (com.pelmerel.app.core.events.EventCallbacks) authStore.get());
      MainApplication_MembersInjector.injectExecutionContext(instance, (app.flow.ExecutionContext) provider154.get());
      return instance;
    }

    static q00.Provider2 getProvider105(AppComponentImpl instance) {
      return instance.provider105;
    }

    static q00.Provider2 getSharedProvider(AppComponentImpl instance) {
      return instance.sharedProvider;
    }

    static q00.Provider2 getProvider135(AppComponentImpl instance) {
      return instance.provider135;
    }

    static q00.Provider2 getProvider239(AppComponentImpl instance) {
      return instance.provider239;
    }

    static q00.Provider2 getCreateAsyncStorageProvider(AppComponentImpl instance) {
      return instance.createAsyncStorageProvider;
    }

    /**
     * Sets only dismissState. It reads the same field that injectMainApplication uses for the
     * application's DismissState. Returns the instance it was given.
     */
    private RecommendationsNotificationPublisher injectRecommendationsNotificationPublisher(RecommendationsNotificationPublisher instance) {
      RecommendationsNotificationPublisher_MembersInjector.injectDismissState(instance, (app.ui.state.DismissState) dismissState.get());
      return instance;
    }

    static q00.Provider2 getPendingJobs(AppComponentImpl instance) {
      return instance.pendingJobs;
    }

    static q00.Provider2 getGlobalProvider(AppComponentImpl instance) {
      return instance.globalProvider;
    }

    static q00.Provider2 getPlayerControllerProvider(AppComponentImpl instance) {
      return instance.playerController;
    }

    static q00.Provider2 getScheduleRegistry(AppComponentImpl instance) {
      return instance.scheduleRegistry;
    }

    static q00.Provider2 getImageLoader(AppComponentImpl instance) {
      return instance.imageLoader;
    }

    /**
     * Go by the return type, CountryCodeSource, not the method name. Nothing is kept in a field,
     * so each call goes through the factory again with the current crashSessionController value.
     */
    private location.CountryCodeSource createSocialShareHelper() {
      return app.location.di.CountryCodeSourceFactory.create((app.remoteconfig.CrashSessionController) crashSessionController.get());
    }

    static q00.Provider2 getProvider248(AppComponentImpl instance) {
      return instance.provider248;
    }

    static q00.Provider2 getBaseProvider(AppComponentImpl instance) {
      return instance.baseProvider;
    }

    static q00.Provider2 getAppModule(AppComponentImpl instance) {
      return instance.appModuleProvider;
    }

    static q00.Provider2 getProvider222(AppComponentImpl instance) {
      return instance.provider222;
    }

    static q00.Provider2 getPrimaryProvider(AppComponentImpl instance) {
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

    static q00.Provider2 getProvider250(AppComponentImpl instance) {
      return instance.provider250;
    }

    static q00.Provider2 getMainProvider(AppComponentImpl instance) {
      return instance.mainProvider;
    }

    static q00.Provider2 getAudioSession(AppComponentImpl instance) {
      return instance.audioSession;
    }

    /**
     * Returns a PurchaseHandler despite the method name. No field keeps the result, so each call
     * builds a new handler from the current values of applicationScope, analyticsBridge and
     * provider158.
     */
    private app.billing.sync.PurchaseHandler createRecommendationsRepository() {
      return app.payment.di.PurchaseHandlerFactory.create((app.dispatchers.AppScope) applicationScope.get(), (com.pelmerel.app.core.events.AnalyticsBridge) analyticsBridge.get(), (app.billing.sync.ContentCardTracker) provider158.get());
    }

    static q00.Provider2 getApiClient(AppComponentImpl instance) {
      return instance.apiClient;
    }

    static q00.Provider2 getHomeRepository(AppComponentImpl instance) {
      return instance.homeRepository;
    }

    /**
     * Returns an AuthenticationUseCase despite the method name. createRemoteConfigBinding is
     * called again on every call, so nothing built here is shared between two results.
     */
    private authentication.AuthenticationUseCase createNotificationsRepository() {
      return app.authorization.AuthenticationUseCaseFactory.create((d9.ApiClient) apiClient.get(), createRemoteConfigBinding());
    }

    static q00.Provider2 getCacheInvalidator(AppComponentImpl instance) {
      return instance.cacheInvalidator;
    }

    static q00.Provider2 getMediaSource(AppComponentImpl instance) {
      return instance.mediaSource;
    }

    static q00.Provider2 getProvider210(AppComponentImpl instance) {
      return instance.provider210;
    }

    static q00.Provider2 getDefaultProvider(AppComponentImpl instance) {
      return instance.defaultProvider;
    }

    static q00.Provider2 getProvider216(AppComponentImpl instance) {
      return instance.provider216;
    }

    @Override
    public app.branch.AuthManager getAuthManager() {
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
    public com.pelmerel.app.core.events.FragmentEventTracker getFragmentEventTracker() {
      return (com.pelmerel.app.core.events.FragmentEventTracker) provider155.get();
    }

    @Override
    public app.sync.HybridSyncManager getHybridSyncManager() {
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

    @Override
    public app.navigation3.AppNavigationDelegate getAppNavigationDelegate() {
      return (app.navigation3.AppNavigationDelegate) provider162.get();
    }

    @Override
    public app.audio.limiter.SessionRepository getSessionRepository() {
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
    public app.audio.limiter.AudioPlayerLimiterService getAudioPlayerLimiterService() {
      return (app.audio.limiter.AudioPlayerLimiterService) audioLimiterProvider.get();
    }

    @Override
    public app.navigation3.AppNavigationDelegateWrapper getAppNavigationDelegateWrapper() {
      return (app.navigation3.AppNavigationDelegateWrapper) provider163.get();
    }

    @Override
    public app.tracing.TraceLifecycle getTraceLifecycle() {
      return (app.tracing.TraceLifecycle) provider170.get();
    }

    @Override
    public app.homefeed2.EventListener getEventListener() {
      // The field named playbackState backs this EventListener accessor, while getPlaybackState
      // reads a different field.
      return (app.homefeed2.EventListener) playbackState.get();
    }

    @Override
    public app.queue.PlayerController getPlayerController() {
      return (app.queue.PlayerController) playerController.get();
    }

    @Override
    public app.dispatchers.AppScope getAppScope() {
      // Uses applicationScope, the same field passed as AppScope into MainApplication and
      // PurchaseHandler. All three therefore draw from one provider.
      return (app.dispatchers.AppScope) applicationScope.get();
    }

    @Override
    public app.analytics.di.AnalyticsTracker getAnalyticsTracker() {
      // Reads provider180. The field named analyticsTracker is exposed only through the static
      // getAnalyticsTrackerProvider accessor, so the two can yield different objects.
      return (app.analytics.di.AnalyticsTracker) provider180.get();
    }
  }

  /**
   * Collects the fragment for a new FragmentCImpl. The new component receives the same app,
   * retained and activity components that this builder was created with.
   */
  private static final class FragmentComponentBuilder implements l00.FragmentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // The value passes through checkNotNull before it is stored, so a null fragment is never
      // kept in the field.
      this.fragment = q00.Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ScreenComponent build() {
      // Runs checkBuilderRequirement on the fragment before construction, so fragment(...) must be
      // called first. The builder is not reset afterwards: a second build() yields another
      // FragmentCImpl over the same fragment and parents.
      q00.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Collects the activity for a new ActivityComponentImpl that shares this builder's app and
   * retained components.
   */
  private static final class ActivityComponentBuilder implements l00.ActivityBuilder {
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
      this.activity = q00.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Runs checkBuilderRequirement on the activity before construction, so activity(...) must be
      // called first. Each build() also creates a fresh GoogleAuthenticationUseCaseFactory, so no
      // two activity components share one.
      q00.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(component, activityRetainedComponent, new app.authentication.google.GoogleAuthenticationUseCaseFactory(), activity);
    }
  }

}
