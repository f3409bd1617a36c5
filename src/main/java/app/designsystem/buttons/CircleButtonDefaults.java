/*
 * Provides the border for circular buttons through a singleton. Each call builds a new
 * BorderStroke inside a replaceable group from the outline color of the AppColors provided where
 * it is composed.
 */
package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.DpKt;

public final class CircleButtonDefaults {

    public static final CircleButtonDefaults INSTANCE = new CircleButtonDefaults();

    private CircleButtonDefaults() {
    }

    /**
     * 0.2 acts as the alpha, because copy's mask 14 keeps red, green and blue; the border is
     * therefore the outline color at 20% opacity.
     */
    public final BorderStroke borders(Composer composer, int changed) {
        // The group is closed on the single return path after any trace event ends, keeping start
        // and end balanced.
        composer.startReplaceableGroup(1416399451);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1416399451, changed, -1, "com.pelmerel.app.designsystem.components.buttons.CircleButtonDefaults.borders (CircleButton.kt:42)");
        }
        // Border is 1 wide and follows the theme outline color, with 0.2 as the second argument to
        // Color.copy. It changes whenever the active AppColors change.
        BorderStroke border = BorderStrokeKt.BorderStroke(DpKt.getDp(1), Color.copy$default(((AppColors) composer.consume(AppColorsLocal.getLocalAppColors())).getOutline(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return border;
    }
}
