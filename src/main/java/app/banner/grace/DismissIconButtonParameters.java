/*
 * Fixed styling for an icon button: a black icon, a transparent border and background, a 1 dp
 * border width, a 24 dp minimum size, and the corner shape of the default parameters. Each color
 * method wraps its constant in a Compose replaceable group and an optional trace span, so it must
 * be called during composition with a live Composer.
 */
package app.banner.grace;

import app.designsystem.buttons.DefaultIconButtonParameters;
import app.designsystem.buttons.IconButtonParameters;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.DpKt;

public final class DismissIconButtonParameters implements IconButtonParameters {

    /**
     * This is read only for its corner shape, so this button's shape follows
     * DefaultIconButtonParameters.
     */
    private final DefaultIconButtonParameters spacing = new DefaultIconButtonParameters();
    /**
     * Dp values are held as raw floats, which is how Compose's inline Dp class appears from Java.
     */
    private final float borderWidth = DpKt.getDp((float) 1);
    private final float iconSize = DpKt.getDp((float) 24);

    /**
     * The int argument only reaches traceEventStart, and the returned color is the same on every
     * call.
     */
    @Override
    public long iconColor(Composer composer, int theMInt1) {
        composer.startReplaceableGroup(1754518561);
        // isTraceInProgress() is tested again before traceEventEnd(), so the pair runs together or not at
        // all. The key passed to startReplaceableGroup also goes to traceEventStart, so change both together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1754518561, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.iconColor (DismissIconButtonParameters.kt:19)");
        }

        long theA = ColorKt.Color(0xFF000000); // Color.Black

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();

        return theA;
    }

    /**
     * This uses the same group and trace bracketing as iconColor under its own key. The color is
     * fully transparent, so the 1 dp border from getBorderWidth draws nothing visible.
     */
    @Override
    public long borderColor(Composer composer, int theMInt1) {
        composer.startReplaceableGroup(-1797692402);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1797692402, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.borderColor (DismissIconButtonParameters.kt:14)");
        }

        long theF = ColorKt.Color(0x00000000); // Color.Transparent

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();

        return theF;
    }

    /**
     * The background is transparent as well, so whatever lies behind the button shows through.
     */
    @Override
    public long backgroundColor(Composer composer, int theMInt1) {
        composer.startReplaceableGroup(-2008506164);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008506164, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.backgroundColor (DismissIconButtonParameters.kt:24)");
        }

        long theF = ColorKt.Color(0x00000000); // Color.Transparent

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();

        return theF;
    }

    @Override
    public Shape getCornerShape() {
        return spacing.getCornerShape();
    }

    @Override
    public float getBorderWidth() {
        return borderWidth;
    }

    /**
     * The minimum size reuses the 24 dp value stored in iconSize.
     */
    @Override
    public float getMinSize() {
        return iconSize;
    }
}
