package app.ui.scroll;

public final class ScrollableDefaults {
    public static final ScrollableDefaults INSTANCE = new ScrollableDefaults();

    private ScrollableDefaults() {
    }

    public final FlingBehavior getFlingBehavior() {
        return FlingBehavior.DEFAULTS.getFlingBehavior();
    }

    public final FlingRunner rememberFlingBehavior(w0.k_2 $composer, int $changed) {
        $composer.C(1107739818);
        if (w0.n_2.I()) {
            w0.n_2.U(1107739818, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:538)");
        }
        z.x_2 suspAnim = y.z_2.b($composer, 0);
        $composer.C(1157296644);
        boolean invalid$iv$iv = $composer.V(suspAnim);
        Object it$iv = $composer.D();
        // A new ScrollFlingRunner is built and stored only when V reports a change or the slot
        // returns w0.k_2.a.a(); otherwise the stored one is reused.
        if (invalid$iv$iv || it$iv == w0.k_2.a.a()) {
            it$iv = new ScrollFlingRunner(suspAnim, null, 2, null);
            $composer.u(it$iv);
        }
        $composer.U();
        ScrollFlingRunner flingBehavior = (ScrollFlingRunner) it$iv;
        if (w0.n_2.I()) {
            w0.n_2.T();
        }
        $composer.U();
        return flingBehavior;
    }

    public final d0.h0_2 rememberOverscrollEffect(w0.k_2 $composer, int $changed) {
        $composer.C(1809802212);
        if (w0.n_2.I()) {
            w0.n_2.U(1809802212, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect (Scrollable.kt:551)");
        }
        d0.h0_2 res = d0.b_2.b($composer, 0);
        if (w0.n_2.I()) {
            w0.n_2.T();
        }
        $composer.U();
        return res;
    }

    /**
     * Only Rtl with Horizontal keeps reverseScrolling as is; every other case inverts it. Example:
     * Ltr, Horizontal, false gives true; Rtl, Horizontal, false gives false.
     */
    public final boolean reverseIfNeeded(x2.t_2 layoutDirection, Orientation orientation, boolean reverseScrolling) {
        if (layoutDirection != x2.t_2.Rtl || orientation == Orientation.Vertical) {
            return !reverseScrolling;
        }
        return reverseScrolling;
    }
}
