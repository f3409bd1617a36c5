/*
 * isEnabled always returns true; no state or input changes that.
 */
package app.dortevo;

public abstract class FeatureToggleModule {
    public static boolean isEnabled() {
        return true;
    }
}
