package app.di;

import android.app.Activity;
import api.ApiClient;
import app.authentication.google.GoogleAuthenticationUseCaseFactory;
import app.authorization.EventsPublisher;
import app.billing.BillingEventListener;
import app.billing.di.CheckoutModule;
import app.billing.di.StoreModule;
import app.billing2.BillingFlowTools;
import app.billing2.PurchaseVerifier;
import app.billing2.TokenRegistrar;
import auth.DataFetcher;
import authentication.AuthenticationInteractor;
import com.pelmerel.app.core.events.AnalyticsBridge;
import email.EmailAuthenticationUseCase;
import email.EmailRegistrationUseCase;
import tokens.TokenStore;
import verification.VerificationSettings;

/**
 * Abstract and holding only static members and nested classes, so it is never instantiated; a
 * graph is obtained through builder().
 */
public abstract class DaggerAppComponent {

    /**
     * Collects one Activity, then builds an ActivityComponentImpl tied to the application
     * component and retained component given at construction. Those two parents are final, so one
     * builder always builds children of the same pair.
     */
    private static final class ActivityComponentBuilder implements l00.a_2 {
        private Activity activity;
        private final AppComponentImpl component;

        private final RetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilder(AppComponentImpl component, RetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            // Calling a() again replaces the stored activity; only the last value set reaches
            // build(). Returning this allows chained calls.
            this.activity = q00.c_2.b(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // build() may be called more than once. The activity field is never cleared, so a
            // second build() reuses the same activity.
            q00.c_2.a(activity, Activity.class);
            // Each build() creates a new GoogleAuthenticationUseCaseFactory, so activity
            // components never share a factory instance. The parents passed in are shared across
            // all of them.
            return new ActivityComponentImpl(component, activityRetainedComponent, new GoogleAuthenticationUseCaseFactory(), activity);
        }
    }

    /**
     * Builds a RetainedComponentImpl from the application component plus one n00.h_2 module. The
     * result is handed back through the FragmentComponent return type.
     */
    private static final class SubcomponentBuilder implements l00.b_2 {
        private n00.h_2 module;
        private final AppComponentImpl appComponent;



        private SubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FragmentComponent build() {
            q00.c_2.a(module, n00.h_2.class);
            // Every build() call makes a new RetainedComponentImpl over the same appComponent. The
            // stored module stays set, so repeated builds share it.
            return new RetainedComponentImpl(appComponent, module);
        }

        @Override
        public SubcomponentBuilder a(n00.h_2 module) {
            // As with the activity builder, a later a() call overwrites the earlier module.
            this.module = q00.c_2.b(module);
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
        private o00.a_2 module;


        private Builder() {
        }

        /**
         * The module set here is the only input the application component takes. A later call
         * replaces it before build().
         */
        public Builder setAppModule(o00.a_2 module) {
            this.module = q00.c_2.b(module);
            return this;
        }

        /**
         * Each build() creates a separate AppComponentImpl with its own provider fields. Two
         * builds therefore yield two graphs that share only the o00.a_2 instance passed in.
         */
        public ApplicationComponent build() {
            q00.c_2.a(module, o00.a_2.class);
            return new AppComponentImpl(module);
        }
    }

