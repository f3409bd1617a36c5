/*
 * Static helpers for small numeric conversions: incrementing, unboxing with a zero default,
 * seconds to milliseconds or minutes, and dp to pixels.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class UnitUtils {
    public static final int increment(int value) {
        return value + 1;
    }

    /**
     * A null Integer yields 0 rather than throwing.
     */
    public static final int unboxOrZero(Integer num) {
        return num != null ? num.intValue() : 0;
    }

    /**
     * Example: 90 seconds gives 90000 ms.
     */
    public static final long secondsToMillis(int seconds) {
        return seconds * 1000;
    }

    /** A missing number of seconds (no stored position) counts as none. */
    public static final long secondsToMillis(Integer seconds) {
        return secondsToMillis(unboxOrZero(seconds));
    }

    /**
     * Integer division truncates, so 119 seconds gives 1 minute.
     */
    public static final int secondsToMinutes(int seconds) {
        return seconds / 60;
    }

    /**
     * Uses the system display metrics rather than an activity's, then rounds to the nearest pixel;
     * at density 2, 8 dp gives 16 px.
     */
    public static final int dpToPx(int dp) {
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }
}
