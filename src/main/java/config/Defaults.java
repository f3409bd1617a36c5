/*
 * Exposes one constant default value, 20, through a static getter.
 */
package config;

public abstract class Defaults {
    private static final int DEFAULT_VALUE = 20;

    public static final int getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
