package app.designsystem.buttons;

import x2.h_2;

public final class IconSizeDefaults {

    public static final IconSizeDefaults INSTANCE = new IconSizeDefaults();
    /**
     * One 24 size shared by all button icons.
     */
    private static final float iconSize = h_2.f(24);

    private IconSizeDefaults() {
    }

    public final float getIconSize() {
        return iconSize;
    }
}
