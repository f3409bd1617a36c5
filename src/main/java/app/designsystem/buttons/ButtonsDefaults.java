package app.designsystem.buttons;

import androidx.compose.foundation.layout.v_2;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import app.theme2.DimensLocal;
import app.theme2.Grid;
import app.theme2.ShapesLocal;
import d0.g_2;
import h0.w_2;
import o0.a_2;
import p1.n1_2;
import s0.c2_2;
import s0.j_2;
import s0.k_2;
import s0.m1_2;
import s0.u_2;
import w0.n_2;
import x2.h_2;

/**
 * Defaults for buttons. Heights and the small padding are fixed constants. Colors, paddings and
 * shape are read through the composer on each call, so they follow the active theme.
 */
public final class ButtonsDefaults {

    public static final ButtonsDefaults INSTANCE = new ButtonsDefaults();
    private static final float smallHeight = h_2.f(32);
    private static final float mediumHeight = h_2.f(36);
    private static final float largeHeight = h_2.f(48);
    private static final float extraLargeHeight = h_2.f(56);
    /**
     * Fixed 6 used by smallPadding in place of a grid step.
     */
    private static final float smallPaddingValue = h_2.f(6);

    private ButtonsDefaults() {
    }

    // Each set bit in defaults makes the matching argument fall back to the theme value
    public final j_2 colors(long containerColor, long contentColor, w0.k_2 composer, int changed, int defaults) {
        long container;
        long content;
        // Every path opens with C and calls U before returning. Keep the two paired when adding
        // early returns.
        composer.C(938821134);
        // Bit 1 picks the theme primary for container and bit 2 picks onPrimary for content. With
        // both bits set, the passed colors are ignored.
        if ((defaults & 1) != 0) {
            container = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getPrimary();
        } else {
            container = containerColor;
        }
        if ((defaults & 2) != 0) {
            content = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getOnPrimary();
        } else {
            content = contentColor;
        }
        if (n_2.I()) {
            n_2.U(938821134, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.colors (ButtonsDefaults.kt:35)");
        }
        // Container and content keep their positions in this call. So the first bit group (changed
        // & 14) and the second (changed & 112) pass through unchanged.
        j_2 buttonColors = k_2.a.h(container, content, 0L, composer, (changed & 14) | (changed & 112) | (k_2.l << 9), 4);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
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

    public final w_2 largePadding(w0.k_2 composer, int changed) {
        composer.C(-1334826277);
        if (n_2.I()) {
            n_2.U(-1334826277, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.largePadding (ButtonsDefaults.kt:67)");
        }
        Grid grid = (Grid) composer.G(DimensLocal.getLocalGrid());
        // Large uses grid steps 6x and 3x, while medium uses 4x and 2x. Both track the theme grid.
        w_2 padding = v_2.b(grid.getSize6x(), grid.getSize3x());
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return padding;
    }

    public final w_2 mediumPadding(w0.k_2 composer, int changed) {
        composer.C(887630853);
        if (n_2.I()) {
            n_2.U(887630853, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.mediumPadding (ButtonsDefaults.kt:76)");
        }
        Grid grid = (Grid) composer.G(DimensLocal.getLocalGrid());
        w_2 padding = v_2.b(grid.getSize4x(), grid.getSize2x());
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return padding;
    }

    public final j_2 outlinedButtonColors(long contentColor, long containerColor, long borderColor, w0.k_2 composer, int changed, int defaults) {
        long content;
        long container;
        long border;
        composer.C(1407806265);
        // Bit 1 selects content here, not container, because contentColor is the first parameter
        // of this signature.
        if ((defaults & 1) != 0) {
            content = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getOnPrimary();
        } else {
            content = contentColor;
        }
        if ((defaults & 2) != 0) {
            container = n1_2.b.f();
        } else {
            container = containerColor;
        }
        if ((defaults & 4) != 0) {
            border = n1_2.q(m1_2.a.a(composer, m1_2.b).i(), u_2.a.b(composer, u_2.b), 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            border = borderColor;
        }
        if (n_2.I()) {
            n_2.U(1407806265, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.outlinedButtonColors (ButtonsDefaults.kt:44)");
        }
        // contentColor is first here but second in the call, so (changed >> 3) & 14 and (changed
        // << 3) & 112 swap the first two groups. borderColor is third in both, kept by changed &
        // 896.
        j_2 buttonColors = k_2.a.h(container, content, border, composer, (changed & 896) | ((changed >> 3) & 14) | ((changed << 3) & 112) | (k_2.l << 9), 0);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return buttonColors;
    }

    public final a_2 shape(w0.k_2 composer, int changed) {
        composer.C(1890295954);
        if (n_2.I()) {
            n_2.U(1890295954, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.shape (ButtonsDefaults.kt:26)");
        }
        a_2 shape = ((c2_2) composer.G(ShapesLocal.getLocalShapes())).c();
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return shape;
    }

    public final w_2 smallPadding(w0.k_2 composer, int changed) {
        composer.C(-1647142001);
        if (n_2.I()) {
            n_2.U(-1647142001, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.smallPadding (ButtonsDefaults.kt:85)");
        }
        // Only the second value is fixed at 6. Changing the theme grid moves the first value but
        // not this one.
        w_2 padding = v_2.b(((Grid) composer.G(DimensLocal.getLocalGrid())).getSize4x(), smallPaddingValue);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return padding;
    }

    public final g_2 stroke(w0.k_2 composer, int changed) {
        composer.C(-98362306);
        if (n_2.I()) {
            n_2.U(-98362306, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.stroke (ButtonsDefaults.kt:29)");
        }
        g_2 stroke = d0.h_2.a(h_2.f(1), AppColorsLocal.getStrokeColor(n1_2.b));
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return stroke;
    }

    public final j_2 textButtonColors(long contentColor, w0.k_2 composer, int changed, int defaults) {
        long content;
        composer.C(1981942550);
        if ((defaults & 1) != 0) {
            content = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getPrimary();
        } else {
            content = contentColor;
        }
        if (n_2.I()) {
            n_2.U(1981942550, changed, -1, "com.pelmerel.app.designsystem.components.buttons.ButtonsDefaults.textButtonColors (ButtonsDefaults.kt:53)");
        }
        // contentColor is the only argument, but it goes second in the call. So its bits shift
        // left by 3 into the 112 group.
        j_2 buttonColors = k_2.a.i(0L, content, 0L, composer, ((changed << 3) & 112) | (k_2.l << 9), 5);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return buttonColors;
    }
}
