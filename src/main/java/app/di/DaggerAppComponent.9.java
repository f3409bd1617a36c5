package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.di.AnalyticsTracker;
import api.ApiClient;
import app.navigation3.AppNavigationDelegateWrapper;
import authentication.AuthenticationInteractor;
import app.authorization.AuthenticationManager;
import com.facebook.react.ReactNativeHost;
import com.google.common.collect.ImmutableMap;
import com.pelmerel.IntentForwardingActivity;
import com.pelmerel.MainActivity;
import com.pelmerel.MediaPlayerActivity;
import com.pelmerel.UserContextActivity;
import com.pelmerel.app.core.billing.BillingManager;
import app.audio.limiter.AudioPlayerLimiterService;
import com.pelmerel.app.core.events.EventDispatcher;
import com.pelmerel.app.core.events.PlaybackEventListener;
import com.pelmerel.app.features.reflect.ui.ReflectActivity;
import com.pelmerel.app.startup.NewMainActivity;
import com.pelmerel.app.video.FullScreenVideoActivity;
import com.pelmerel.bridges.FacebookAuthenticationFactory;
import com.pelmerel.bridges.GoogleAuthenticationFactory;
import app.billing.sync.ContentCardsManager;
import app.router.events.PlayerRepository;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import app.di.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import auth.DataFetcher;
import app.navigation3.AppNavigationDelegate;
import app.devmenu.featuretoggles.FeatureOverrides;
import diagnostics.DiagnosticsCallback;
import app.authentication.facebook.FacebookAuthenticationUseCase;
import facebookauth.FacebookLoginClient;
import facebookauth.FacebookLoginClientFactory;
import app.flow.ActivityHolder;
import googleauth.GoogleAuthenticationModule;
import app.authentication.google.GoogleAuthenticationUseCase;
import googleauth.GoogleSignInClient;
import googleauth.GoogleSignInClientFactory;
import app.identity.Credentials;
import app.audio.limiter.AppLifecycleObserver;
import app.metrics.StopwatchState;
import navigation.NavigationActivityInjector;
import app.settings2.PlaybackProgress;
import com.pelmerel.app.core.billing.PurchaseManager;
import app.reflect.ui.ReflectActivityWiring;
import app.branch.Navigator;
import app.audio.limiter.AbTestVariationsProvider;
import app.audio.limiter.BranchSessionHandler;
import app.audio.limiter.DeepLinkRouter;
import com.pelmerel.app.core.events.EventSink;
import app.queue.PlayerController;
import app.branch.AuthManager;
import app.player.controller.Player;
import app.branch.StateHolder;
import app.playback.settings.PlayerSettings;
import app.startup.MainActivityBinder;
import app.startup.StartupListener;
import startup.StartupListenerFactory;
import com.pelmerel.app.core.events.AnalyticsBridge;
import app.dispatchers.AppScope;
import app.devmenu.featuretoggles.FeatureMapListener;
import app.tracing.TraceLifecycle;
import app.ui.state.DismissState;
import video.FullScreenVideoInjector;

import java.util.Map;

/*
 * Dagger component of the app: builders and subcomponent implementations for activities,
 * fragments, views, view models and services, and member injection for the app's activities.
 */
