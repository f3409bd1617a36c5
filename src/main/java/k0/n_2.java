/*
 * Supplies the beyond-bounds layout modifier for a lazy layout, and a() that always throws for an
 * unsupported direction.
 */
package k0;

public abstract class n_2 {
    public static final Void a() {
        return c();
    }

    public static final androidx.compose.ui.e_2 b(androidx.compose.ui.e_2 modifier, o_2 state, l_2 beyondBoundsInfo,
            boolean reverseLayout, x2.t_2 layoutDirection, e0.z_2 orientation, boolean enabled, w0.k_2 composer,
            int changed) {
        composer.C(1331498025);
        if (w0.n_2.I()) {
            w0.n_2.U(1331498025, changed, -1, "androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier (LazyLayoutBeyondBoundsModifierLocal.kt:51)");
        }

        // When disabled nothing is remembered and the modifier comes back unchanged; only the C at
        // the top is then matched by the final U.
        if (enabled) {
            Object[] keys = {state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation};
            composer.C(-568225417);
            boolean anyChanged = false;
            // V runs for all five keys, even after one reports a change, because |= does not
            // short-circuit.
            for (int i = 0; i < 5; i++) {
                anyChanged |= composer.V(keys[i]);
            }

            // Reuse the remembered modifier unless one of the keys changed.
            Object remembered = composer.D();
            if (anyChanged || remembered == w0.k_2.a.a()) {
                remembered = new m_2(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation);
                composer.u(remembered);
            }

            composer.U();
            // The remembered m_2 is chained onto the incoming modifier with h.
            modifier = modifier.h((androidx.compose.ui.e_2) remembered);
        }

        if (w0.n_2.I()) {
            w0.n_2.T();
        }

        composer.U();
        return modifier;
    }

    private static final Void c() {
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction".toString());
    }
}
