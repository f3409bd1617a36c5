/*
 * The flag check takes no input and always returns true.
 */
package app.selralio;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
