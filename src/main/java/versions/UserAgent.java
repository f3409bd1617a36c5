package versions;

/**
 * Abstract holder of a static version lookup with no instance state.
 */
public abstract class UserAgent {
    // Returns null when the version class is missing at runtime.
    public static String getVersionString() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
