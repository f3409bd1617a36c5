/*
 * A flag check that reports the player feature as enabled with no conditions.
 */
package com.pelmerel.app.player;

public abstract class PlayerFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
