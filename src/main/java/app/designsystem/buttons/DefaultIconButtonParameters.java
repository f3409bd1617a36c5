/*
 * Supplies the default look of icon buttons through IconButtonParameters. Colors come from the
 * theme at composition time, while shape, border width and minimum size are fixed per instance.
 * Each of the three color methods opens and closes its own replaceable group and reads
 * CompositionLocals. The returned colors therefore follow whatever theme and content color are
 * provided where the button is composed. The plain getters need no Composer.
 */
package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.DpKt;

public final class DefaultIconButtonParameters implements IconButtonParameters {

    /**
     * With the 64 dp minimum size, 28 dp corners leave 64 − 2 × 28 = 8 dp of straight edge per
     * side, so the shape is rounded but not a full circle at that size.
     */
    private final Shape cornerShape = RoundedCornerShapeKt.RoundedCornerShape(DpKt.getDp(28));
    /**
     * Border width of 0.1 dp, converted from a double to a float before it becomes a Dp.
     */
    private final float borderWidth = DpKt.getDp((float) 0.1d);
    private final float minSize = DpKt.getDp(64);

    /**
     * Background and border come straight from AppColors with no alpha change, unlike iconColor,
     * which depends on the surrounding content color and alpha.
     */
    @Override
    public long backgroundColor(Composer composer, int changed) {
        composer.startReplaceableGroup(148709893);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(148709893, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.backgroundColor (IconButton.kt:138)");
        }
        long color = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getBackground();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    @Override
    public long borderColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1524587261);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1524587261, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.borderColor (IconButton.kt:128)");
        }
        long color = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getBorder();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    @Override
    public Shape getCornerShape() {
        return this.cornerShape;
    }

    @Override
    public float getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public float getMinSize() {
        return this.minSize;
    }

    @Override
    public long iconColor(Composer composer, int changed) {
        composer.startReplaceableGroup(213767248);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(213767248, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.iconColor (IconButton.kt:133)");
        }
        // Current content color with the current content alpha applied
        long color = Color.copy$default(((Color) composer.consume(ContentColorKt.getLocalContentColor())).getValue(), ((Number) composer.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue(), 0.0f, 0.0f, 0.0f, 14, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
