package app.navigation2;

import provision.Factory;
import provision.ProvisionChecks;

public abstract class NavigationComponentFactory implements Factory {
   public static NavigationComponent create(NavigationTarget target) {
      // The cast fails unless the navigator built for this target is a NavigationComponent.
      return (NavigationComponent) ProvisionChecks.checkProvided(RouterFactory.INSTANCE.createNavigator(target));
   }
}
