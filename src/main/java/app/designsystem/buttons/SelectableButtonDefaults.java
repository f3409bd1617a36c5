package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import d0.g_2;
import d0.h_2;
import p1.n1_2;
import s0.j_2;
import s0.k_2;
import w0.n_2;

/**
 * Colors and borders for selectable buttons. Selected colors reuse ButtonsDefaults.colors.
 */
public final class SelectableButtonDefaults {

    public static final SelectableButtonDefaults INSTANCE = new SelectableButtonDefaults();

    private SelectableButtonDefaults() {
    }

    public final g_2 selectedBorderStroke(w0.k_2 composer, int changed) {
        composer.C(783834695);
        if (n_2.I()) {
            n_2.U(783834695, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.selectedBorderStroke (SelectableButton.kt:147)");
        }
        g_2 stroke = h_2.a(x2.h_2.f(1), n1_2.q(((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getSelectionBorder(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null));
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return stroke;
    }

    public final j_2 selectedColors(w0.k_2 composer, int changed) {
        composer.C(-879399779);
        if (n_2.I()) {
            n_2.U(-879399779, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.selectedColors (SelectableButton.kt:142)");
        }
        // defaults 3 sets bits 1 and 2, so both 0L arguments are ignored and theme primary and
        // onPrimary are used. 384 is passed as changed whatever this method received.
        j_2 colors = ButtonsDefaults.INSTANCE.colors(0L, 0L, composer, 384, 3);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return colors;
    }

    public final g_2 unselectedBorderStroke(w0.k_2 composer, int changed) {
        composer.C(1203821518);
        if (n_2.I()) {
            n_2.U(1203821518, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.unselectedBorderStroke (SelectableButton.kt:155)");
        }
        // Same color and 0.1 factor as selectedBorderStroke.
        g_2 stroke = h_2.a(x2.h_2.f(1), n1_2.q(((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getSelectionBorder(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null));
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return stroke;
    }

    public final j_2 unselectedColors(long containerColor, long contentColor, w0.k_2 composer, int changed, int defaults) {
        long container;
        long content;
        composer.C(-1050285806);
        // Bit 1 uses the theme background with 0.82 as the n1_2.q factor. Bit 2 uses onBackground
        // for content.
        if ((defaults & 1) != 0) {
            container = n1_2.q(((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getBackground(), 0.82f, 0.0f, 0.0f, 0.0f, 14, null);
        } else {
            container = containerColor;
        }
        if ((defaults & 2) != 0) {
            content = ((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getOnBackground();
        } else {
            content = contentColor;
        }
        if (n_2.I()) {
            n_2.U(-1050285806, changed, -1, "com.pelmerel.app.designsystem.components.buttons.SelectableButtonDefaults.unselectedColors (SelectableButton.kt:137)");
        }
        // Same argument layout as ButtonsDefaults.colors, so the first two changed groups pass
        // through unshifted.
        j_2 buttonColors = k_2.a.h(container, content, 0L, composer, (changed & 14) | (changed & 112) | (k_2.l << 9), 4);
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return buttonColors;
    }
}
