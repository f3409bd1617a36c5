package app.di.providers2;

import androidx.fragment.app.Fragment;

import app.start.FlowRouter;
import app.startup.StartupListener;

public abstract class NavigationProvider implements q00.d_2 {
    /**
     * Returns the FlowRouter that CheckoutProvider takes, built for the given host fragment.
     */
    public static FlowRouter provideNavigation(Fragment host, StartupListener startupListener) {
        return q00.c_2.d(
        AuthModule.INSTANCE.provideFlowRouter(host, startupListener));
    }
}
