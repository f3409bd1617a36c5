/*
 * Toggle check whose isEnabled returns true in every case.
 */
package app.fragments;

public abstract class FeatureToggles {
   public static boolean isEnabled() {
      return true;
   }
}
