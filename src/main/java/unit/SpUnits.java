package unit;

import androidx.compose.ui.unit.TextUnitKt;

/** Whole numbers as Compose sp sizes (the packed long that TextUnit wraps). */
public final class SpUnits {
    private SpUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