    /**
     * Holds every application-level provider as a field. Nested components reach them only through
     * the static get* accessors below.
     */
    private static final class AppComponentImpl extends ApplicationComponent {
        private final o00.a_2 appModule;
        private final AppComponentImpl componentImpl = this;
        /**
         * These fields are not final. Java lets a final field be assigned only in a constructor or
         * initializer, not inside helper methods such as the init calls made from the constructor.
         */
        private q00.d_2 providerA;
        private q00.d_2 providerA0;
        private q00.d_2 providerA1;
        private q00.d_2 providerA2;
        private q00.d_2 providerA3;
        private q00.d_2 providerB;
        private q00.d_2 providerB0;
        private q00.d_2 providerB1;
        private q00.d_2 providerB2;
        private q00.d_2 providerB3;
        private q00.d_2 providerC;
        private q00.d_2 providerC0;
        private q00.d_2 providerC1;
        private q00.d_2 providerC2;
        private q00.d_2 providerC3;
        private q00.d_2 providerD;
        private q00.d_2 providerD0;
        private q00.d_2 providerD1;
        private q00.d_2 providerD2;
        private q00.d_2 providerD3;
        private q00.d_2 providerE;
        private q00.d_2 providerE0;
        private q00.d_2 providerE1;
        private q00.d_2 providerE2;
        private q00.d_2 providerE3;
        private q00.d_2 providerF;
        private q00.d_2 providerF0;
        private q00.d_2 providerF1;
        private q00.d_2 providerF2;
        private q00.d_2 providerF3;
        private q00.d_2 providerG;
        private q00.d_2 providerG0;
        private q00.d_2 providerG1;
        private q00.d_2 providerG2;
        private q00.d_2 providerG3;
        private q00.d_2 providerH;
        private q00.d_2 providerH0;
        private q00.d_2 providerH1;
        private q00.d_2 providerH2;
        private q00.d_2 providerH3;
        private q00.d_2 providerI;
        private q00.d_2 providerI0;
        private q00.d_2 providerI1;
        private q00.d_2 providerI2;
        private q00.d_2 providerI3;
        private q00.d_2 providerJ;
        private q00.d_2 providerJ0;
        private q00.d_2 providerJ1;
        private q00.d_2 providerJ2;
        private q00.d_2 providerJ3;
        private q00.d_2 providerK;
        private q00.d_2 providerK0;
        private q00.d_2 providerK1;
        private q00.d_2 providerK2;
        private q00.d_2 providerK3;
        private q00.d_2 providerL;
        private q00.d_2 providerL0;
        private q00.d_2 providerL1;
        private q00.d_2 providerL2;
        private q00.d_2 providerL3;
        private q00.d_2 providerM;
        private q00.d_2 providerM0;
        private q00.d_2 providerM1;
        private q00.d_2 providerM2;
        private q00.d_2 providerM3;
        private q00.d_2 providerN;
        private q00.d_2 providerN0;
        private q00.d_2 providerN1;
        private q00.d_2 providerN2;
        private q00.d_2 providerN3;
        private q00.d_2 providerO;
        private q00.d_2 providerO0;
        private q00.d_2 providerO1;
        private q00.d_2 providerO2;
        private q00.d_2 providerO3;
        private q00.d_2 providerP;
        private q00.d_2 providerP0;
        private q00.d_2 providerP1;
        private q00.d_2 providerP2;
        private q00.d_2 providerP3;
        private q00.d_2 providerQ;
        private q00.d_2 providerQ0;
        private q00.d_2 providerQ1;
        private q00.d_2 providerQ2;
        private q00.d_2 providerQ3;
        private q00.d_2 providerR;
        private q00.d_2 providerR0;
        private q00.d_2 providerR1;
        private q00.d_2 providerR2;
        private q00.d_2 providerR3;
        private q00.d_2 providerS;
        private q00.d_2 providerS0;
        private q00.d_2 providerS1;
        private q00.d_2 providerS2;
        private q00.d_2 providerS3;
        private q00.d_2 providerT;
        private q00.d_2 providerT0;
        private q00.d_2 providerT1;
        private q00.d_2 providerT2;
        private q00.d_2 providerT3;
        private q00.d_2 providerU;
        private q00.d_2 providerU0;
        private q00.d_2 providerU1;
        private q00.d_2 providerU2;
        private q00.d_2 providerU3;
        private q00.d_2 providerV;
        private q00.d_2 providerV0;
        private q00.d_2 providerV1;
        private q00.d_2 providerV2;
        private q00.d_2 providerV3;
        private q00.d_2 providerW;
        private q00.d_2 providerW0;
        private q00.d_2 providerW1;
        private q00.d_2 providerW2;
        private q00.d_2 providerW3;
        private q00.d_2 providerX;
        private q00.d_2 providerX0;
        private q00.d_2 providerX1;
        private q00.d_2 providerX2;
        private q00.d_2 providerX3;
        /**
         * Read directly by createTokenRegistrar. It must be assigned before that method runs, or
         * the get() call throws NullPointerException.
         */
        private q00.d_2 analyticsBridgeProvider;
        private q00.d_2 providerY0;
        private q00.d_2 providerY1;
        private q00.d_2 providerY2;
        private q00.d_2 providerY3;
        private q00.d_2 providerZ;
        private q00.d_2 providerZ0;
        private q00.d_2 providerZ1;
        private q00.d_2 providerZ2;
        private q00.d_2 providerZ3;
        private q00.d_2 slotA0;
        private q00.d_2 slotA1;
        private q00.d_2 slotA2;
        private q00.d_2 slotA3;
        private q00.d_2 slotA4;
        private q00.d_2 slotB0;
        private q00.d_2 slotB1;
        private q00.d_2 slotB2;
        private q00.d_2 slotB3;
        private q00.d_2 slotB4;
        /**
         * Read by createPurchaseVerifier together with apiClientProvider. Both must be assigned
         * before a verifier is requested.
         */
        private q00.d_2 verificationSettingsProvider;
        private q00.d_2 slotC0;
        private q00.d_2 slotC1;
        private q00.d_2 slotC2;
        private q00.d_2 slotC3;
        private q00.d_2 slotC4;
        private q00.d_2 slotD;
        private q00.d_2 slotD0;
        private q00.d_2 slotD1;
        private q00.d_2 slotD2;
        private q00.d_2 slotD3;
        private q00.d_2 slotD4;
        private q00.d_2 slotE;
        private q00.d_2 slotE0;
        private q00.d_2 slotE1;
        private q00.d_2 slotE2;
        private q00.d_2 slotE3;
        private q00.d_2 slotE4;
        private q00.d_2 slotF;
        private q00.d_2 slotF0;
        private q00.d_2 slotF1;
        private q00.d_2 slotF2;
        private q00.d_2 slotF3;
        private q00.d_2 slotF4;
        private q00.d_2 slotG;
        private q00.d_2 slotG0;
        private q00.d_2 slotG1;
        private q00.d_2 slotG2;
        private q00.d_2 slotG3;
        private q00.d_2 slotH;
        private q00.d_2 slotH0;
        private q00.d_2 slotH1;
        private q00.d_2 slotH2;
        private q00.d_2 slotH3;
        private q00.d_2 slotI;
        private q00.d_2 slotI0;
        private q00.d_2 slotI1;
        private q00.d_2 slotI2;
        private q00.d_2 slotI3;
        private q00.d_2 slotJ;
        private q00.d_2 slotJ0;
        private q00.d_2 slotJ1;
        private q00.d_2 slotJ2;
        private q00.d_2 slotJ3;
        private q00.d_2 slotK;
        private q00.d_2 slotK0;
        private q00.d_2 slotK1;
        private q00.d_2 slotK2;
        private q00.d_2 slotK3;
        private q00.d_2 slotL;
        private q00.d_2 slotL0;
        private q00.d_2 slotL1;
        private q00.d_2 slotL2;
        private q00.d_2 slotL3;
        private q00.d_2 slotM;
        private q00.d_2 slotM0;
        private q00.d_2 slotM1;
        private q00.d_2 slotM2;
        private q00.d_2 slotM3;
        private q00.d_2 slotN;
        private q00.d_2 slotN0;
        private q00.d_2 slotN1;
        private q00.d_2 slotN2;
        private q00.d_2 slotN3;
        private q00.d_2 slotO;
        private q00.d_2 slotO0;
        private q00.d_2 slotO1;
        private q00.d_2 slotO2;
        private q00.d_2 slotO3;
        private q00.d_2 slotP;
        private q00.d_2 slotP0;
        private q00.d_2 slotP1;
        private q00.d_2 slotP2;
        private q00.d_2 slotP3;
        private q00.d_2 slotQ;
        private q00.d_2 slotQ0;
        private q00.d_2 slotQ1;
        private q00.d_2 slotQ2;
        private q00.d_2 slotQ3;
        private q00.d_2 slotR;
        private q00.d_2 slotR0;
        /**
         * Third input of createTokenRegistrar. Its get() result is cast to TokenStore at each
         * call.
         */
        private q00.d_2 tokenStoreProvider;
        private q00.d_2 slotR2;
        private q00.d_2 slotR3;
        private q00.d_2 slotS;
        /**
         * Supplies the ApiClient for createPurchaseVerifier and is also exposed through
         * getApiClientProvider. Both paths read the same field.
         */
        private q00.d_2 apiClientProvider;
        private q00.d_2 slotS1;
        private q00.d_2 slotS2;
        private q00.d_2 slotS3;
        private q00.d_2 slotT;
        private q00.d_2 slotT0;
        private q00.d_2 slotT1;
        private q00.d_2 slotT2;
        private q00.d_2 slotT3;
        private q00.d_2 slotU;
        private q00.d_2 slotU0;
        private q00.d_2 slotU1;
        private q00.d_2 slotU2;
        private q00.d_2 slotU3;
        private q00.d_2 slotV;
        private q00.d_2 slotV0;
        private q00.d_2 slotV1;
        private q00.d_2 slotV2;
        private q00.d_2 slotV3;
        private q00.d_2 slotW;
        private q00.d_2 slotW0;
        private q00.d_2 slotW1;
        private q00.d_2 slotW2;
        private q00.d_2 slotW3;
        private q00.d_2 slotX;
        private q00.d_2 slotX0;
        private q00.d_2 slotX1;
        private q00.d_2 slotX2;
        private q00.d_2 slotX3;
        private q00.d_2 slotY;
        private q00.d_2 slotY0;
        private q00.d_2 slotY1;
        private q00.d_2 slotY2;
        private q00.d_2 slotY3;
        private q00.d_2 slotZ;
        private q00.d_2 slotZ0;
        private q00.d_2 slotZ1;
        private q00.d_2 slotZ2;
        private q00.d_2 slotZ3;

