package app.di;

import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations. Each nested builder or implementation keeps
 * references to the parent components it was created from, so a child reaches parent bindings
 * through those references.
 */
public abstract class DaggerAppComponent {

  /**
   * The constructor is private, so instances can only be created from inside this class.
   */
  public static final class Builder {
    private ApplicationContextModule module;

    private Builder() {}

    /**
     * A null module throws NullPointerException here, at the call that passed it, rather than
     * later in build2(). Calling this twice keeps only the last module.
     */
    public Builder setAppModule(ApplicationContextModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * If setAppModule() was never called, this throws IllegalStateException naming
     * ApplicationContextModule. Each call constructs a new AppComponentImpl, so building twice
     * gives two independent graphs that share nothing but the module.
     */
    public AppComponent build2() {
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new AppComponentImpl(module);
    }
  }

  /**
   * Keeps all four enclosing components (app, activity-retained, activity, fragment), so bindings
   * at this level can draw from any of them.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentComponentImpl(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Collects the one required input, the Service, before a service component can be created.
   */
  private static final class ServiceComponentBuilder
      implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl appComponent;

    private ServiceComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service() was never called. The builder is not reset
      // afterwards, so a second build() creates another component for the same Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Null is rejected immediately with NullPointerException. A later call replaces the earlier
      // Service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Collects the SavedStateHandleHolder that an activity-retained component requires.
   */
  private static final class ActivityRetainedComponentBuilder
      implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called. Each call
      // creates a new component, even when the holder is the same.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here rather than at build(). A second call overwrites the first holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * The provider fields are raw and not final. Every value read through them is cast at the use
   * site, so a wrong type shows up only as a ClassCastException when that binding is first
   * resolved, not at compile time.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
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
            return new ts.f((badges.BadgeInteractor) ViewModelComponentImpl.badgeInteractorProvider(viewModelComponent).get());
          case 1:
            return badgemodule.BadgeInteractorFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (badges.BadgeRepository) ViewModelComponentImpl.badgeRepositoryProvider(viewModelComponent).get());
          case 2:
            // The GraphQL client comes from the activity-retained component. Every binding here
            // that uses it therefore depends on whatever lifetime that component gives it.
            return badgemodule.BadgeRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
          case 3:
            // This case reads four dependencies, all from the app component, and none from this
            // view-model component.
            return new com.pelmerel.app.player.d((media.MediaSessionConnector) AppComponentImpl.mediaSessionConnectorProvider(appComponent).get(), (account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(),
                (com.pelmerel.app.player.PlayerStateStore) AppComponentImpl.playerStateStoreProvider(appComponent).get(),
                (com.pelmerel.app.player.PlayableContentLoader) AppComponentImpl.playableContentLoaderProvider(appComponent).get());
          case 4:
            return new rr.d((goals.GoalInteractor) ViewModelComponentImpl.goalInteractorProvider(viewModelComponent).get());
          case 5:
            return app.dortevo.GoalInteractorFactory.create((account.UserRepository) AppComponentImpl.userRepositoryProvider(appComponent).get(), (config.FeatureToggles) AppComponentImpl.featureTogglesProvider(appComponent).get(), (reminders.ReminderScheduler) AppComponentImpl.reminderSchedulerProvider(appComponent).get(),
                (goalprogress.GoalProgressRepository) ViewModelComponentImpl.goalProgressRepositoryProvider(viewModelComponent).get(), (goals.GoalSettingsStore) AppComponentImpl.goalSettingsStoreProvider(appComponent).get(), (listening.ListeningSessionTracker) AppComponentImpl.listeningSessionTrackerProvider(appComponent).get());
          case 6:
            return app.dortevo.GoalProgressRepositoryFactory.create((stats.ListeningStatsRepository) AppComponentImpl.listeningStatsRepositoryProvider(appComponent).get(), (stats.ListeningHistoryRepository) AppComponentImpl.listeningHistoryRepositoryProvider(appComponent).get(), (goals.GoalSettingsStore) AppComponentImpl.goalSettingsStoreProvider(appComponent).get());
          case 7:
            return new cm.h((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
          case 8:
            return new mm.g((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
          case 9:
            return new nm.k((library.LibraryInteractor) ViewModelComponentImpl.libraryInteractorProvider(viewModelComponent).get());
          case 10:
            return librarymodule.LibraryInteractorFactory.create((library.LibraryRepository) ViewModelComponentImpl.libraryRepositoryProvider(viewModelComponent).get(), (library.LibraryCache) AppComponentImpl.libraryCacheProvider(appComponent).get(), (library.LibrarySorter) AppComponentImpl.librarySorterProvider(appComponent).get(),
                (library.LibraryFilterStore) AppComponentImpl.libraryFilterStoreProvider(appComponent).get());
          case 11:
            return librarymodule.LibraryRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get(), (app.analytics3.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
          case 12:
            return new qs.g((search.SearchInteractor) ViewModelComponentImpl.searchInteractorProvider(viewModelComponent).get());
          case 13:
            return search.SearchInteractorFactory.create((search.SearchRepository) ViewModelComponentImpl.searchRepositoryProvider(viewModelComponent).get(), (app.audio.downloads.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get(), (searchhistory.SearchHistoryStore) ViewModelComponentImpl.searchHistoryStoreProvider(viewModelComponent).get());
          case 14:
            return search.SearchRepositoryFactory.create((graphql.GraphQlClient) ActivityRetainedComponentImpl.graphQlClientProvider(activityRetainedComponent).get());
          case 15:
            return search.SearchHistoryStoreFactory.create((app.audio.downloads.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get());
          case 16:
            return new xl.b((onboarding.OnboardingInteractor) ViewModelComponentImpl.onboardingInteractorProvider(viewModelComponent).get());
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
            return new wl.e((consent.ConsentInteractor) ViewModelComponentImpl.consentInteractorProvider(viewModelComponent).get());
          case 25:
            return consentmodule.ConsentInteractorFactory.create((consent.ConsentStore) ViewModelComponentImpl.consentStoreProvider(viewModelComponent).get(), (consent.ConsentPolicy) ViewModelComponentImpl.consentPolicyProvider(viewModelComponent).get());
          case 26:
            return consentmodule.ConsentStoreFactory.create((storage.PreferenceStore) AppComponentImpl.preferenceStoreProvider(appComponent).get());
          case 27:
            // A factory with no arguments, so this binding has no dependencies and cannot take
            // part in a cycle. Cases 46 and 48 follow the same pattern.
            return consentmodule.ConsentPolicyFactory.create();
          case 28:
            return new ov.o((paywall.PaywallInteractor) ViewModelComponentImpl.paywallInteractorProvider(viewModelComponent).get());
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
            return new at.g((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get(), ViewModelComponentImpl.savedStateHandle(viewModelComponent));
          case 50:
            return new ju.q((episode.EpisodeInteractor) ViewModelComponentImpl.episodeInteractorProvider(viewModelComponent).get());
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
            return new to.u((app.audio.downloads.KeyValueStore) AppComponentImpl.keyValueStoreProvider(appComponent).get());
          case 80:
            return new cv.l((audiobook.AudiobookInteractor) ViewModelComponentImpl.audiobookInteractorProvider(viewModelComponent).get());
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
            return new mu.o((notifications.NotificationSettingsInteractor) ViewModelComponentImpl.notificationSettingsInteractorProvider(viewModelComponent).get());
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
            return new com.pelmerel.app.features.reflect.ui.h((reflection.ReflectInteractor) ViewModelComponentImpl.reflectInteractorProvider(viewModelComponent).get());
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
            return new kw.u((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
          case 98:
            return new sw.g((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
          case 99:
            return new ow.g((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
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
        return new ww.m((navigation.Navigator) ActivityRetainedComponentImpl.navigatorProvider(activityRetainedComponent).get());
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

    // Class names of the view models, used as keys of the lazily keyed view model map.
    private abstract static class ClassNames {
      /**
       * There are twenty names, one for each view-model case in SwitchingProvider. Each value has
       * to equal the fully qualified name of the class that the matching case constructs; for
       * example, badgeViewModel and case 0 both use ts.f. If a class is renamed and its entry here
       * is not changed to match, the two no longer refer to the same class. These fields are
       * static but not final.
       */
      static String episodeViewModel = "ju.q";
      static String reflectViewModel = "com.pelmerel.app.features.reflect.ui.h";
      static String audiobookViewModel = "cv.l";
      static String detailsViewModel = "at.g";
      static String aboutViewModel = "ow.g";
      static String welcomeViewModel = "cm.h";
      static String playerViewModel = "com.pelmerel.app.player.d";
      static String settingsViewModel = "kw.u";
      static String notificationSettingsViewModel = "mu.o";
      static String consentViewModel = "wl.e";
      static String badgeViewModel = "ts.f";
      static String searchViewModel = "qs.g";
      static String paywallViewModel = "ov.o";
      static String onboardingViewModel = "xl.b";
      static String webViewModel = "ww.m";
      static String storageViewModel = "to.u";
      static String libraryViewModel = "nm.k";
      static String supportViewModel = "sw.g";
      static String menuViewModel = "mm.g";
      static String goalViewModel = "rr.d";
    }
  }
}
