/*
 * Contract for icon button styling: colors are resolved during composition through a Composer,
 * while shape and sizes are plain values.
 */
package app.designsystem.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public interface IconButtonParameters {
    long backgroundColor(Composer composer, int changed);

    long borderColor(Composer composer, int changed);

    Shape getCornerShape();

    long iconColor(Composer composer, int changed);

    float getBorderWidth();

    float getMinSize();
}
