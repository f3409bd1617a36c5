/*
 * Supplies the button styling values of the design system: fixed heights, padding, a shape, a
 * border stroke and three ButtonColors builders. Each method that takes a Composer opens a
 * replaceable group and reads theme values with composer.consume. When tracing is on, it records a
 * trace event. It then closes the group before returning, so callers get values that follow the
 * theme provided where the button is composed. The color methods take a defaults bitmask that
 * chooses, per argument, between the caller's color and a theme color, then hand the result to
 * Material's ButtonDefaults.
 */
package app.designsystem.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.DpKt;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import app.theme2.DimensLocal;
import app.theme2.Grid;
import app.theme2.ShapesLocal;

/**
 * Stateless singleton reached through INSTANCE; the private constructor prevents other instances.
 */
public final class ButtonsDefaults {

    public static final ButtonsDefaults INSTANCE = new ButtonsDefaults();
    /**
     * Fixed button heights in dp (32, 36, 48 and 56) that stay the same in every theme because
     * they are not read through a CompositionLocal.
     */
    private static final float smallHeight = DpKt.getDp(32);
    private static final float mediumHeight = DpKt.getDp(36);
    private static final float largeHeight = DpKt.getDp(48);
    private static final float extraLargeHeight = DpKt.getDp(56);
    /**
     * Vertical padding used by smallPadding: a fixed 6 dp rather than a grid step like the other
     * paddings.
     */
    private static final float smallPaddingValue = DpKt.getDp(6);

    private ButtonsDefaults() {
    }

