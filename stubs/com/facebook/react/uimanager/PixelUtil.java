// Stand-in for React Native's PixelUtil (react-android is not served here): converts JS sizes to
// pixels with the screen's metrics.
package com.facebook.react.uimanager;

import android.content.res.Resources;
import android.util.TypedValue;

public final class PixelUtil {
    private PixelUtil() {
    }

    public static float toPixelFromSP(double value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) value, Resources.getSystem().getDisplayMetrics());
    }
}
