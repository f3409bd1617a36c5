package app.di;

public abstract class FeatureFlags {
    /**
     * A boxed Boolean, so it is not inlined as a compile-time constant.
     */
    public static final Boolean DISABLED = false;

    /** Whether this is a build against the staging backend; a test session may still switch to it. */
    public static final boolean IS_STAGING_BUILD = false;
}
