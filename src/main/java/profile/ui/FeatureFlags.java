/*
 * Static flag check that is hard-wired to return true.
 */
package profile.ui;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
