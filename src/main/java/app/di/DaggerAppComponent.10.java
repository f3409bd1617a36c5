package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import analytics.AnalyticsTracker;
import api.ApiClient;
import auth.DataFetcher;
import authentication.AuthenticationUseCase;
import app.authorization.AuthenticationManager;
import cast.CastButton;
import cast.FragmentBinder;
import app.chat.SyncController;
import app.chat.TaskRunner;
import app.chat.di2.FragmentViewModels;
import app.chat.di2.ViewModelProviders;
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment;
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment;
import com.pelmerel.app.authentication.welcome.ui.AuthenticationWelcomeFragment;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.PlaybackEventListener;
import com.pelmerel.app.features.location.selector.ui.LocationSelectorDialogFragment;
import com.pelmerel.app.startup.start.ui.StartFragment;
import com.pelmerel.fragments.DiscoverFragment;
import com.pelmerel.fragments.DownloadsFragment;
import com.pelmerel.persistence.database.AppDatabase;
import app.coroutines.Releasable;
import app.coroutines.ScopedReleasable;
import location.CountryCodeSource;
import app.devmenu.DevMenuFragment;
import devmenu.DevMenuMembersInjector;
import deeplinks.DeviceInfo;
import app.diagnostics.Callback2;
import app.dispatchers.AppScope;
import emailauth.EmailFragmentInjections_MembersInjector;
import app.fragments.EpisodePlayerFragment;
import app.fragments.FragmentFieldSetters;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.devmenu.featuretoggles.FeatureStoreListener;
import fragmentbinders.DiscoverFragmentBinder_MembersInjector;
import fragmentbinders.DownloadsFragmentBinder_MembersInjector;
import app.navigation2.FragmentNavigationFactory;
import app.navigation2.NavigationComponent;
import app.navigation2.NavigationComponentFactory;
import app.navigation2.NavigationTarget;
import app.authentication.google.GoogleAuthenticationUseCaseFactory;
import app.buildhost.BuildHostSelector;
import app.audio.limiter.NetworkMonitor;
import app.audio.limiter.SessionRepository;
import location.LocationSelectorBinder_MembersInjector;
import locationdi.LocationSelectorInteractorFactory;
import locationdi.LocationSelectorStateFactory;
import location.selector.CountryCodeInteractor;
import location.selector.EventsPublisher;
import locationselector.LocationSelectorInteractor;
import location.selector.LocationSelectorRouter2;
import locationselector.LocationSelectorState;
import app.media.ui.MediaFragment;
import media.PlayerFieldSetters_MembersInjector;
import app.metrics.StopwatchState;
import app.modal.builders.ModalBundleFactory;
import app.navigation3.AppNavigationDelegateWrapper;
import app.player.controller.Player;
import app.player.playback.AudioPlayer;
import app.settings2.PlayerQueue;
import app.settings2.SleepTimer;
import profile.ui.ProfileOnboardingFragment;
import app.feature.queue.ActionHandler;
import app.feature.queue.ActionHandlerProvider;
import app.feature.queue.QueueComponent;
import app.feature.queue.QueueComponentProvider;
import app.feature.queue.QueueFragmentProvider;
import app.feature.queue.QueueView;
import recovery.ForgotPasswordFragmentInjections_MembersInjector;
import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment;
import chat.resultsoverview.ui.MemberInjector;
import app.router.events.InteractorFactory;
import app.router.events.PlayerContract;
import app.router.events.PlayerRepository;
import app.router.events.Router;
import app.router.events.VideoStoriesContract;
import app.router.events.VideoStoriesNotifier;
import startup.StartFragmentInjector;
import app.start.AuthenticationFlow;
import app.start.AuthorizationInteractor;
import app.start.FlowRouter;
import app.start.PreregistrationInteractor2;
import app.start.StartInteractorUtilities;
import startflow.StartViewModelFactory;
import app.di.providers2.CheckoutProvider;
import app.di.providers2.EventProvider;
import startproviders.FragmentProvider;
import app.di.providers2.NavigationProvider;
import app.di.providers2.PaymentProvider;
import app.di.providers2.PlanStateProvider;
import app.di.providers2.PurchaseProvider;
import app.di.providers2.ReaderStateProvider;
import app.di.providers2.SubscriptionProvider;
import app.startup2.AppStartUpMonitor;
import app.stories.ui.VideoStoriesDialogFragment;
import stories.VideoStoriesMembersInjector;
import storiesproviders.ActivityProvider;
import app.zenvolio.CoordinatorProvider;
import storiesproviders.PlayerContractProvider;
import storiesproviders.VideoStoriesRouterProvider;
import app.impression.EventTracker;
import app.usecase2.FetchVideoUseCase;
import app.usecase2.PodcastFollowUseCase;
import app.share.video.FragmentFieldSetter;
import app.share.video.VideoDownloaderFragment;
import app.authentication.welcome.AuthCallback;
import app.authentication.welcome.MessageSink;
import app.authentication.welcome.WelcomePagingSource;
import welcomebinding.AuthenticationWelcomeBinder;
import welcomedi.AuthCallbackFactory;
import welcomedi.MessageSinkFactory;
import welcomedi.WelcomePagingSourceFactory;

