/*
 * A singleton that holds one shared dimension: a default padding of 16 dp, computed once when the
 * class loads.
 */
package com.pelmerel.app.designsystem.components;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    private static final float defaultPadding = DpKt.getDp(16);

    private Dimens() {
    }

    public final float getDefaultPadding() {
        return defaultPadding;
    }
}
