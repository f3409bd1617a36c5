/*
 * Single shared icon size of 24 dp, read through the INSTANCE singleton's getter with no theme
 * lookup.
 */
package app.designsystem.buttons;

import androidx.compose.ui.unit.DpKt;

public final class IconSizeDefaults {

    public static final IconSizeDefaults INSTANCE = new IconSizeDefaults();
    private static final float iconSize = DpKt.getDp(24);

    private IconSizeDefaults() {
    }

    public final float getIconSize() {
        return iconSize;
    }
}
