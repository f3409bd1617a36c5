package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;

import activities.ActivityModule;
import api.ApiClient;
import auth.AuthEvents;
import auth.AuthModule_ProvideAuthEventsFactory;
import auth.AuthModule_ProvideAuthenticationInteractorFactory;
import auth.AuthModule_ProvideDataFetcherFactory;
import auth.AuthModule_ProvideEmailAuthenticationUseCaseFactory;
import auth.AuthModule_ProvideEmailRegistrationUseCaseFactory;
import auth.AuthenticationService;
import app.billing2.BillingFlowTools;
import app.billing2.PurchaseSyncer;
import app.billing2.PurchaseVerifier;
import billingmodule.BillingModule_ProvideBillingEventListenerFactory;
import billingmodule.BillingModule_ProvideBillingFlowToolsFactory;
import billingmodule.BillingModule_ProvidePurchaseEventTrackerFactory;
import com.pelmerel.app.core.billing.BillingEventListener;
import com.pelmerel.app.core.events.AnalyticsBridge;
import com.pelmerel.app.core.events.EventSink;
import location.CountryCodeRepository;
import countrymodule.CountryModule_ProvideCountryCodeRepositoryFactory;
import app.identity.Credentials;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deeplinks.DeviceInfo;
import email.EmailAuthenticationUseCase;
import email.EmailRegistrationUseCase;
import auth.DataFetcher;
import interactor.AuthenticationInteractor;
import purchase.PurchaseEventTracker;

public abstract class DaggerAppComponent {

    /**
     * Builds one ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle are
     * required. The parent component references are passed through unchanged, so shared bindings
     * resolve to the instances held by those parents.
     */
    private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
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
        public AppViewModelComponent build() {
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
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private Fragment fragment;
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        private FragmentComponentBuilderImpl(
                AppComponentImpl appComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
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
        public AppFragmentComponent build() {
            // build() fails with IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Builds one activity component under the given retained component. The Activity is the only
     * input the caller supplies.
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private Activity activity;
        private final AppComponentImpl component;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilderImpl(
                AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity arg0) {
            // A null activity fails here with a NullPointerException rather than in build().
            this.activity = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // build() fails with IllegalStateException if activity() was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Every activity component gets a fresh ActivityModule, so module instances are never
            // shared between activities.
            return new ActivityComponentImpl(
                    component, activityRetainedComponent,
                    new ActivityModule(),
                    activity);
        }
    }

    /**
     * Root component. It owns the app-wide shared providers that the activity, fragment and
     * ViewModel components below reach through the references passed to their builders.
     */
    private static final class AppComponentImpl extends AppComponent {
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
        private Provider analyticsBridgeProvider;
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
         * Supplies the application Context passed into createBillingClient.
         */
        private final ApplicationContextModule appModule;

        /**
         * Not cached: every call builds a new PurchaseEventTracker around the single
         * AnalyticsBridge held by analyticsBridgeProvider.
         */
        private PurchaseEventTracker createPurchaseEventsBinding() {
            // The fields are raw Provider, so get() returns Object and the cast is required. If a
            // case yields a different type, the failure surfaces here as a ClassCastException.
            return BillingModule_ProvidePurchaseEventTrackerFactory.providePurchaseEventTracker((AnalyticsBridge) analyticsBridgeProvider.get());
        }

        /**
         * Every call builds a new BillingEventListener from the shared AnalyticsBridge and the
         * application Context taken from appModule.
         */
        private BillingEventListener createBillingClient() {
            return BillingModule_ProvideBillingEventListenerFactory.provideBillingEventListener((AnalyticsBridge) analyticsBridgeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * Every call builds new AuthEvents over the single EventSink held by eventSinkProvider.
         */
        private AuthEvents createEventsBinding() {
            return AuthModule_ProvideAuthEventsFactory.provideAuthEvents((EventSink) eventSinkProvider.get());
        }

        /**
         * Every call builds a new AuthenticationInteractor from the shared AuthenticationService
         * and the value of coroutineProvider. createRemoteConfigBinding uses that same value.
         */
        private AuthenticationInteractor createAnalyticsBinding() {
            return AuthModule_ProvideAuthenticationInteractorFactory.provideAuthenticationInteractor((AuthenticationService) authenticationServiceProvider.get(), (mz.i0_2) coroutineProvider.get());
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
            return AuthModule_ProvideDataFetcherFactory.provideDataFetcher(countryCodeSource(), (mz.i0_2) coroutineProvider.get());
        }

        /**
         * Uses the ApiClient from apiClientProvider (case 29), not the one behind
         * emailApiClientProvider.
         */
        private CountryCodeRepository createDataSourceBinding() {
            return CountryModule_ProvideCountryCodeRepositoryFactory.provideCountryCodeRepository((Credentials) credentialsProvider.get(), (ApiClient) apiClientProvider.get());
        }

        /**
         * Shares the ApiClient from emailApiClientProvider with createNotificationChannelBinding.
         */
        private EmailAuthenticationUseCase createNotificationBinding() {
            return AuthModule_ProvideEmailAuthenticationUseCaseFactory.provideEmailAuthenticationUseCase((ApiClient) emailApiClientProvider.get());
        }

        /**
         * Same ApiClient instance as createNotificationBinding. Only the use case object differs
         * between the two.
         */
        private EmailRegistrationUseCase createNotificationChannelBinding() {
            return AuthModule_ProvideEmailRegistrationUseCaseFactory.provideEmailRegistrationUseCase((ApiClient) emailApiClientProvider.get());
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
            apiClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 29));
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
            emailApiClientProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 71));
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
    }

}
