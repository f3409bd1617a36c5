/*
 * Dagger factory that mirrors AltReporterProvider but supplies a new DefaultReporter from
 * GuardFactories.createFirst on every get. getInstance returns one instance that is initialized
 * through its holder class.
 */
package di.provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ReporterProvider implements Factory
{
    private static abstract class InstanceHolder
    {
        private static final ReporterProvider INSTANCE = new ReporterProvider();
    }

    public static ReporterProvider getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static Reporter provideValue()
    {
        return Preconditions.checkNotNull(GuardFactories.createFirst(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Reporter get()
    {
        return provideValue();
    }
}
