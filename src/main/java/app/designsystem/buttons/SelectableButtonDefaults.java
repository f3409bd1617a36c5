/*
 * Provides the colors and borders for a button with selected and unselected states, each built
 * during composition from the active AppColors. Selected colors reuse ButtonsDefaults.colors with
 * both theme defaults. Unselected colors take the theme background and onBackground unless the
 * caller opts out through the defaults bitmask. Both border methods return 1 dp strokes in the
 * selection border color at alpha 0.1.
 */
package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.DpKt;

public final class SelectableButtonDefaults {

    public static final SelectableButtonDefaults INSTANCE = new SelectableButtonDefaults();

    private SelectableButtonDefaults() {
    }

    /**
     * Both border methods yield an identical stroke, and a change to one does not carry over to
     * the other.
     */
    public final BorderStroke selectedBorderStroke(Composer composer, int changed) {
        composer.startReplaceableGroup(783834695);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(783834695, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.selectedBorderStroke (SelectableButton.kt:147)");
        }
        // Mask 14 makes copy replace only the alpha, so the selection border is drawn at 10%
        // opacity.
        BorderStroke stroke = BorderStrokeKt.BorderStroke(DpKt.getDp(1), Color.copy$default(((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getSelectionBorder(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stroke;
    }

    public final ButtonColors selectedColors(Composer composer, int changed) {
        composer.startReplaceableGroup(-879399779);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-879399779, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.selectedColors (SelectableButton.kt:142)");
        }
        // defaults 3 sets both bits, so the two 0L arguments are never read and the result is a
        // primary container with onPrimary content; this method's own changed value is not
        // forwarded.
        ButtonColors colors = ButtonsDefaults.INSTANCE.colors(0L, 0L, composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }

    public final BorderStroke unselectedBorderStroke(Composer composer, int changed) {
        composer.startReplaceableGroup(1203821518);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1203821518, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.unselectedBorderStroke (SelectableButton.kt:155)");
        }
        BorderStroke stroke = BorderStrokeKt.BorderStroke(DpKt.getDp(1), Color.copy$default(((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getSelectionBorder(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stroke;
    }

    public final ButtonColors unselectedColors(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        long container;
        long content;
        composer.startReplaceableGroup(-1050285806);
        // Bit 1 uses the theme background with 0.82 as the Color.copy factor. Bit 2 uses onBackground
        // for content.
        if ((defaults & 1) != 0) {
            // As with the other copies here, mask 14 limits the change to alpha, giving the
            // background at 82% opacity.
            container = Color.copy$default(((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getBackground(), 0.82f, 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            container = containerColor;
        }
        if ((defaults & 2) != 0) {
            content = ((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getOnBackground();
        } else {
            content = contentColor;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1050285806, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.unselectedColors (SelectableButton.kt:137)");
        }
        // Arguments keep their order, so bit positions 1–3 and 4–6 of changed pass through
        // unchanged; the final 4 flags the 0L third argument for the library default, as in
        // ButtonsDefaults.colors.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(container, content, 0L, composer, (changed & 14) | (changed & 112) | (ButtonDefaults.$stable << 9), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return buttonColors;
    }
}