        private AppComponentImpl(o00.a_2 appModule) {
            // The module is stored before the init methods run, so anything they read from the
            // appModule field already sees it.
            this.appModule = appModule;
            // The three init calls run in this fixed order during construction. A provider set up
            // in an earlier call that reads a field assigned in a later call would see null at
            // that moment.
            initProviders(appModule);
            initializeProviders(appModule);
            initializeMoreProviders(appModule);
        }

        // Static accessors through which the nested component implementations reach this component's bindings.
        static q00.d_2 getProviderS3(AppComponentImpl instance) {
            return instance.providerS3;
        }

        static q00.d_2 getProviderX3(AppComponentImpl instance) {
            return instance.providerX3;
        }

        static q00.d_2 getSlotS3(AppComponentImpl instance) {
            return instance.slotS3;
        }

        static q00.d_2 getProviderZ2(AppComponentImpl instance) {
            return instance.providerZ2;
        }

        static q00.d_2 getProviderU(AppComponentImpl instance) {
            return instance.providerU;
        }

        private TokenRegistrar createTokenRegistrar() {
            // Java evaluates arguments left to right. A new verifier is requested first, then the
            // analytics bridge, then the token store, so a failure in createPurchaseVerifier stops
            // the other two get() calls from running. Each cast throws ClassCastException here,
            // not at construction, if its provider yields another type.
            return CheckoutModule.provideTokenRegistrar(createPurchaseVerifier(), (AnalyticsBridge) analyticsBridgeProvider.get(), (TokenStore) tokenStoreProvider.get());
        }

