/*
 * Dagger factory turning a NavigationTarget into a NavigationComponent through
 * RouterFactory.createNavigator, failing on null.
 */
package app.navigation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationComponentFactory implements Factory {
   public static NavigationComponent create(NavigationTarget target) {
      return Preconditions.checkNotNullFromProvides(RouterFactory.INSTANCE.createNavigator(target));
   }
}
