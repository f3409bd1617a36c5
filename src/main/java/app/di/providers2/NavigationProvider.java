/*
 * Static Dagger provider that builds the FlowRouter from the host Fragment and startup listener
 * through AuthModule.INSTANCE, throwing if the module returns null.
 */
package app.di.providers2;

import androidx.fragment.app.Fragment;

import app.start.FlowRouter;
import app.startup.StartupListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationProvider implements Factory {
    public static FlowRouter provideNavigation(Fragment host, StartupListener startupListener) {
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideFlowRouter(host, startupListener));
    }
}