        static q00.d_2 getApiClientProvider(AppComponentImpl instance) {
            return instance.apiClientProvider;
        }

        static q00.d_2 getProviderR(AppComponentImpl instance) {
            return instance.providerR;
        }

        static q00.d_2 getProviderF0(AppComponentImpl instance) {
            return instance.providerF0;
        }

        static q00.d_2 getProviderP(AppComponentImpl instance) {
            return instance.providerP;
        }

        static q00.d_2 getSlotY3(AppComponentImpl instance) {
            return instance.slotY3;
        }

        private PurchaseVerifier createPurchaseVerifier() {
            // No verifier is cached in a field. Every call, including each createTokenRegistrar
            // call, asks StoreModule.providePurchaseVerifier again with the current provider
            // values.
            return StoreModule.providePurchaseVerifier((ApiClient) apiClientProvider.get(), (VerificationSettings) verificationSettingsProvider.get());
        }

        static q00.d_2 getSlotF(AppComponentImpl instance) {
            return instance.slotF;
        }

        static q00.d_2 getProviderX2(AppComponentImpl instance) {
            return instance.providerX2;
        }

        static q00.d_2 getSlotL2(AppComponentImpl instance) {
            return instance.slotL2;
        }

        static q00.d_2 getSlotO0(AppComponentImpl instance) {
            return instance.slotO0;
        }

