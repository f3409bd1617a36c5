/*
 * Feature check whose isEnabled always returns true.
 */
package chat.resultsoverview.ui;

public abstract class FeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
