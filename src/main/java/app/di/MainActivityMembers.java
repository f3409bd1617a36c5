/*
 * Static setters that write one dependency each into a MainActivity field with no null check, so a
 * null argument is stored as is.
 */
package app.di;

import com.pelmerel.MainActivity;

import app.diagnostics.Callback2;
import app.dispatchers.AppScope;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.tracing.TraceLifecycle;

public abstract class MainActivityMembers {
    public static void injectAppScope(MainActivity mainActivity, AppScope appScope) {
        mainActivity.appScope = appScope;
    }

    /**
     * featureToggleProvider is typed as FeatureOverrides here, the same type that
     * MainApplicationMembers stores under the same field name.
     */
    public static void injectFeatureToggleProvider(MainActivity mainActivity, FeatureOverrides featureOverrides) {
        mainActivity.featureToggleProvider = featureOverrides;
    }

    public static void injectProcessExitReasonTracker(MainActivity mainActivity, Callback2 exitReasonTracker) {
        mainActivity.processExitReasonTracker = exitReasonTracker;
    }

    public static void injectStartUpTracer(MainActivity mainActivity, TraceLifecycle traceLifecycle) {
        mainActivity.startUpTracer = traceLifecycle;
    }
}
