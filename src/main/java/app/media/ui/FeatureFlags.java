/*
 * Feature check whose isEnabled is fixed to return true.
 */
package app.media.ui;

public abstract class FeatureFlags {

    public static boolean isEnabled() {

        return true;
    }


}
