package unit;

import androidx.compose.ui.unit.DpKt;

/** Whole numbers as Compose dp sizes (the float that Dp wraps). */
public final class DpUnits {
    private DpUnits() {
    }

    public static float dp(int value) {
        return DpKt.getDp(value);
    }
}
