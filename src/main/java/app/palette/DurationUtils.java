/*
 * Returns the palette's dominant color as a packed Compose color, or returns the input unchanged
 * when the palette is null.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;
import androidx.palette.graphics.Palette;

public abstract class DurationUtils {
    public static final long mapDuration(Palette palette, long duration) {
        return palette != null ? ColorKt.Color(palette.getDominantColor((int) duration)) : duration;
    }
}
