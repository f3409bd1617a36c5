/*
 * Holds dialog styling defaults in a singleton: a background color and a large corner shape
 * resolved once at class load, and a padding looked up from the composition on each call. The two
 * stored values can be read anywhere, but getDefaultPadding needs the current Composer.
 */
package app.designsystem.dialogs;

import app.theme2.AppColorsLocal;
import app.theme2.PelmerelThemeAccessor;
import app.theme2.Spaces;
import app.theme2.SpacesDefaults;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogDefaultValues {
    public static final DialogDefaultValues INSTANCE = new DialogDefaultValues();
    private static final long backgroundColor = AppColorsLocal.colorValue(Color.Companion);
    private static final CornerBasedShape shape = PelmerelThemeAccessor.INSTANCE.getDefaultShapes().getLarge();

    private DialogDefaultValues() {
    }

    public final long getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the medium spacing of the Spaces provided nearest in the composition; the start and
     * end group calls must stay paired or the composer's group stack is left unbalanced.
     */
    public final float getDefaultPadding(Composer composer, int i) {
        composer.startReplaceableGroup(116762850);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(116762850, i, -1, "com.pelmerel.app.designsystem.components.dialogs.DialogDefaultValues.defaultPadding (BaseDialog.kt:61)");
        }
        float medium = ((Spaces) composer.consume(SpacesDefaults.getLocalSpaces())).getMedium();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return medium;
    }

    public final CornerBasedShape getShape() {
        return shape;
    }
}
