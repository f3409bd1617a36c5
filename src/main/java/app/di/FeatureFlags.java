package app.di;

public abstract class FeatureFlags {
    /**
     * A boxed Boolean, so it is not inlined as a compile-time constant.
     */
    public static final Boolean DISABLED = false;
}
