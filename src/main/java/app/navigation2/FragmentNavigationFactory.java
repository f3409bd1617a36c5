package app.navigation2;

import androidx.fragment.app.Fragment;

import provision.Factory;
import provision.ProvisionChecks;

public abstract class FragmentNavigationFactory implements Factory {
   public static NavigationTarget create(Fragment fragment) {
      // The cast fails unless the router created for this fragment is a NavigationTarget.
      return (NavigationTarget) ProvisionChecks.checkProvided(RouterFactory.INSTANCE.createRouter(fragment));
   }
}
