/*
 * Supplies style values for an icon button in Jetpack Compose. The corner shape comes from a
 * DefaultIconButtonParameters, border width and minimum size are fixed dp values, and the three
 * colors are read during composition from the AppColors provided through LocalAppColors. Each
 * color method opens a replaceable group, emits trace events only while tracing runs, reads one
 * color, and closes the group before returning it.
 */
package banner;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;

import app.designsystem.buttons.DefaultIconButtonParameters;
import app.designsystem.buttons.IconButtonParameters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.unit.DpKt;

public final class DismissIconButtonParameters implements IconButtonParameters {
    /**
     * Only the corner shape is taken from this default instance; width, size and colors are
     * defined in this class.
     */
    private final DefaultIconButtonParameters defaultParameters = new DefaultIconButtonParameters();
    /**
     * Border width is built from 1 and minimum size from 32 through DpKt.getDp when the object is
     * created.
     */
    private final float borderWidth = DpKt.getDp(1);
    private final float minSize = DpKt.getDp(32);

    // The shape is taken from the default parameters on every call.
    @Override // app.designsystem.buttons.IconButtonParameters
    public Shape getCornerShape() {
        return this.defaultParameters.getCornerShape();
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public float getBorderWidth() {
        return this.borderWidth;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public float getMinSize() {
        return this.minSize;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long borderColor(Composer composer, int changed) {
        // The number passed to startReplaceableGroup and to traceEventStart is the same within each
        // method, so change both together. Every path reaches endReplaceableGroup before returning.
        composer.startReplaceableGroup(-1304113436);
        // Trace calls run only while a trace is recording, so in normal composition just the group
        // calls and the color read remain.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1304113436, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.borderColor (DismissIconButtonParameters.kt:15)");
        }
        // consume reads the AppColors provided at this point of the composition, so the color
        // follows whatever theme an ancestor supplies; the read must stay between the group start
        // and end.
        long color = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).borderColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long iconColor(Composer composer, int changed) {
        // A group key distinct from those in borderColor and backgroundColor keeps each color read
        // in its own group.
        composer.startReplaceableGroup(1005725623);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1005725623, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.iconColor (DismissIconButtonParameters.kt:20)");
        }
        // Read from the same AppColors lookup as the other colors, so all three change together
        // when the provided AppColors changes.
        long color = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).iconColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long backgroundColor(Composer composer, int changed) {
        composer.startReplaceableGroup(-1791483102);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1791483102, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.backgroundColor (DismissIconButtonParameters.kt:25)");
        }
        // Same pattern as the other color methods: the color is looked up on each call, not cached
        // in a field.
        long color = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).backgroundColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
