package app.di;

import android.app.Activity;
import android.app.Service;
import app.audio.downloads.DownloadController;
import app.audio.limiter.AbTestVariationsProvider;
import app.audio.limiter.NetworkMonitor;
import app.audio.limiter.ReviewRequester;
import app.audio.downloads.PlaybackController;
import app.authentication.google.GoogleAuthenticationUseCaseFactory;
import app.authorization.AuthenticationManager;
import app.buildhost.BuildHostSelector;
import app.branch.StateHolder;
import app.consent.TrackingConsent;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.di.builders.ActivityComponentBuilder;
import app.di.builders.FragmentComponentBuilder;
import app.di.builders.ServiceComponentBuilder;
import app.di.internal.Preconditions;
import app.di.internal.Provider2;
import app.di5.ViewModelLifecycleHolder;
import app.di.modules.AppModule;
import app.homefeed2.EventSink;
import app.launch.StartupHelper;
import location.CountryCodeSource;
import app.location.di.AsyncStorageFactory;
import app.navigation.NavigationManager;
import app.network.ApiClient;
import app.playback.settings.PlayerSettings;
import app.playback.settings.TrackInfo;
import app.player.controller.Player;
import app.player.controller.PlayerLifecycle;
import app.promotions.PromotionRouter;
import app.queue.QueueActionHandler;
import app.settings2.SearchHistory;
import app.settings2.StateSource;
import app.settings2.VolumeControl;
import app.startup2.AppStartUpMonitor;
import app.storage.LocalStore;
import com.pelmerel.MainApplication;
import com.pelmerel.app.core.billing.PurchaseManager;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.helpers.BrazeManager;
import com.pelmerel.persistence.database.AsyncStorageDatabase;
import deeplinks.DeviceInfo;
import app.di4.Destroyable;
import java.util.Set;

/**
 * Holds the application component and the builders for its child components. Child components get
 * the application component through these builders.
 */
public abstract class DaggerAppComponent {

    /**
     * Requires a Service before build. Each builder holds one service and one application
     * component.
     */
    private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        private Service service;
        private final AppComponentImpl appComponent;

        private ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceComponent build() {
            // Build fails if setService was never called, since the field starts out null.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }

        @Override
        public ServiceComponentBuilderImpl setService(Service service) {
            // Null is refused at set time, so a later build never sees a null that was passed in
            // explicitly.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Carries both the application and the retained component, so an activity component sees
     * bindings from both levels. The retained component is fixed at construction; only the
     * activity varies.
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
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
        public ActivityComponent build() {
            // The activity field stays null until activity() is called. This check catches a build
            // that skipped the setter, which the setter alone cannot detect.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // A new GoogleAuthenticationUseCaseFactory is created on each build, so activity
            // components never share one.
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, new GoogleAuthenticationUseCaseFactory(), activity);
        }
    }

    /**
     * Declared as a FragmentComponentBuilder, yet build returns an ActivityRetainedComponentImpl.
     * A ViewModelLifecycleHolder must be supplied first.
     */
    private static final class SubcomponentBuilder implements FragmentComponentBuilder {
        private ViewModelLifecycleHolder module;
        private final AppComponentImpl appComponent;

        private SubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentComponent build() {
            // Building before setModule fails here, because the module field starts out null.
            Preconditions.checkBuilderRequirement(module, ViewModelLifecycleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, module);
        }

