/*
 * Holds a single switch whose isEnabled check unconditionally returns true.
 */
package app.di.modules;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