    // Each set bit in defaults makes the matching argument fall back to the theme value
    public final ButtonColors colors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        long container;
        long content;
        // The group opened here must be closed by endReplaceableGroup on the single return path,
        // and the theme reads below happen inside it.
        composer.startReplaceableGroup(938821134);
        // Example: defaults 3 takes both primary and onPrimary, defaults 2 keeps containerColor
        // and takes onPrimary, and defaults 0 uses both arguments as given.
        if ((defaults & 1) != 0) {
            container = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getPrimary();
        } else {
            container = containerColor;
        }
        if ((defaults & 2) != 0) {
            content = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getOnPrimary();
        } else {
            content = contentColor;
        }
        // Tracing starts only after the defaults are resolved and ends before the group closes, so
        // start and end stay paired whenever tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938821134, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.colors (ButtonsDefaults.kt:35)");
        }
        // Container and content keep their order, so bit positions 1–3 (mask 14) and 4–6 (mask
        // 112) of changed pass through in place; the final defaults value 4 flags the third
        // argument, so the 0L there gives way to the library default.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(container, content, 0L, composer, (changed & 14) | (changed & 112) | (ButtonDefaults.$stable << 9), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return buttonColors;
    }

    public final float getLargeHeight() {
        return largeHeight;
    }

    public final float getMediumHeight() {
        return mediumHeight;
    }

    public final float getSmallHeight() {
        return smallHeight;
    }

    /**
     * Padding follows the Grid provided through LocalGrid at the call site, with horizontal first
     * in PaddingValues(horizontal, vertical), so a different grid changes it without touching this
     * class.
     */
    public final PaddingValues largePadding(Composer composer, int changed) {
        composer.startReplaceableGroup(-1334826277);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1334826277, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.largePadding (ButtonsDefaults.kt:67)");
        }
        Grid grid = (Grid) composer.consume(DimensLocal.getLocalGrid());
        PaddingValues padding = PaddingKt.PaddingValues(grid.getSize6x(), grid.getSize3x());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }

    /**
     * Same pattern as largePadding, using the grid's size4x horizontally and size2x vertically.
     */
    public final PaddingValues mediumPadding(Composer composer, int changed) {
        composer.startReplaceableGroup(887630853);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(887630853, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.mediumPadding (ButtonsDefaults.kt:76)");
        }
        Grid grid = (Grid) composer.consume(DimensLocal.getLocalGrid());
        PaddingValues padding = PaddingKt.PaddingValues(grid.getSize4x(), grid.getSize2x());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }

    /**
     * Parameter order is content, container, border, unlike colors; defaults bit 1 picks onPrimary
     * content, bit 2 a transparent container and bit 4 a computed border color.
     */
    public final ButtonColors outlinedButtonColors(long contentColor, long containerColor, long borderColor, Composer composer, int changed, int defaults) {
        long content;
        long container;
        long border;
        composer.startReplaceableGroup(1407806265);
        if ((defaults & 1) != 0) {
            content = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getOnPrimary();
        } else {
            content = contentColor;
        }
        if ((defaults & 2) != 0) {
            container = Color.Companion.getTransparent();
        } else {
            container = containerColor;
        }
        if ((defaults & 4) != 0) {
            // The default border is MaterialTheme's onSurface with alpha set to ContentAlpha's
            // disabled value; copy's mask 14 keeps red, green and blue, so only alpha changes, and
            // this reads MaterialTheme rather than AppColors.
            border = Color.copy$default(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnSurface(), ContentAlpha.INSTANCE.getDisabled(composer, ContentAlpha.$stable), 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            border = borderColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1407806265, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.outlinedButtonColors (ButtonsDefaults.kt:44)");
        }
        // The changed bits are moved to match the reordered arguments: (changed >> 3) & 14 shifts
        // containerColor's positions 4–6 down to 1–3, (changed << 3) & 112 shifts contentColor's
        // 1–3 up to 4–6, and border keeps 7–9 through mask 896; defaults 0 means all three colors
        // are used.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(container, content, border, composer, (changed & 896) | ((changed >> 3) & 14) | ((changed << 3) & 112) | (ButtonDefaults.$stable << 9), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return buttonColors;
    }

    /**
     * Returns the small shape of the Shapes provided through LocalShapes, so buttons follow the
     * theme's small corner style.
     */
    public final CornerBasedShape shape(Composer composer, int changed) {
        composer.startReplaceableGroup(1890295954);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1890295954, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.shape (ButtonsDefaults.kt:26)");
        }
        CornerBasedShape shape = ((Shapes) composer.consume(ShapesLocal.getLocalShapes())).getSmall();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shape;
    }

    /**
     * Horizontal padding is the grid's size4x, shared with mediumPadding, while vertical is the
     * fixed smallPaddingValue, so only the horizontal part follows the grid.
     */
    public final PaddingValues smallPadding(Composer composer, int changed) {
        composer.startReplaceableGroup(-1647142001);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1647142001, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.smallPadding (ButtonsDefaults.kt:85)");
        }
        PaddingValues padding = PaddingKt.PaddingValues(((Grid) composer.consume(DimensLocal.getLocalGrid())).getSize4x(), smallPaddingValue);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return padding;
    }

    /**
     * A 1 dp stroke whose color comes from a Color.Companion extension on AppColorsLocal, not from
     * a consumed AppColors as in the color methods here.
     */
    public final BorderStroke stroke(Composer composer, int changed) {
        composer.startReplaceableGroup(-98362306);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-98362306, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.stroke (ButtonsDefaults.kt:29)");
        }
        BorderStroke stroke = BorderStrokeKt.BorderStroke(DpKt.getDp(1), AppColorsLocal.getStrokeColor(Color.Companion));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stroke;
    }

    /**
     * Only the content color can be set; defaults bit 1 replaces it with the theme primary.
     */
    public final ButtonColors textButtonColors(long contentColor, Composer composer, int changed, int defaults) {
        long content;
        composer.startReplaceableGroup(1981942550);
        if ((defaults & 1) != 0) {
            content = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getPrimary();
        } else {
            content = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1981942550, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.textButtonColors (ButtonsDefaults.kt:53)");
        }
        // (changed << 3) & 112 moves contentColor's bit positions 1–3 to 4–6 because content is
        // the second library argument; the final defaults value 5 flags the first and third
        // arguments, so both 0L values give way to library defaults.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.textButtonColors(0L, content, 0L, composer, ((changed << 3) & 112) | (ButtonDefaults.$stable << 9), 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return buttonColors;
    }
}
