package banner;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;

import app.designsystem.buttons.DefaultIconButtonParameters;
import app.designsystem.buttons.IconButtonParameters;

import w0.k_2;
import w0.n_2;

import p1.x2_2;

import x2.h_2;

/**
 * Dismiss button parameters. Colors are read from the current AppColors on each composable call,
 * while the sizes are fixed once per instance.
 */
public final class DismissIconButtonParameters implements IconButtonParameters {
    private final DefaultIconButtonParameters defaultParameters = new DefaultIconButtonParameters();
    /**
     * Border width is built from 1 and minimum size from 32 through h_2.f when the object is
     * created.
     */
    private final float borderWidth = h_2.f(1);
    private final float minSize = h_2.f(32);

    // The shape is taken from the default parameters on every call.
    @Override // app.designsystem.buttons.IconButtonParameters
    public x2_2 getCornerShape() {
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
    public long borderColor(k_2 composer, int changed) {
        // The number passed to C and to n_2.U is the same within each method, so change both
        // together. Every path reaches composer.U before returning.
        composer.C(-1304113436);
        if (n_2.I()) {
            n_2.U(-1304113436, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.borderColor (DismissIconButtonParameters.kt:15)");
        }
        // Read from AppColorsLocal, so the color follows whichever AppColors is provided where the
        // button is composed.
        long color = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).borderColor();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long iconColor(k_2 composer, int changed) {
        composer.C(1005725623);
        if (n_2.I()) {
            n_2.U(1005725623, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.iconColor (DismissIconButtonParameters.kt:20)");
        }
        long color = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).iconColor();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }

    @Override // app.designsystem.buttons.IconButtonParameters
    public long backgroundColor(k_2 composer, int changed) {
        composer.C(-1791483102);
        if (n_2.I()) {
            n_2.U(-1791483102, changed, -1, "com.pelmerel.app.home.banners.bbb.ui.DismissIconButtonParameters.backgroundColor (DismissIconButtonParameters.kt:25)");
        }
        long color = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).backgroundColor();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return color;
    }
}
