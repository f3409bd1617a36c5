/*
 * Holds one shared instance and a fixed list of four Android package names, which getPackages
 * hands back.
 */
package app.allowlist;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AllowedPackages {
    public static final int SCHEMA_VERSION = 8;

    public static final AllowedPackages INSTANCE = new AllowedPackages();

    /**
     * Built once when the class loads; each getPackages call returns this same list object rather
     * than a copy.
     */
    private static final List packages = CollectionsKt.listOf(new String[]{"com.google.android.projection.gearhead", "com.google.android.autosimulator", "com.google.android.googlequicksearchbox", "com.google.android.carassistant"});

    private AllowedPackages() {
    }

    public final List getPackages() {
        return packages;
    }
}
