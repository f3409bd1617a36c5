package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** ARGB numbers as Compose colours (the packed long that Color wraps). */
public final class ColorUnits {
    private ColorUnits() {
    }

    public static long ofInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }
}
