/*
 * Sets up the Android process for a React Native app. The Application class registers the native
 * modules exposed to JavaScript, supplies the Hermes executor and the React host, gives
 * WorkManager a Hilt worker factory, and runs a fixed startup sequence in onCreate. Companion
 * state holds the build flags and the running instance, and during a Detox instrumentation run
 * readDetoxArguments can turn on the test-session flag and raise the staging flag before the base
 * class starts. onCreate plants logging, reads the test arguments, calls super.onCreate(), starts
 * the injected services, attaches observers to the process lifecycle, and ends with image-cache
 * defaults, an event-publisher call and the theme check.
 */
package com.pelmerel

import addons.AddonsPackage
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.hermes.reactexecutor.HermesExecutorFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.pelmerel.app.contentcards.react.ContentCardsModulePackage
import com.swmansion.gesturehandler.RNGestureHandlerPackage
import com.pelmerel.app.contentcards.react.ContentCardsViewPackage
import com.pelmerel.app.core.events.EventCallbacks
import com.pelmerel.app.core.events.ScreenEventLogger
import com.pelmerel.app.designsystem.ThemeMode
import com.pelmerel.app.features.library.react.NavigationReactPackage
import com.pelmerel.app.helpers.BrazeManager
import com.pelmerel.app.home.react.RNBigBoldBetBannerPackage
import com.pelmerel.app.home.react.RNHomeFeedActionPackage
import com.pelmerel.app.home.react.RNHomeFeedCardPackage
import com.pelmerel.app.home.react.RNHomeFeedPackage
import com.pelmerel.app.home.recall.react.RNRecallListPackage
import com.pelmerel.bridges.AppSnackbarPackage
import com.pelmerel.bridges.AudioCachePackage
import com.pelmerel.bridges.AudioPlayerLimiterPackage
import com.pelmerel.bridges.AudioPlayerPackage
import com.pelmerel.bridges.AudioPlayerPlayButtonPackage
import com.pelmerel.bridges.AudioPlayerQueuePackage
import com.pelmerel.bridges.BlurViewPackage
import com.pelmerel.bridges.BridgePackage
import com.pelmerel.bridges.CircleButtonPackage
import com.pelmerel.bridges.DimensionsPackage
import com.pelmerel.bridges.DownloadStateButtonPackage
import com.pelmerel.bridges.EventsPackage
import com.pelmerel.bridges.FirebaseAnalyticsPackage
import com.pelmerel.bridges.FirebaseTokenServicePackage
import com.pelmerel.bridges.GradientViewManagerPackage
import com.pelmerel.bridges.JwtServicePackage
import com.pelmerel.bridges.NativeNavigationPackage
import com.pelmerel.bridges.NetworkMonitorPackage
import com.pelmerel.bridges.NotificationBannerPackage
import com.pelmerel.bridges.NotificationsPackage
import com.pelmerel.bridges.ParallaxViewPackage
import com.pelmerel.bridges.PlayerScrollViewPackage
import com.pelmerel.bridges.RemoteConfigPackage
import com.pelmerel.bridges.RewardsServicePackage
import com.pelmerel.bridges.SharePackage
import com.pelmerel.bridges.SnackbarPackage
import com.pelmerel.bridges.StoreManagerPackage
import com.pelmerel.bridges.UserServicePackage
import com.pelmerel.bridges.audioConsumptionView.AudioConsumptionPackage
import com.pelmerel.bridges.audioPlayerDarkButton.DarkButtonPackage
import com.pelmerel.bridges.videoTrailers.ChannelVideoTrailerPackage
import components.ComponentsExtraPackage
import components.ComponentsPackage
import app.react2.DeeplinkReactPackage
import app.di.ActivityLifecycleTracker
import app.di.BackendType
import app.di.BaseApplication
import app.di.FeatureFlags
import app.di.TabNavigator
import app.diagnostics.ActivityStateHandler
import app.dispatchers.AppScope
import app.bridge.decodeBase64
import extensions.ExtensionsPackage
import app.authentication.facebook.FacebookReactPackage
import app.devmenu.featuretoggles.FeatureOverrides
import app.flow.ExecutionContext
import app.authentication.google.GoogleReactPackage
import app.di.initializers.StartupInitializer
import io.branch.rnbranch.RNBranchModule
import io.branch.rnbranch.RNBranchPackage
import javax.inject.Inject
import logging.CrashlyticsTree
import logging.Logger
import app.metrics.StopwatchState
import app.audio.limiter.AppLifecycleObserver
import app.player.controller.PlayerControllerLifecycleObserver
import plugins.PluginsPackage
import reactnative.MmkvPackage
import app.reactnative.RNApplicationPackage
import app.remoteconfig.CrashSessionController
import share.FullEpisodeSharePackage
import app.startup2.AppStartUpMonitor
import app.ui.state.DismissState
import app.streamquality.bridge.StreamQualityPackage
import unnamed.BetBannerReactPackage