        static q00.d_2 getSlotM3(AppComponentImpl instance) {
            return instance.slotM3;
        }

        static q00.d_2 getSlotV2(AppComponentImpl instance) {
            return instance.slotV2;
        }

        static q00.d_2 getSlotH(AppComponentImpl instance) {
            return instance.slotH;
        }

        static q00.d_2 getProviderR0(AppComponentImpl instance) {
            return instance.providerR0;
        }

        static q00.d_2 getProviderD1(AppComponentImpl instance) {
            return instance.providerD1;
        }

        static q00.d_2 getSlotL3(AppComponentImpl instance) {
            return instance.slotL3;
        }

        static q00.d_2 getProviderC1(AppComponentImpl instance) {
            return instance.providerC1;
        }

        static q00.d_2 getSlotX(AppComponentImpl instance) {
            return instance.slotX;
        }

        static q00.d_2 getProviderT(AppComponentImpl instance) {
            return instance.providerT;
        }

        static q00.d_2 getProviderV3(AppComponentImpl instance) {
            return instance.providerV3;
        }

        static q00.d_2 getSlotG3(AppComponentImpl instance) {
            return instance.slotG3;
        }

        static q00.d_2 getSlotI2(AppComponentImpl instance) {
            return instance.slotI2;
        }

        static q00.d_2 getSlotD0(AppComponentImpl instance) {
            return instance.slotD0;
        }

        static q00.d_2 getProviderC(AppComponentImpl instance) {
            return instance.providerC;
        }

        static q00.d_2 getProviderK2(AppComponentImpl instance) {
            return instance.providerK2;
        }

        static q00.d_2 getSlotK3(AppComponentImpl instance) {
            return instance.slotK3;
        }

        static q00.d_2 getSlotJ2(AppComponentImpl instance) {
            return instance.slotJ2;
        }

        static q00.d_2 getSlotN3(AppComponentImpl instance) {
            return instance.slotN3;
        }

        static q00.d_2 getProviderL(AppComponentImpl instance) {
            return instance.providerL;
        }

        static q00.d_2 getProviderN0(AppComponentImpl instance) {
            return instance.providerN0;
        }

        static q00.d_2 getProviderD(AppComponentImpl instance) {
            return instance.providerD;
        }

        static q00.d_2 getSlotG(AppComponentImpl instance) {
            return instance.slotG;
        }

        static q00.d_2 getSlotF0(AppComponentImpl instance) {
            return instance.slotF0;
        }

        static q00.d_2 getSlotQ0(AppComponentImpl instance) {
            return instance.slotQ0;
        }

        static q00.d_2 getProviderG2(AppComponentImpl instance) {
            return instance.providerG2;
        }

        static q00.d_2 getSlotN2(AppComponentImpl instance) {
            return instance.slotN2;
        }

        static q00.d_2 getProviderE1(AppComponentImpl instance) {
            return instance.providerE1;
        }

        static q00.d_2 getSlotF4(AppComponentImpl instance) {
            return instance.slotF4;
        }

