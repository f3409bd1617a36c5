/*
 * Static setters, one per field, that fill the dependencies of a MainApplication. Each assigns its
 * argument directly, so null is stored without complaint and a second call overwrites the first.
 * Several field names do not match the type they hold; for example, navigationHelper takes an
 * AppScope and remoteConfigService takes a CrashSessionController, so pick the setter by the field
 * it writes.
 */
package app.di;

import com.pelmerel.MainApplication;
import com.pelmerel.app.core.events.EventCallbacks;
import com.pelmerel.app.core.events.ScreenEventLogger;
import com.pelmerel.app.helpers.BrazeManager;

import app.diagnostics.ActivityStateHandler;
import app.dispatchers.AppScope;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.flow.ExecutionContext;
import app.di.initializers.StartupInitializer;
import app.audio.limiter.AppLifecycleObserver;
import app.metrics.StopwatchState;
import app.startup2.AppStartUpMonitor;
import app.player.controller.PlayerControllerLifecycleObserver;
import app.remoteconfig.CrashSessionController;
import app.ui.state.DismissState;
import androidx.hilt.work.HiltWorkerFactory;

public abstract class MainApplicationMembers {
    /**
     * activityTracker receives an ActivityStateHandler, while
     * injectMainApplicationActivityLifecycle fills a separate field with an
     * ActivityLifecycleTracker; they are two fields, not one.
     */
    public static void injectActivityTracker(MainApplication mainApplication, ActivityStateHandler activityStateHandler) {
        mainApplication.activityTracker = activityStateHandler;
    }

    public static void injectAppLifecycleObserver(MainApplication mainApplication, AppLifecycleObserver appLifecycleObserver) {
        mainApplication.appLifecycleObserver = appLifecycleObserver;
    }

    public static void injectAppMetricsProvider(MainApplication mainApplication, StopwatchState stopwatchState) {
        mainApplication.appMetricsProvider = stopwatchState;
    }

    /**
     * The AppScope type that MainActivityMembers and UserContextActivityMembers store as appScope
     * is stored here under navigationHelper.
     */
    public static void injectNavigationHelper(MainApplication mainApplication, AppScope appScope) {
        mainApplication.navigationHelper = appScope;
    }

    public static void injectAppStartUpMonitor(MainApplication mainApplication, AppStartUpMonitor appStartUpMonitor) {
        mainApplication.appStartUpMonitor = appStartUpMonitor;
    }

    /**
     * appVisibilityFlow is typed as ExecutionContext; the setter neither wraps nor converts it.
     */
    public static void injectAppVisibilityFlow(MainApplication mainApplication, ExecutionContext executionContext) {
        mainApplication.appVisibilityFlow = executionContext;
    }

    /**
     * applicationEventsPublisher (EventCallbacks) and screenEventsPublisher (ScreenEventLogger)
     * are independent fields with separate setters.
     */
    public static void injectApplicationEventsPublisher(MainApplication mainApplication, EventCallbacks eventCallbacks) {
        mainApplication.applicationEventsPublisher = eventCallbacks;
    }

    public static void injectBrazeHelper(MainApplication mainApplication, BrazeManager brazeManager) {
        mainApplication.brazeHelper = brazeManager;
    }

    public static void injectFeatureToggleProvider(MainApplication mainApplication, FeatureOverrides featureOverrides) {
        mainApplication.featureToggleProvider = featureOverrides;
    }

    /**
     * initializersManager takes a StartupInitializer; the setter only stores it and starts
     * nothing.
     */
    public static void injectInitializersManager(MainApplication mainApplication, StartupInitializer startupInitializer) {
        mainApplication.initializersManager = startupInitializer;
    }

    public static void injectMainApplicationActivityLifecycle(MainApplication mainApplication, ActivityLifecycleTracker activityLifecycleTracker) {
        mainApplication.mainApplicationActivityLifecycle = activityLifecycleTracker;
    }

    /**
     * nativeAppStartUpFeatureFlag holds a DismissState, the same type given to the activities and
     * to the recommendations publisher under similar field names.
     */
    public static void injectNativeAppStartUpFeatureFlag(MainApplication mainApplication, DismissState dismissState) {
        mainApplication.nativeAppStartUpFeatureFlag = dismissState;
    }

    public static void injectPlayerControllerLifecycleObserver(MainApplication mainApplication, PlayerControllerLifecycleObserver playerControllerLifecycleObserver) {
        mainApplication.playerControllerLifecycleObserver = playerControllerLifecycleObserver;
    }

    public static void injectRemoteConfigService(MainApplication mainApplication, CrashSessionController crashSessionController) {
        mainApplication.remoteConfigService = crashSessionController;
    }

    public static void injectScreenEventsPublisher(MainApplication mainApplication, ScreenEventLogger screenEventLogger) {
        mainApplication.screenEventsPublisher = screenEventLogger;
    }

    /**
     * workerFactory takes a HiltWorkerFactory.
     */
    public static void injectWorkerFactory(MainApplication mainApplication, HiltWorkerFactory workerFactory) {
        // HiltWorkerFactory is the androidx.hilt factory for WorkManager workers; it is stored
        // unchanged.
        mainApplication.workerFactory = workerFactory;
    }
}
