/*
 * Takes no inputs and returns HomeFeedModule.provideRouter's FilterListener, rejecting null.
 */
package app.di.modules;

import app.discover.FilterListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionConfigProvider implements Factory {
    public static FilterListener provideSessionConfig() {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideRouter());
    }
}