/*
 * Assembles the dependency graph of the app: the builders and component implementations for the
 * application, activity, fragment, view and service scopes, plus the member injection of the
 * fragments.
 */
public abstract class DaggerAppComponent {

  /**
   * Entry point for the application graph. Call setAppModule before build2, because build2 reads
   * the module field as it stands.
   */
  public static final class Builder {
    /**
     * Stays null until setAppModule runs. build2 hands it to q00.c_2.a along with its class before
     * any component is constructed.
     */
    private o00.a_2 module;

    private Builder() {
    }

    /**
     * Returns this so calls can chain. Calling it again replaces the stored module.
     */
    public Builder setAppModule(o00.a_2 module) {
      this.module = (o00.a_2) q00.c_2.b(module);
      return this;
    }

    /**
     * Each call constructs a new AppComponentImpl, so two calls on one builder give two separate
     * graphs that share the same module object.
     */
    public ApplicationComponent build2() {
      q00.c_2.a(module, o00.a_2.class);
      return new AppComponentImpl(module);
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
     * Despite the name, this holds the ActivityComponentImpl2. Go by the type when tracing
     * provider2 calls.
     */
    private final ActivityComponentImpl2 activityCImpl;

    /**
     * Despite the name, this holds the ActivityComponentImpl, the source of a(), getPresenter and
     * getActivity below.
     */
    private final ActivityComponentImpl activityRetainedCImpl;

    /**
     * The fragment this component was built for. Every helper that takes a fragment uses this
     * field, not the instance passed to an inject method.
     */
    private final Fragment fragment;

    /**
     * The second parameter is the ActivityComponentImpl2 and the third the ActivityComponentImpl.
     * FragmentComponentBuilder.build passes them in this order, so swapping either side breaks the
     * types.
     */
    private FragmentCImpl(AppComponentImpl daggerComponent,
        ActivityComponentImpl2 activityCImpl, ActivityComponentImpl activityRetainedCImpl,
        Fragment fragmentParam) {
      this.daggerComponent = daggerComponent;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fragment = fragmentParam;
    }

    /**
     * Delegates to the ActivityComponentImpl; this fragment component adds nothing of its own
     * here.
     */
    @Override
    public m00.a_2.c_2 a() {
      return activityRetainedCImpl.a();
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
    public l00.g_2 f() {
      return new ViewComponentBuilder(daggerComponent, activityCImpl, activityRetainedCImpl, fragmentCImpl);
    }

    @Override
    public void injectCastButton(CastButton instance) {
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
      DiscoverFragmentBinder_MembersInjector.injectUserSession(instance, (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(daggerComponent).get());
      DiscoverFragmentBinder_MembersInjector.injectDownloadPreferences(instance, (EventTracker) AppComponentImpl.getEventTrackerProvider(daggerComponent).get());
      return instance;
    }

    private DownloadsFragment injectDownloadsFragment2(DownloadsFragment instance) {
      DownloadsFragmentBinder_MembersInjector.injectDownloadManager(instance, (FeatureOverrides) AppComponentImpl.getFeatureOverridesProvider(daggerComponent).get());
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
      LocationSelectorBinder_MembersInjector.injectListener(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      LocationSelectorBinder_MembersInjector.injectState(instance, provideLocationSelectorInteractor());
      return instance;
    }

    private MediaFragment injectMediaFragment2(MediaFragment instance) {
      PlayerFieldSetters_MembersInjector.setPlayerState(instance, (Player) AppComponentImpl.getPlayerProvider(daggerComponent).get());
      PlayerFieldSetters_MembersInjector.setPlayerEvent(instance, (PlaybackEventListener) AppComponentImpl.getPlaybackEventListenerProvider(daggerComponent).get());
      return instance;
    }

    /**
     * The tracker is a QueueComponent built on the spot, together with its QueueView and
     * ActionHandler.
     */
    private EpisodePlayerFragment injectPlayerSheet(EpisodePlayerFragment instance) {
      FragmentFieldSetters.setRouter(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      FragmentFieldSetters.setTracker(instance, provideSubscriptionsViewModelFactory());
      return instance;
    }

    /**
     * The navigator alone pulls in the largest subgraph in this class; see
     * provideStartViewModelFactory.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
      StartFragmentInjector.injectViewModel(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      StartFragmentInjector.injectNavigator(instance, provideStartViewModelFactory());
      return instance;
    }

    private CastButton injectCastButton2(CastButton instance) {
      FragmentBinder.setEvents(instance, (AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get());
      return instance;
    }

    private VideoDownloaderFragment injectVideoDownloaderFragment(VideoDownloaderFragment instance) {
      FragmentFieldSetter.setStore(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      FragmentFieldSetter.setHandler(instance, provideNotificationsRepository());
      return instance;
    }

    private VideoStoriesDialogFragment injectVideoStoriesDialogFragment(VideoStoriesDialogFragment instance) {
      VideoStoriesMembersInjector.setPlayerRepository(instance, (PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(daggerComponent).get());
      VideoStoriesMembersInjector.setInteractorFactory(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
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
    private LocationSelectorState provideLocationSelectorState() {
      return LocationSelectorStateFactory.create(fragment);
    }

    private EventsPublisher provideSomeFactory() {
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
      return ActionHandlerProvider.create((AnalyticsBridge) AppComponentImpl.getAnalyticsBridgeProvider(daggerComponent).get());
    }

    /**
     * Each call builds a new QueueView and ActionHandler. Only the AudioPlayer, SessionRepository
     * and NetworkMonitor come from app-level providers.
     */
    private QueueComponent provideSubscriptionsViewModelFactory() {
      return QueueComponentProvider.create((AudioPlayer) AppComponentImpl.getAudioPlayerProvider(daggerComponent).get(), provideAnalyticsRepository(), (SessionRepository) AppComponentImpl.getSessionRepositoryProvider(daggerComponent).get(), provideActionHandler(), (NetworkMonitor) AppComponentImpl.getNetworkMonitorProvider(daggerComponent).get());
    }

    private QueueView provideAnalyticsRepository() {
      return QueueFragmentProvider.create(fragment, (ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(daggerComponent).get(), (AppNavigationDelegateWrapper) AppComponentImpl.getNavigationDelegateWrapperProvider(daggerComponent).get());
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
      // The presenter comes from the ActivityComponentImpl, so the router depends on both the
      // fragment and its activity component.
      return NavigationProvider.provideNavigation(fragment, ActivityComponentImpl.getPresenter(activityRetainedCImpl));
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
      // The activity comes from the ActivityComponentImpl, not from the fragment.
      return ActivityProvider.provideNavigator((SleepTimer) AppComponentImpl.getSleepTimerProvider(daggerComponent).get(), ActivityComponentImpl.getActivity(activityRetainedCImpl));
    }

    private Router provideSessionRepository() {
      return VideoStoriesRouterProvider.provideViewModel(fragment, (ModalBundleFactory) AppComponentImpl.getModalBundleFactoryProvider(daggerComponent).get());
    }

    private PlayerContract provideUserRepository() {
      return PlayerContractProvider.provideHost((PlayerRepository) AppComponentImpl.getPlayerRepositoryProvider(daggerComponent).get(), (Player) AppComponentImpl.getPlayerProvider(daggerComponent).get(), fragment);
    }

    private WelcomePagingSource provideEventsTracker() {
      return WelcomePagingSourceFactory.create((ApiClient) AppComponentImpl.getApiClientProvider(daggerComponent).get());
    }

    private AuthCallback provideWelcomeAnalytics() {
      // The router part is built from the field fragment, and the paging source from the ApiClient
      // provider.
      return AuthCallbackFactory.create(provideEventsTracker(), provideWelcomeRouter(), daggerComponent.getTimeProvider());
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
      AuthenticationWelcomeBinder.injectListener(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      AuthenticationWelcomeBinder.injectState(instance, provideWelcomeAnalytics());
      return instance;
    }

    private ChatResultsOverviewDialogFragment injectSomeDialog(ChatResultsOverviewDialogFragment instance) {
      MemberInjector.setHandler(instance, (InteractorFactory) ActivityComponentImpl2.provider2(activityCImpl).get());
      MemberInjector.setEventSink(instance, provideRecommendationsRepository());
      return instance;
    }
  }

  /**
   * Here activityRetainedCImpl holds the ActivityComponentImpl2 and activityCImpl the
   * ActivityComponentImpl, which is the reverse of the field names in FragmentCImpl.
   */
  private static final class ViewWithFragmentComponentImpl extends SessionComponent {

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl2 activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Depends only on the app component. No activity or fragment component is involved for services.
   */
  private static final class ServiceComponentBuilder implements l00.d_2 {

    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * a(...) must run first, or the service field is still null when passed to q00.c_2.a.
     */
    @Override
    public ServiceComponent build() {
      q00.c_2.a(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceComponentBuilder a(Service service) {
      this.service = (Service) q00.c_2.b(service);
      return this;
    }
  }

  /**
   * Needs two inputs. Both a(...) and b(...) must be called before build(), since either field
   * left null reaches q00.c_2.a.
   */
  private static final class ViewModelComponentBuilder implements l00.f_2 {
    private androidx.lifecycle.j0_2 viewModelStore;

    private h00.c_2 savedStateHandleHolder;

    private final AppComponentImpl component;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private ViewModelComponentBuilder(AppComponentImpl component,
        ActivityComponentImpl2 activityRetainedCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FeatureComponent build() {
      q00.c_2.a(viewModelStore, androidx.lifecycle.j0_2.class);
      q00.c_2.a(savedStateHandleHolder, h00.c_2.class);
      return new ViewModelComponentImpl(component, activityRetainedCImpl, viewModelStore, savedStateHandleHolder);
    }

    @Override
    public ViewModelComponentBuilder a(androidx.lifecycle.j0_2 viewModelStore) {
      this.viewModelStore = (androidx.lifecycle.j0_2) q00.c_2.b(viewModelStore);
      return this;
    }

    @Override
    public ViewModelComponentBuilder b(h00.c_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = (h00.c_2) q00.c_2.b(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builds views at activity level, with no fragment component. Compare ViewComponentBuilder,
   * which also carries a FragmentCImpl.
   */
  private static final class ViewCBuilder implements l00.e_2 {
    private View view;

    private final AppComponentImpl component;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private ViewCBuilder(AppComponentImpl component,
        ActivityComponentImpl2 activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.component = component;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public BridgeComponent build() {
      q00.c_2.a(view, View.class);
      return new ViewComponentImpl(component, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder a(View view) {
      this.view = (View) q00.c_2.b(view);
      return this;
    }
  }

  /**
   * In this file only FragmentCImpl.f() creates it, so every view component it builds is tied to
   * that fragment component.
   */
  private static final class ViewComponentBuilder implements l00.g_2 {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl2 activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityComponentImpl2 activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public SessionComponent build() {
      q00.c_2.a(view, View.class);
      return new ViewWithFragmentComponentImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewComponentBuilder a(View viewParam) {
      this.view = (View) q00.c_2.b(viewParam);
      return this;
    }
  }

  /**
   * The constructor takes the ActivityComponentImpl2 before the ActivityComponentImpl, and build()
   * passes them on to FragmentCImpl in the same order.
   */
  private static final class FragmentComponentBuilder implements l00.c_2 {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl2 activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilder(AppComponentImpl appComponent,
        ActivityComponentImpl2 activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ScreenComponent build() {
      q00.c_2.a(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = (Fragment) q00.c_2.b(fragment);
      return this;
    }
  }

  /**
   * Call a(...) with the activity before build(), which reads the field as it stands.
   */
  private static final class ActivityComponentBuilder implements l00.a_2 {
    private Activity activity;

    private final AppComponentImpl component;

    private final ActivityComponentImpl2 activityRetainedComponent;

    private ActivityComponentBuilder(AppComponentImpl component,
        ActivityComponentImpl2 activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = (Activity) q00.c_2.b(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      q00.c_2.a(activity, Activity.class);
      // Each activity component gets its own new GoogleAuthenticationUseCaseFactory instance.
      return new ActivityComponentImpl(component, activityRetainedComponent, new GoogleAuthenticationUseCaseFactory(), activity);
    }
  }

  /**
   * Requires the n00.h_2 module through a(...) before build().
   */
  private static final class SubcomponentBuilder implements l00.b_2 {
    private n00.h_2 module;

    private final AppComponentImpl appComponent;

    private SubcomponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Despite the FragmentComponent return type, this constructs an ActivityComponentImpl2 from
     * the app component and the module.
     */
    @Override
    public FragmentComponent build() {
      q00.c_2.a(module, n00.h_2.class);
      return new ActivityComponentImpl2(appComponent, module);
    }

    @Override
    public SubcomponentBuilder a(n00.h_2 module) {
      this.module = (n00.h_2) q00.c_2.b(module);
      return this;
    }
  }
}
