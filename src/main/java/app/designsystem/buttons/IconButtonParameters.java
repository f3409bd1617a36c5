package app.designsystem.buttons;

import p1.x2_2;
import w0.k_2;

/**
 * Colors need the composer and changed bits, while shape and sizes are plain getters.
 */
public interface IconButtonParameters {
    long backgroundColor(k_2 composer, int changed);

    long borderColor(k_2 composer, int changed);

    x2_2 getCornerShape();

    long iconColor(k_2 composer, int changed);

    float getBorderWidth();

    float getMinSize();
}