        static q00.d_2 getSlotW0(AppComponentImpl instance) {
            return instance.slotW0;
        }

        static q00.d_2 getProviderQ2(AppComponentImpl instance) {
            return instance.providerQ2;
        }

        static q00.d_2 getSlotJ0(AppComponentImpl instance) {
            return instance.slotJ0;
        }

        static q00.d_2 getSlotA2(AppComponentImpl instance) {
            return instance.slotA2;
        }

        static q00.d_2 getSlotE0(AppComponentImpl instance) {
            return instance.slotE0;
        }

        static q00.d_2 getSlotD(AppComponentImpl instance) {
            return instance.slotD;
        }

        static q00.d_2 getProviderO2(AppComponentImpl instance) {
            return instance.providerO2;
        }

        static q00.d_2 getSlotR3(AppComponentImpl instance) {
            return instance.slotR3;
        }

        static q00.d_2 getSlotZ0(AppComponentImpl instance) {
            return instance.slotZ0;
        }

        static q00.d_2 getProviderS2(AppComponentImpl instance) {
            return instance.providerS2;
        }

        static q00.d_2 getSlotM2(AppComponentImpl instance) {
            return instance.slotM2;
        }

        static q00.d_2 getSlotS(AppComponentImpl instance) {
            return instance.slotS;
        }

        static q00.d_2 getProviderW(AppComponentImpl instance) {
            return instance.providerW;
        }

        static q00.d_2 getSlotC4(AppComponentImpl instance) {
            return instance.slotC4;
        }

        static q00.d_2 getProviderR2(AppComponentImpl instance) {
            return instance.providerR2;
        }

        static q00.d_2 getSlotD4(AppComponentImpl instance) {
            return instance.slotD4;
        }

        static q00.d_2 getSlotT(AppComponentImpl instance) {
            return instance.slotT;
        }

        static q00.d_2 getProviderD2(AppComponentImpl instance) {
            return instance.providerD2;
        }

        static q00.d_2 getProviderX0(AppComponentImpl instance) {
            return instance.providerX0;
        }

        static q00.d_2 getSlotZ(AppComponentImpl instance) {
            return instance.slotZ;
        }

        static q00.d_2 getSlotK0(AppComponentImpl instance) {
            return instance.slotK0;
        }

        static q00.d_2 getSlotR(AppComponentImpl instance) {
            return instance.slotR;
        }

        static q00.d_2 getProviderT2(AppComponentImpl instance) {
            return instance.providerT2;
        }

        static q00.d_2 getProviderJ0(AppComponentImpl instance) {
            return instance.providerJ0;
        }

        static q00.d_2 getSlotY(AppComponentImpl instance) {
            return instance.slotY;
        }

        static q00.d_2 getSlotJ1(AppComponentImpl instance) {
            return instance.slotJ1;
        }

        static q00.d_2 getProviderT0(AppComponentImpl instance) {
            return instance.providerT0;
        }

        static q00.d_2 getSlotA3(AppComponentImpl instance) {
            return instance.slotA3;
        }

        static q00.d_2 getProviderQ0(AppComponentImpl instance) {
            return instance.providerQ0;
        }

        static q00.d_2 getSlotZ1(AppComponentImpl instance) {
            return instance.slotZ1;
        }

        static q00.d_2 getProviderD0(AppComponentImpl instance) {
            return instance.providerD0;
        }

        static q00.d_2 getProviderK0(AppComponentImpl instance) {
            return instance.providerK0;
        }

        static q00.d_2 getSlotP2(AppComponentImpl instance) {
            return instance.slotP2;
        }

        static q00.d_2 getProviderY0(AppComponentImpl instance) {
            return instance.providerY0;
        }

        static q00.d_2 getProviderX(AppComponentImpl instance) {
            return instance.providerX;
        }

        static q00.d_2 getSlotI1(AppComponentImpl instance) {
            return instance.slotI1;
        }

        static q00.d_2 getSlotQ2(AppComponentImpl instance) {
            return instance.slotQ2;
        }

