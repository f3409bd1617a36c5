/*
 * A feature switch whose isEnabled always returns true.
 */
package startup;

public abstract class StartFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