        @Override
        public SubcomponentBuilder setModule(ViewModelLifecycleHolder module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Provider fields are not final and are not assigned in the constructor path shown. A getter
     * called before its field is assigned throws NullPointerException.
     */
    private static final class AppComponentImpl extends ApplicationComponent {
        private Provider2 eventSinkProvider;
        private Provider2 playerProvider;
        private Provider2 volumeControlProvider;
        private Provider2 destroyableProvider;
        private Provider2 downloadControllerProvider;
        private Provider2 authenticationManagerProvider;
        private Provider2 stateHolderProvider;
        private Provider2 reviewRequesterProvider;
        private Provider2 singletonProvider1;
        private Provider2 singletonProvider2;
        private Provider2 singletonProvider3;
        private Provider2 analyticsBridgeProvider;
        private Provider2 singletonProvider4;
        private Provider2 singletonProvider5;
        private Provider2 singletonProvider6;
        private Provider2 singletonProvider7;
        private Provider2 singletonProvider8;
        private Provider2 networkMonitorProvider;
        private Provider2 singletonProvider9;
        private Provider2 singletonProvider10;
        private Provider2 singletonProvider11;
        private Provider2 singletonProvider12;
        private Provider2 playbackControllerProvider;
        private Provider2 singletonProvider13;
        private Provider2 trackingConsentProvider;
        private Provider2 singletonProvider14;
        private Provider2 abTestVariationsProviderProvider;
        private Provider2 singletonProvider15;
        private Provider2 buildHostSelectorProvider;
        private Provider2 singletonProvider16;
        private Provider2 singletonProvider17;
        private Provider2 playerSettingsProvider;
        private Provider2 playerLifecycleProvider;
        private Provider2 singletonProvider18;
        private Provider2 singletonProvider19;
        private Provider2 brazeManagerProvider;
        private Provider2 singletonProvider20;
        private Provider2 activityLifecycleTrackerProvider;
        private Provider2 singletonProvider21;
        private Provider2 singletonProvider22;
        private Provider2 localStoreProvider;
        private Provider2 singletonProvider23;
        private Provider2 singletonProvider24;
        private Provider2 singletonProvider25;
        private Provider2 appStartUpMonitorProvider;
        private Provider2 queueActionHandlerProvider;
        private Provider2 singletonProvider26;
        private Provider2 trackInfoProvider;
        private Provider2 singletonProvider27;
        private Provider2 searchHistoryProvider;
        private Provider2 deviceInfoProvider;
        private Provider2 featureOverridesProvider;
        private Provider2 purchaseManagerProvider;
        private Provider2 singletonProvider28;
        private Provider2 startupHelperProvider;
        private Provider2 singletonProvider29;
        private Provider2 promotionRouterProvider;
        private Provider2 apiClientProvider;
        private Provider2 singletonProvider30;
        private Provider2 stateSourceProvider;
        private Provider2 singletonProvider31;
        private Provider2 asyncStorageDatabaseProvider;
        private Provider2 navigationManagerProvider;
        /**
         * Handed to every child builder, so all child components built from here share this
         * component's providers.
         */
        private final AppComponentImpl componentImpl = this;
        private final AppModule appModule;

        @Override
        public StateSource getStateSource() {
            // Provider2 is untyped, so each getter casts. Wiring a field to a provider of another
            // type shows up here as a ClassCastException, not at compile time.
            return (StateSource) stateSourceProvider.get();
        }

        @Override
        public BrazeManager getBrazeManager() {
            return (BrazeManager) brazeManagerProvider.get();
        }

        @Override
        public LocalStore getLocalStore() {
            return (LocalStore) localStoreProvider.get();
        }

        @Override
        public AppStartUpMonitor getAppStartUpMonitor() {
            return (AppStartUpMonitor) appStartUpMonitorProvider.get();
        }

        @Override
        public PromotionRouter getPromotionRouter() {
            return (PromotionRouter) promotionRouterProvider.get();
        }

        @Override
        public CountryCodeSource getCountryCodeSource() {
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
        public QueueActionHandler getQueueActionHandler() {
            return (QueueActionHandler) queueActionHandlerProvider.get();
        }

        @Override
        public TrackingConsent getTrackingConsent() {
            return (TrackingConsent) trackingConsentProvider.get();
        }

        @Override
        public PlaybackController getPlaybackController() {
            return (PlaybackController) playbackControllerProvider.get();
        }

        @Override
        public NavigationManager getNavigationManager() {
            return (NavigationManager) navigationManagerProvider.get();
        }

        @Override
        public StartupHelper getStartupHelper() {
            return (StartupHelper) startupHelperProvider.get();
        }

        @Override
        public ApiClient getApiClient() {
            return (ApiClient) apiClientProvider.get();
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder, so the service set by one caller is never seen by
            // another.
            return new ServiceComponentBuilderImpl(componentImpl);
        }

        @Override
        public FragmentComponentBuilder moduleComponentBuilder() {
            // Same as above: a fresh builder each time, with no module carried over from earlier
            // calls.
            return new SubcomponentBuilder(componentImpl);
        }

        @Override
        public SearchHistory getSearchHistory() {
            return (SearchHistory) searchHistoryProvider.get();
        }

        @Override
        public ReviewRequester getReviewRequester() {
            return (ReviewRequester) reviewRequesterProvider.get();
        }

        @Override
        public PurchaseManager getPurchaseManager() {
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
        public AnalyticsBridge getAnalyticsBridge() {
            return (AnalyticsBridge) analyticsBridgeProvider.get();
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
        public NetworkMonitor getNetworkMonitor() {
            return (NetworkMonitor) networkMonitorProvider.get();
        }

        @Override
        public StateHolder getStateHolder() {
            return (StateHolder) stateHolderProvider.get();
        }

        @Override
        public DeviceInfo getDeviceInfo() {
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
        public EventSink getEventSink() {
            return (EventSink) eventSinkProvider.get();
        }

        @Override
        public TrackInfo getTrackInfo() {
            return (TrackInfo) trackInfoProvider.get();
        }

        @Override
        public AbTestVariationsProvider getAbTestVariationsProvider() {
            return (AbTestVariationsProvider) abTestVariationsProviderProvider.get();
        }

        @Override
        public Set defaultEntries() {
            return com.google.common.collect.d0_2.u();
        }

        @Override
        public VolumeControl getVolumeControl() {
            return (VolumeControl) volumeControlProvider.get();
        }

        /**
         * The entry point for field injection into the application; all of the work happens in
         * injectApplication.
         */
        @Override
        public void inject(MainApplication application) {
            injectApplication(application);
        }

        @Override
        public BuildHostSelector getBuildHostSelector() {
            return (BuildHostSelector) buildHostSelectorProvider.get();
        }

        /**
         * A single provider type serves many bindings. The binding is chosen by providerId rather
         * than by a separate class for each, so each id must stay unique within this component.
         */
        private static final class SwitchingProvider implements Provider2 {
            private final AppComponentImpl componentImpl;
            private final int providerId;

            SwitchingProvider(AppComponentImpl componentImpl, int providerId) {
                this.componentImpl = componentImpl;
                this.providerId = providerId;
            }

            /**
             * Static accessor so code outside the instance can reach the component behind a given
             * provider.
             */
            static AppComponentImpl getComponentImpl(SwitchingProvider provider) {
                return provider.componentImpl;
            }
        }
    }
}