        static q00.d_2 getProviderA2(AppComponentImpl instance) {
            return instance.providerA2;
        }

        static q00.d_2 getProviderZ0(AppComponentImpl instance) {
            return instance.providerZ0;
        }

        static q00.d_2 getAnalyticsBridgeProvider(AppComponentImpl instance) {
            return instance.analyticsBridgeProvider;
        }

        static q00.d_2 getProviderH0(AppComponentImpl instance) {
            return instance.providerH0;
        }

        static q00.d_2 getProviderN(AppComponentImpl instance) {
            return instance.providerN;
        }

        static q00.d_2 getSlotT2(AppComponentImpl instance) {
            return instance.slotT2;
        }

        static q00.d_2 getSlotG1(AppComponentImpl instance) {
            return instance.slotG1;
        }

        static q00.d_2 getSlotP0(AppComponentImpl instance) {
            return instance.slotP0;
        }

        static q00.d_2 getSlotB0(AppComponentImpl instance) {
            return instance.slotB0;
        }

        static q00.d_2 getSlotL(AppComponentImpl instance) {
            return instance.slotL;
        }

        static q00.d_2 getSlotP1(AppComponentImpl instance) {
            return instance.slotP1;
        }

        static q00.d_2 getProviderP2(AppComponentImpl instance) {
            return instance.providerP2;
        }

        static q00.d_2 getSlotV0(AppComponentImpl instance) {
            return instance.slotV0;
        }

        static q00.d_2 getSlotK2(AppComponentImpl instance) {
            return instance.slotK2;
        }

        static q00.d_2 getTokenStoreProvider(AppComponentImpl instance) {
            return instance.tokenStoreProvider;
        }

        static q00.d_2 getSlotY0(AppComponentImpl instance) {
            return instance.slotY0;
        }

        static q00.d_2 getProviderH(AppComponentImpl instance) {
            return instance.providerH;
        }

        static q00.d_2 getSlotY1(AppComponentImpl instance) {
            return instance.slotY1;
        }

        static q00.d_2 getProviderL0(AppComponentImpl instance) {
            return instance.providerL0;
        }

        static q00.d_2 getSlotQ(AppComponentImpl instance) {
            return instance.slotQ;
        }

        static q00.d_2 getSlotA1(AppComponentImpl instance) {
            return instance.slotA1;
        }

        static q00.d_2 getProviderJ(AppComponentImpl instance) {
            return instance.providerJ;
        }

        static q00.d_2 getProviderS(AppComponentImpl instance) {
            return instance.providerS;
        }

        static q00.d_2 getSlotH2(AppComponentImpl instance) {
            return instance.slotH2;
        }

