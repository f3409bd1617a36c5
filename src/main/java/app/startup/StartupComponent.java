/*
 * Dagger factory that builds a StartupListener from an Activity and a TraceLifecycle via
 * StartupHandlerFactory.create. checkNotNullFromProvides throws if that call returns null instead
 * of passing the null on.
 */
package app.startup;

import android.app.Activity;
import app.tracing.TraceLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StartupComponent implements Factory {
    public static StartupListener createComponent(Activity mainActivity, TraceLifecycle traceLifecycle) {
        return Preconditions.checkNotNullFromProvides(StartupHandlerFactory.INSTANCE.create(mainActivity, traceLifecycle));
    }
}
