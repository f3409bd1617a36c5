/*
 * Static default source whose isEnabled returns true unconditionally.
 */
package app.reflect.ui;

public abstract class ReflectDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
