/*
 * Static Dagger provider that asks AuthModule.INSTANCE for the LocationSelectorRouter2 bound to
 * the given Fragment, and fails on a null result.
 */
package app.di.providers2;

import androidx.fragment.app.Fragment;

import location.selector.LocationSelectorRouter2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentProvider implements Factory {
    public static LocationSelectorRouter2 provideFragmentState(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
        AuthModule.INSTANCE.provideFragmentRouter(fragment));
    }
}