public abstract class DaggerAppComponent {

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
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new AppComponentImpl(applicationContextModule);
        }
    }

    /**
     * A view inside a fragment keeps the whole parent chain, from the app component down to that
     * fragment's component.
     */
    private static final class ViewWithFragmentCImpl extends ViewWithFragmentC {
        private final ViewWithFragmentCImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;
        private final FragmentCImpl fragmentComponent;

        private ViewWithFragmentCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent, FragmentCImpl fragmentComponent, View view) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponent;

        private ServiceCBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceC build() {
            // A service component gets only the app component as its parent, so services cannot
            // reach activity-retained or activity bindings.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(appComponent, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Calling the setter again replaces the earlier service, and only the last value set
            // is used by build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;

        private ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelC build() {
            // Both the SavedStateHandle and the ViewModelLifecycle must be set first. If either is
            // missing, build() throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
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

    private static final class ViewCBuilder implements ViewComponentBuilder {
        private View view;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private ViewCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewC build() {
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

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final ActivityCImpl activityComponent;

        private FragmentCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentC build() {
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

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;

        private ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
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
        public ActivityC build() {
            // The activity is the only required input. The retained component was fixed when this
            // builder was created and is shared by every activity component built from it.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // A fresh GoogleAuthenticationModule is made for every activity component, and the
            // sign-in client of id 3 is built from that module.
            return new ActivityCImpl(appComponent, activityRetainedComponent, new GoogleAuthenticationModule(), activity);
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final AppComponentImpl appComponent;

        private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedC build() {
            // The SavedStateHandleHolder is required. The resulting retained component becomes the
            // parent of every activity, fragment, view and view model component built below it.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(appComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }
    }

    private static final class ActivityCImpl extends ActivityC {
        private Provider facebookLoginClientProvider;
        private Provider facebookAuthenticationUseCaseProvider;
        private Provider googleSignInClientProvider;
        private Provider googleAuthenticationUseCaseProvider;
        private final ActivityCImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        private final Activity activity;
        private final GoogleAuthenticationModule googleAuthenticationModule;

        /**
         * initialize must run after appComponent and activityRetainedComponent are assigned,
         * because the SwitchingProviders it creates capture those fields and self. Moving the call
         * above the assignments would hand them nulls.
         */
        private ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, GoogleAuthenticationModule googleAuthenticationModule, Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activity;
            this.googleAuthenticationModule = googleAuthenticationModule;
            initialize(googleAuthenticationModule, activity);
        }

        private StartupListener startupListener() {
            // This result is not cached, so each call builds a new StartupListener for this
            // activity. The StopwatchState passed in comes from the app component.
            return StartupListenerFactory.provideStartupListener(activity, (StopwatchState) AppComponentImpl.stopwatchStateProvider(appComponent).get());
        }

        /**
         * SwitchingProvider reads a given component's state through these static accessors. The
         * provider accessors return the DoubleCheck-wrapped providers, not new ones.
         */
        static Activity activityOf(ActivityCImpl component) {
            return component.activity;
        }

        static GoogleAuthenticationModule googleAuthenticationModuleOf(ActivityCImpl component) {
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

        private void initialize(GoogleAuthenticationModule module, Activity activity) {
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
            FullScreenVideoInjector.injectPlayer(activity, (androidx.media3.exoplayer.g_2) AppComponentImpl.exoPlayerProvider(appComponent).get());
            return activity;
        }

        /**
         * Every dependency here comes from the app component. IntentForwardingActivity uses none
         * of the activity-scoped providers.
         */
        private IntentForwardingActivity injectIntentForwardingActivityFields(IntentForwardingActivity activity) {
            IntentForwardingActivityMembers.injectReactNativeHost(activity, (ReactNativeHost) AppComponentImpl.reactNativeHostProvider(appComponent).get());
            IntentForwardingActivityMembers.injectBranchSessionHandler(activity, (BranchSessionHandler) AppComponentImpl.branchSessionHandlerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectDeepLinkRouter(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            IntentForwardingActivityMembers.injectDismissState(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            IntentForwardingActivityMembers.injectAuthManager(activity, (AuthManager) AppComponentImpl.authManagerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectStateHolder(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            IntentForwardingActivityMembers.injectAuthenticationManager(activity, (AuthenticationManager) AppComponentImpl.authenticationManagerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectAbTestVariationsProvider(activity, (AbTestVariationsProvider) AppComponentImpl.abTestVariationsProviderProvider(appComponent).get());
            IntentForwardingActivityMembers.injectFeatureMapListener(activity, (FeatureMapListener) AppComponentImpl.featureMapListenerProvider(appComponent).get());
            IntentForwardingActivityMembers.injectAnalyticsTracker(activity, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
            return activity;
        }

        private MainActivity injectMainActivityFields(MainActivity activity) {
            // MainActivity, MediaPlayerActivity, NewMainActivity and UserContextActivity all
            // receive the PlaybackEventListener through NavigationActivityInjector. Changing that
            // binding affects all four activities.
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MainActivityMembers.injectAppScope(activity, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            MainActivityMembers.injectDiagnosticsCallback(activity, (DiagnosticsCallback) AppComponentImpl.diagnosticsCallbackProvider(appComponent).get());
            MainActivityMembers.injectFeatureOverrides(activity, (FeatureOverrides) AppComponentImpl.featureOverridesProvider(appComponent).get());
            MainActivityMembers.injectStopwatchState(activity, (StopwatchState) AppComponentImpl.stopwatchStateProvider(appComponent).get());
            return activity;
        }

        /**
         * Every dependency here comes from the app component, just as for
         * IntentForwardingActivity.
         */
        private MediaPlayerActivity injectMediaPlayerActivityFields(MediaPlayerActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MediaPlayerActivityMembers.injectNavigator(activity, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
            MediaPlayerActivityMembers.injectPlayerRepository(activity, (PlayerRepository) AppComponentImpl.playerRepositoryProvider(appComponent).get());
            MediaPlayerActivityMembers.injectAudioPlayerLimiterService(activity, (AudioPlayerLimiterService) AppComponentImpl.audioPlayerLimiterServiceProvider(appComponent).get());
            MediaPlayerActivityMembers.injectDeepLinkRouter(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            MediaPlayerActivityMembers.injectAppScope(activity, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            MediaPlayerActivityMembers.injectStateHolder(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            MediaPlayerActivityMembers.injectDismissState(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            MediaPlayerActivityMembers.injectPurchaseManager(activity, (PurchaseManager) AppComponentImpl.purchaseManagerProvider(appComponent).get());
            return activity;
        }

        /**
         * NewMainActivity takes the delegate wrapper and the player, on top of the shared
         * listener.
         */
        private NewMainActivity injectNewMainActivityFields(NewMainActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            MainActivityBinder.injectAppNavigationDelegateWrapper(activity, (AppNavigationDelegateWrapper) AppComponentImpl.appNavigationDelegateWrapperProvider(appComponent).get());
            MainActivityBinder.injectPlayer(activity, (Player) AppComponentImpl.playerProvider(appComponent).get());
            return activity;
        }

        /**
         * ReflectActivity receives only the navigation delegate and does not go through
         * NavigationActivityInjector, so it gets no PlaybackEventListener.
         */
        private ReflectActivity injectReflectActivityFields(ReflectActivity activity) {
            ReflectActivityWiring.injectAppNavigationDelegate(activity, (AppNavigationDelegate) AppComponentImpl.appNavigationDelegateProvider(appComponent).get());
            return activity;
        }

        private UserContextActivity injectUserContextActivityFields(UserContextActivity activity) {
            NavigationActivityInjector.injectPlaybackEventListener(activity, (PlaybackEventListener) AppComponentImpl.playbackEventListenerProvider(appComponent).get());
            UserContextActivityMembers.injectPlayerController(activity, (PlayerController) AppComponentImpl.playerControllerProvider(appComponent).get());
            UserContextActivityMembers.injectBillingManager(activity, (BillingManager) AppComponentImpl.billingManagerProvider(appComponent).get());
            UserContextActivityMembers.injectDiagnosticsCallback(activity, (DiagnosticsCallback) AppComponentImpl.diagnosticsCallbackProvider(appComponent).get());
            UserContextActivityMembers.injectPlayerRepository(activity, (PlayerRepository) AppComponentImpl.playerRepositoryProvider(appComponent).get());
            UserContextActivityMembers.injectContentCardsManager(activity, (ContentCardsManager) AppComponentImpl.contentCardsManagerProvider(appComponent).get());
            UserContextActivityMembers.injectNavigator(activity, (Navigator) AppComponentImpl.navigatorProvider(appComponent).get());
            UserContextActivityMembers.injectCredentials(activity, (Credentials) AppComponentImpl.credentialsProvider(appComponent).get());
            UserContextActivityMembers.injectAnalyticsBridge(activity, (AnalyticsBridge) AppComponentImpl.analyticsBridgeProvider(appComponent).get());
            UserContextActivityMembers.injectAppLifecycleObserver(activity, (AppLifecycleObserver) AppComponentImpl.appLifecycleObserverProvider(appComponent).get());
            UserContextActivityMembers.injectPlaybackProgress(activity, (PlaybackProgress) AppComponentImpl.playbackProgressProvider(appComponent).get());
            UserContextActivityMembers.injectEventDispatcher(activity, (EventDispatcher) AppComponentImpl.eventDispatcherProvider(appComponent).get());
            UserContextActivityMembers.injectEventSink(activity, (EventSink) AppComponentImpl.eventSinkProvider(appComponent).get());
            UserContextActivityMembers.injectPlayerSettings(activity, (PlayerSettings) AppComponentImpl.playerSettingsProvider(appComponent).get());
            UserContextActivityMembers.injectDeepLinkRouter(activity, (DeepLinkRouter) AppComponentImpl.deepLinkRouterProvider(appComponent).get());
            UserContextActivityMembers.injectAppScope(activity, (AppScope) AppComponentImpl.appScopeProvider(appComponent).get());
            UserContextActivityMembers.injectPlayer(activity, (Player) AppComponentImpl.playerProvider(appComponent).get());
            UserContextActivityMembers.injectStateHolder(activity, (StateHolder) AppComponentImpl.stateHolderProvider(appComponent).get());
            UserContextActivityMembers.injectDismissState(activity, (DismissState) AppComponentImpl.dismissStateProvider(appComponent).get());
            UserContextActivityMembers.injectTraceLifecycle(activity, (TraceLifecycle) AppComponentImpl.traceLifecycleProvider(appComponent).get());
            // Unlike the fields above, these two use cases come from this activity component's own
            // cached providers. Each activity instance therefore gets use cases built with its own
            // Activity, and they are reused for every injection into that activity.
            UserContextActivityMembers.injectFacebookAuthenticationUseCase(activity, (FacebookAuthenticationUseCase) facebookAuthenticationUseCaseProvider.get());
            UserContextActivityMembers.injectGoogleAuthenticationUseCase(activity, (GoogleAuthenticationUseCase) googleAuthenticationUseCaseProvider.get());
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
        public ViewComponentBuilder viewComponentBuilder() {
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
        public ActivityHolder activityHolder() {
            // The holder is resolved through the activity-retained component, not through this
            // one. It therefore follows the retained component's lifetime, which in Hilt outlasts
            // configuration changes that recreate the activity.
            return (ActivityHolder) ActivityRetainedCImpl.activityHolderProvider(activityRetainedComponent).get();
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityFields(activity);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(appComponent, activityRetainedComponent);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments get this activity component as their parent, so they share its cached
            // providers instead of building their own.
            return new FragmentCBuilder(appComponent, activityRetainedComponent, self);
        }

        // Creates the activity-scoped bindings, selected by id.
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedCImpl activityRetainedComponent;
            private final ActivityCImpl activityComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent, int id) {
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
                            return GoogleSignInClientFactory.provideSignInClient(ActivityCImpl.googleAuthenticationModuleOf(activityComponent), (ApiClient) AppComponentImpl.apiClientProvider(appComponent).get());
                        }
                        return GoogleAuthenticationFactory.create(ActivityCImpl.activityOf(activityComponent), AppComponentImpl.authenticationInteractor(appComponent), AppComponentImpl.dataFetcher(appComponent), (GoogleSignInClient) ActivityCImpl.googleSignInClientProviderOf(activityComponent).get());
                    }
                    return FacebookLoginClientFactory.provideLoginClient((ApiClient) AppComponentImpl.apiClientProvider(appComponent).get());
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
            static String ovViewModel = "ov.o";
            static String playerViewModel = "com.pelmerel.app.player.d";
            static String wwViewModel = "ww.m";
            static String muViewModel = "mu.o";
            static String juViewModel = "ju.q";
            static String xlViewModel = "xl.b";
            static String wlViewModel = "wl.e";
            static String atViewModel = "at.g";
            static String rrViewModel = "rr.d";
            static String toViewModel = "to.u";
            static String swViewModel = "sw.g";
            static String tsViewModel = "ts.f";
            static String qsViewModel = "qs.g";
            static String kwViewModel = "kw.u";
            static String cmViewModel = "cm.h";
            static String owViewModel = "ow.g";
            static String cvViewModel = "cv.l";
            static String reflectViewModel = "com.pelmerel.app.features.reflect.ui.h";
            static String mmViewModel = "mm.g";
            static String nmViewModel = "nm.k";
        }
    }
}
