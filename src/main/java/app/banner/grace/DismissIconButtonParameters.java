package app.banner.grace;

import app.designsystem.buttons.DefaultIconButtonParameters;
import app.designsystem.buttons.IconButtonParameters;

import p1.n1_2;
import p1.x2_2;

import w0.k_2;
import w0.n_2;

import x2.h_2;

public final class DismissIconButtonParameters implements IconButtonParameters {

    /**
     * Used only for the corner shape. Every other value is set in this class.
     */
    private final DefaultIconButtonParameters spacing = new DefaultIconButtonParameters();
    private final float borderWidth = h_2.f((float) 1);
    /**
     * The same value of 24 is also returned as the minimum size by getMinSize.
     */
    private final float iconSize = h_2.f((float) 24);

    @Override
    public long iconColor(k_2 composer, int theMInt1) {
        composer.C(1754518561);
        // n_2.I() is tested again before n_2.T(), so the pair runs together or not at all. The key
        // passed to composer.C also goes to n_2.U, so change both together.
        if (n_2.I()) {
            n_2.U(1754518561, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.iconColor (DismissIconButtonParameters.kt:19)");
        }

        long theA = n1_2.b.a();

        if (n_2.I()) {
            n_2.T();
        }
        composer.U();

        return theA;
    }

    @Override
    public long borderColor(k_2 composer, int theMInt1) {
        composer.C(-1797692402);
        if (n_2.I()) {
            n_2.U(-1797692402, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.borderColor (DismissIconButtonParameters.kt:14)");
        }

        // Border and background read the same color, while the icon color comes from a different
        // one.
        long theF = n1_2.b.f();

        if (n_2.I()) {
            n_2.T();
        }
        composer.U();

        return theF;
    }

    @Override
    public long backgroundColor(k_2 composer, int theMInt1) {
        composer.C(-2008506164);
        if (n_2.I()) {
            n_2.U(-2008506164, theMInt1, -1, "com.pelmerel.app.home.banners.grace.ui.DismissIconButtonParameters.backgroundColor (DismissIconButtonParameters.kt:24)");
        }

        long theF = n1_2.b.f();

        if (n_2.I()) {
            n_2.T();
        }
        composer.U();

        return theF;
    }

    @Override
    public x2_2 getCornerShape() {
        return spacing.getCornerShape();
    }

    @Override
    public float getBorderWidth() {
        return borderWidth;
    }

    @Override
    public float getMinSize() {
        return iconSize;
    }
}
