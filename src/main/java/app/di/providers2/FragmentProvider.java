package app.di.providers2;

import androidx.fragment.app.Fragment;

import location.selector.LocationSelectorRouter2;

public abstract class FragmentProvider implements q00.d_2 {
    /**
     * The router comes from AuthModule for the fragment passed in.
     */
    public static LocationSelectorRouter2 provideFragmentState(Fragment fragment) {
        return q00.c_2.d(
        AuthModule.INSTANCE.provideFragmentRouter(fragment));
    }
}