class MainApplication :
    BaseApplication(),
    ReactApplication,
    Configuration.Provider {
    /**
     * Process-wide flags and the live instance, reachable without a MainApplication reference.
     */
    companion object {
        /**
         * Stays false until readDetoxArguments finds a non-empty detoxSessionId; the private
         * setter means only this class can flip it.
         */
        var isDetoxSessionActive = false
            private set
        /**
         * Starts from FeatureFlags.IS_STAGING_BUILD; in the shown code the only later write is
         * readDetoxArguments setting it to true, so it can be raised but never lowered.
         */
        var isStagingBuild = FeatureFlags.IS_STAGING_BUILD
            private set
        /** The flag in the call form that the JS constants read it by. */
        @JvmName("stagingBuild")
        fun isStagingBuild(): Boolean = isStagingBuild
        /**
         * Fixed when the companion is initialised, by comparing the literal "store" with
         * BackendType.STORE.value; the function below is renamed on the JVM because this val's
         * getter already takes the name isStoreBuild.
         */
        val isStoreBuild = "store" == BackendType.STORE.value
        /** The flag in the call form that the features manager and the JS settings read it by. */
        @JvmName("storeBuild")
        fun isStoreBuild(): Boolean = isStoreBuild
        /**
         * Performance traces are not recorded while a Detox test session drives the app.
         */
        val isTracingDisabled get() = isDetoxSessionActive
        /**
         * Null until onCreate assigns it after Braze, feature toggles and the startup flag have
         * been handled, so isDebugBuild() and isDevBuild() return false for any call made before
         * that point.
         */
        var instance: MainApplication? = null
            private set

        /** The development build, for which Braze takes its dev key: the debuggable build. */
        fun isDevBuild(): Boolean = isDebugBuild()

        /** True when the running app is debuggable, as a debug build is; false before onCreate. */
        fun isDebugBuild(): Boolean =
            instance?.let { it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
    }

    /**
     * Like every lateinit field below, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    internal lateinit var playerControllerLifecycleObserver: PlayerControllerLifecycleObserver

    @Inject lateinit var brazeHelper: BrazeManager

    @Inject lateinit var featureToggleProvider: FeatureOverrides

    @Inject lateinit var activityTracker: ActivityStateHandler

    @Inject lateinit var nativeAppStartUpFeatureFlag: DismissState

    @Inject lateinit var navigationHelper: AppScope

    @Inject
    lateinit var mainApplicationActivityLifecycle: ActivityLifecycleTracker

    @Inject lateinit var remoteConfigService: CrashSessionController

    @Inject lateinit var initializersManager: StartupInitializer

    @Inject lateinit var appMetricsProvider: StopwatchState

    @Inject lateinit var screenEventsPublisher: ScreenEventLogger

    /**
     * Used twice in onCreate: start() is called right after super.onCreate(), and the monitor is
     * later added as a process-lifecycle observer.
     */
    @Inject lateinit var appStartUpMonitor: AppStartUpMonitor

    /**
     * Read by workManagerConfiguration, so WorkManager must not ask for its configuration before
     * injection has run.
     */
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * Both startApplicationEvents and applyUiTheme call into this publisher, in that order, at the
     * end of onCreate.
     */
    @Inject lateinit var applicationEventsPublisher: EventCallbacks

    @Inject lateinit var appVisibilityFlow: ExecutionContext
    /**
     * Built when the application object is constructed; it captures this, but no injected field is
     * touched until React calls its methods.
     */
    override val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            override fun getJavaScriptExecutorFactory(): HermesExecutorFactory = HermesExecutorFactory()

            // Returns a new list on each call, and this list is the complete set of native modules
            // and view managers the JavaScript side can use.
            override fun getPackages(): List<ReactPackage> =
                mutableListOf<ReactPackage>().apply {
                    add(MainReactPackage())
                    add(RNBranchPackage())
                    add(FastImageViewPackage())
                    add(RNGestureHandlerPackage())
                    add(NativeNavigationPackage())
                    add(AudioPlayerPackage())
                    add(DarkButtonPackage())
                    add(AudioCachePackage())
                    add(AudioPlayerQueuePackage())
                    add(NotificationsPackage())
                    add(BlurViewPackage())
                    add(ParallaxViewPackage())
                    add(ContentCardsModulePackage())
                    add(ContentCardsViewPackage())
                    add(CircleButtonPackage())
                    add(AudioPlayerPlayButtonPackage())
                    add(StoreManagerPackage())
                    add(FacebookReactPackage())
                    add(NotificationBannerPackage())
                    add(FirebaseAnalyticsPackage())
                    add(GoogleReactPackage())
                    add(SnackbarPackage())
                    add(SharePackage())
                    add(EventsPackage())
                    add(RemoteConfigPackage())
                    add(JwtServicePackage())
                    add(BridgePackage())
                    add(DimensionsPackage())
                    add(RNApplicationPackage())
                    add(AudioConsumptionPackage())
                    add(NetworkMonitorPackage())
                    add(GradientViewManagerPackage())
                    add(PlayerScrollViewPackage())
                    add(ChannelVideoTrailerPackage())
                    add(FirebaseTokenServicePackage())
                    add(AddonsPackage())
                    add(StreamQualityPackage())
                    add(ExtensionsPackage())
                    add(DownloadStateButtonPackage())
                    add(AudioPlayerLimiterPackage())
                    add(PluginsPackage())
                    add(ComponentsPackage())
                    add(FullEpisodeSharePackage())
                    add(ComponentsExtraPackage())
                    add(DeeplinkReactPackage())
                    add(UserServicePackage())
                    add(AppSnackbarPackage())
                    add(RNHomeFeedCardPackage())
                    add(RNHomeFeedActionPackage())
                    add(RNHomeFeedPackage())
                    add(RNRecallListPackage())
                    add(BetBannerReactPackage())
                    add(RNBigBoldBetBannerPackage())
                    add(NavigationReactPackage())
                    add(RewardsServicePackage())
                    // The key-value storage module the JS side reads its persisted state through.
                    add(MmkvPackage())
                }

            // The name of the JS entry module, the one the bundle's index file registers.
            override fun getJSMainModuleName(): String = "index"

            // Developer support is off for every build type, debuggable ones included, so the
            // packaged JS bundle is loaded instead of a development server.
            override fun getUseDeveloperSupport(): Boolean = false
        }

    /**
     * Glide.with(applicationContext) returns the application-scoped RequestManager, and loads
     * started through it cache both source and transformed data on disk.
     */
    private fun initImageLoader() {
        Glide
            .with(applicationContext)
            .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
    }

    /**
     * Looks up the test library by reflection, so builds without it on the classpath run normally
     * and no flag changes.
     */
    private fun readDetoxArguments() {
        try {
            val cls = Class.forName("androidx.test.platform.app.InstrumentationRegistry")
            // getArguments is static, hence the null receiver; a failed cast or call falls through
            // to the generic catch below.
            val args = cls.getMethod("getArguments").invoke(null) as android.os.Bundle
            val sessionId = args.getString("detoxSessionId")
            // Without a session id, both flags keep the values they had when the companion was
            // initialised.
            if (sessionId.isNullOrEmpty()) return

            isDetoxSessionActive = true

            val envEncoded = args.getString("env")
            // A missing env argument leaves env null and skips decoding; only the decoded value
            // "staging" raises the staging flag.
            val env = envEncoded?.decodeBase64()
            if (env == "staging") isStagingBuild = true
        } catch (_: ClassNotFoundException) {
            // Not running under instrumentation.
        } catch (e: Exception) {
            // Logged through the tree that initLogging plants just before this method runs.
            Logger.forest.tag("MainApplication").error(e.message, e)
        }
    }

    /**
     * Called first in onCreate so that errors from readDetoxArguments already reach Crashlytics.
     */
    private fun initLogging() {
        Logger.forest.plant(CrashlyticsTree())
    }

    private fun startApplicationEvents() {
        applicationEventsPublisher.onFinished()
    }

    /**
     * Example: a uiMode of 0x21 (night yes, normal type) masked with UI_MODE_NIGHT_MASK (0x30)
     * gives 0x20, UI_MODE_NIGHT_YES, which is passed to ThemeMode.fromCode; only the night bits
     * survive the mask.
     */
    private fun applyUiTheme() {
        val uiMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        val themeMode = ThemeMode.fromUiMode(uiMode)

        applicationEventsPublisher.onError(themeMode.value)
    }

    /**
     * Builds a new Configuration on each read, so Hilt can create injected workers through
     * workerFactory.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Called on every read; it is built from the same reactNativeHost, so both hosts share one
     * package list and entry module.
     */
    override val reactHost: ReactHost
        get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

    override fun onCreate() {
        initLogging()
        // Runs before super.onCreate(), so isDetoxSessionActive and isStagingBuild already hold
        // their test values while the base class starts up.
        readDetoxArguments()
        super.onCreate()

        appStartUpMonitor.start()

        // The native library loader has to be set up before React Native and Hermes load their
        // native code.
        SoLoader.init(this, false)
        appMetricsProvider.reset()
        remoteConfigService.clearAll()
        brazeHelper.startBraze(this)
        featureToggleProvider.refresh()
        nativeAppStartUpFeatureFlag.reset()
        // From here on, isDebugBuild() reads this instance's FLAG_DEBUGGABLE bit.
        instance = this
        // Forces AppCompat's night mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        TabNavigator.instance.registerFragments()
        // Creates Branch's automatic instance from the application context.
        RNBranchModule.getAutoInstance(this)
        // This tracker receives every activity's lifecycle callbacks from now on.
        registerActivityLifecycleCallbacks(mainApplicationActivityLifecycle)

        // Observers follow the process-wide lifecycle.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Observers added here are brought up to the process's current state and then get ON_START
        // and ON_STOP as the app enters and leaves the foreground.
        lifecycle.addObserver(appLifecycleObserver)
        lifecycle.addObserver(activityTracker)
        lifecycle.addObserver(playerControllerLifecycleObserver)
        lifecycle.addObserver(screenEventsPublisher)
        lifecycle.addObserver(appStartUpMonitor)
        lifecycle.addObserver(appVisibilityFlow)
        // Runs after the observers are attached, so they are already listening while the
        // initializers start.
        initializersManager.initialize(this)
        initImageLoader()
        // The two publisher calls are made in this order, after every other startup step.
        startApplicationEvents()
        applyUiTheme()
    }
}

/** The theme of a uiMode's night bits, as [ThemeMode.fromCode] gives it. */
private fun ThemeMode.Companion.fromUiMode(uiMode: Int) = fromCode(uiMode)
