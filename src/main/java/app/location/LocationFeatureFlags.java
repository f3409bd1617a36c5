/*
 * The location selector flag is hard-wired to true and checks no runtime condition.
 */
package app.location;

public abstract class LocationFeatureFlags {
    public static boolean isLocationSelectorEnabled() {
        return true;
    }
}