        static q00.d_2 getProviderB0(AppComponentImpl instance) {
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

        static q00.d_2 getProviderH1(AppComponentImpl instance) {
            return instance.providerH1;
        }

        static q00.d_2 getSlotO3(AppComponentImpl instance) {
            return instance.slotO3;
        }

        static q00.d_2 getSlotB4(AppComponentImpl instance) {
            return instance.slotB4;
        }

        static q00.d_2 getProviderA0(AppComponentImpl instance) {
            return instance.providerA0;
        }

        /**
         * Calls createEventsBinding on each access rather than returning a shared provider field.
         */
        static EventsPublisher getEventsBinding(AppComponentImpl instance) {
            return instance.createEventsBinding();
        }

        static q00.d_2 getProviderL1(AppComponentImpl instance) {
            return instance.providerL1;
        }

        static q00.d_2 getSlotP3(AppComponentImpl instance) {
            return instance.slotP3;
        }

        static q00.d_2 getProviderH3(AppComponentImpl instance) {
            return instance.providerH3;
        }

        static q00.d_2 getSlotT1(AppComponentImpl instance) {
            return instance.slotT1;
        }

        /**
         * Yields an AuthenticationInteractor from createAnalyticsBinding on each call. Go by the
         * return type, not the accessor name.
         */
        static AuthenticationInteractor getAnalyticsBinding(AppComponentImpl instance) {
            return instance.createAnalyticsBinding();
        }

        static q00.d_2 getProviderJ1(AppComponentImpl instance) {
            return instance.providerJ1;
        }

        static q00.d_2 getProviderG0(AppComponentImpl instance) {
            return instance.providerG0;
        }

        static q00.d_2 getProviderI3(AppComponentImpl instance) {
            return instance.providerI3;
        }

        static q00.d_2 getProviderY2(AppComponentImpl instance) {
            return instance.providerY2;
        }

        /**
         * Yields the app.billing BillingEventListener imported at the top of the file. This is a
         * different type from the one returned by getBillingClient.
         */
        static BillingEventListener getPurchaseEventsBinding(AppComponentImpl instance) {
            return instance.createPurchaseEventsBinding();
        }

        static q00.d_2 getProviderM1(AppComponentImpl instance) {
            return instance.providerM1;
        }

        static q00.d_2 getProviderQ(AppComponentImpl instance) {
            return instance.providerQ;
        }

        static q00.d_2 getProviderL2(AppComponentImpl instance) {
            return instance.providerL2;
        }

        static q00.d_2 getProviderS0(AppComponentImpl instance) {
            return instance.providerS0;
        }

        /**
         * Fully qualified because the simple name BillingEventListener already refers to the
         * imported app.billing type. Dropping the package would silently change the return type.
         */
        static com.pelmerel.app.core.billing.BillingEventListener getBillingClient(AppComponentImpl instance) {
            return instance.createBillingClient();
        }

        static q00.d_2 getProviderP1(AppComponentImpl instance) {
            return instance.providerP1;
        }

        static q00.d_2 getSlotN(AppComponentImpl instance) {
            return instance.slotN;
        }

        static q00.d_2 getProviderH2(AppComponentImpl instance) {
            return instance.providerH2;
        }

        static q00.d_2 getProviderE0(AppComponentImpl instance) {
            return instance.providerE0;
        }

        /**
         * Returns a BillingFlowTools from createAuthBinding, built anew through that method on
         * every call.
         */
        static BillingFlowTools getAuthBinding(AppComponentImpl instance) {
            return instance.createAuthBinding();
        }

        static q00.d_2 getProviderT1(AppComponentImpl instance) {
            return instance.providerT1;
        }

        static q00.d_2 getProviderK3(AppComponentImpl instance) {
            return instance.providerK3;
        }

        static q00.d_2 getSlotI0(AppComponentImpl instance) {
            return instance.slotI0;
        }

        static q00.d_2 getProviderY1(AppComponentImpl instance) {
            return instance.providerY1;
        }

        /**
         * Returns an EmailAuthenticationUseCase from createNotificationBinding on each call.
         */
        static EmailAuthenticationUseCase getNotificationBinding(AppComponentImpl instance) {
            return instance.createNotificationBinding();
        }

        static q00.d_2 getSlotO1(AppComponentImpl instance) {
            return instance.slotO1;
        }

        static q00.d_2 getProviderM3(AppComponentImpl instance) {
            return instance.providerM3;
        }

        static q00.d_2 getProviderC0(AppComponentImpl instance) {
            return instance.providerC0;
        }

        static q00.d_2 getSlotR0(AppComponentImpl instance) {
            return instance.slotR0;
        }

        /**
         * Returns an EmailRegistrationUseCase from createNotificationChannelBinding on each call.
         * Like the other create-based accessors, it holds no reference between calls.
         */
        static EmailRegistrationUseCase getNotificationChannelBinding(AppComponentImpl instance) {
            return instance.createNotificationChannelBinding();
        }

        static q00.d_2 getSlotV1(AppComponentImpl instance) {
            return instance.slotV1;
        }

        static q00.d_2 getSlotC1(AppComponentImpl instance) {
            return instance.slotC1;
        }

        static q00.d_2 getSlotI3(AppComponentImpl instance) {
            return instance.slotI3;
        }

        static q00.d_2 getSlotV3(AppComponentImpl instance) {
            return instance.slotV3;
        }
    }
}
