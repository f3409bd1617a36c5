/*
 * Dagger factory obtaining a fragment's NavigationTarget from RouterFactory, rejecting a null
 * result.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FragmentNavigationFactory implements Factory {
   public static NavigationTarget create(Fragment fragment) {
      return Preconditions.checkNotNullFromProvides(RouterFactory.INSTANCE.createRouter(fragment));
   }
}
