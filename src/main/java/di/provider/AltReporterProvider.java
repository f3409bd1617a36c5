/*
 * Dagger factory that supplies an AlternateReporter from GuardFactories.createSecond. The holder
 * class gives one shared factory instance, but each get or provideValue call creates a new
 * Reporter.
 */
package di.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AltReporterProvider implements Factory
{
    /**
     * The JVM initializes this holder, and with it INSTANCE, only when getInstance first touches
     * it.
     */
    private static abstract class InstanceHolder
    {
        private static final AltReporterProvider INSTANCE = new AltReporterProvider();
    }

    public static AltReporterProvider getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static Reporter provideValue()
    {
        return Preconditions.checkNotNull(GuardFactories.createSecond(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Reporter get()
    {
        return provideValue();
    }
}
