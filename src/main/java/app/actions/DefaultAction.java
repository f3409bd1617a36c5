/*
 * run() calls TabNavigator.navigate on the shared instance, passing 1 and two nulls.
 */
package app.actions;

import app.di.TabNavigator;

public final class DefaultAction implements Action {
   @Override
   public void run() {
      TabNavigator.navigate(TabNavigator.instance, null, 1, null);
   }
}
