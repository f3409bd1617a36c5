package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import o0.g_2;
import p1.n1_2;
import p1.x2_2;
import s0.v_2;
import s0.w_2;
import w0.k_2;
import w0.n_2;
import x2.h_2;

/**
 * Colors are read from the composer on every call, so they follow the current theme. Corner shape,
 * border width and minimum size are fixed per instance and never depend on composition.
 */
public final class DefaultIconButtonParameters implements IconButtonParameters {

    private final x2_2 cornerShape = g_2.c(h_2.f(28));
    /**
     * 0.1 from a double literal, much thinner than the 1 wide borders elsewhere.
     */
    private final float borderWidth = h_2.f((float) 0.1d);
    private final float minSize = h_2.f(64);

    @Override
    public long backgroundColor(k_2 composer, int changed) {
        composer.C(148709893);
        if (n_2.I()) {
            n_2.U(148709893, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.backgroundColor (IconButton.kt:138)");
        }
        // Background and border come from the theme, so two instances always return the same
        // colors within one composition.
        long color = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getBackground();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }

    @Override
    public long borderColor(k_2 composer, int changed) {
        composer.C(-1524587261);
        if (n_2.I()) {
            n_2.U(-1524587261, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.borderColor (IconButton.kt:128)");
        }
        long color = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getBorder();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }

    @Override
    public x2_2 getCornerShape() {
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
    public long iconColor(k_2 composer, int changed) {
        composer.C(213767248);
        if (n_2.I()) {
            n_2.U(213767248, changed, -1, "com.pelmerel.app.designsystem.components.buttons.DefaultIconButtonParameters.iconColor (IconButton.kt:133)");
        }
        // Current content color with the current content alpha applied
        long color = n1_2.q(((n1_2) composer.G(w_2.a())).A(), ((Number) composer.G(v_2.a())).floatValue(), 0.0f, 0.0f, 0.0f, 14, null);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }
}
