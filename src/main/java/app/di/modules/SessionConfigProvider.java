package app.di.modules;

import app.discover.FilterListener;

public abstract class SessionConfigProvider implements q00.d_2 {
    /**
     * Needs no inputs; the FilterListener comes from provideRouter.
     */
    public static FilterListener provideSessionConfig() {
        return (FilterListener) q00.c_2.d(HomeFeedModule.INSTANCE.provideRouter());
    }
}
