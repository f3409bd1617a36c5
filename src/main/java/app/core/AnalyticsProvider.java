/*
 * Dagger factory with no inputs that supplies CoreModule's no-op tracker as the
 * CrashSessionController binding.
 */
package app.core;

import app.remoteconfig.CrashSessionController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsProvider implements Factory<CrashSessionController> {
    public static CrashSessionController provideAnalytics() {
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideNoOpTracker());
    }
}
