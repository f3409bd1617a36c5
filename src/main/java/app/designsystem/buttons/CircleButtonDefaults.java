package app.designsystem.buttons;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;
import d0.g_2;
import d0.h_2;
import p1.n1_2;
import w0.k_2;
import w0.n_2;

public final class CircleButtonDefaults {

    public static final CircleButtonDefaults INSTANCE = new CircleButtonDefaults();

    private CircleButtonDefaults() {
    }

    public final g_2 borders(k_2 composer, int changed) {
        composer.C(1416399451);
        if (n_2.I()) {
            n_2.U(1416399451, changed, -1, "com.pelmerel.app.designsystem.components.buttons.CircleButtonDefaults.borders (CircleButton.kt:42)");
        }
        // Border is 1 wide and follows the theme outline color, with 0.2 as the second argument to
        // n1_2.q. It changes whenever the active AppColors change.
        g_2 border = h_2.a(x2.h_2.f(1), n1_2.q(((AppColors) composer.G(AppColorsLocal.getLocalAppColors())).getOutline(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null));
        if (n_2.I()) {
            n_2.T();
        }
        composer.U();
        return border;
    }
}
