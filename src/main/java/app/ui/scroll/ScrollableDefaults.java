/*
 * Singleton source of scroll defaults. It supplies the shared FlingBehavior from
 * FlingBehavior.DEFAULTS, a composition-remembered ScrollFlingRunner built on the platform spline
 * decay, and the platform overscroll effect. It also derives a direction flag from layout
 * direction and orientation. Both remember methods must be called during composition with the
 * current Composer.
 */
package app.ui.scroll;

public final class ScrollableDefaults {
    public static final ScrollableDefaults INSTANCE = new ScrollableDefaults();

    private ScrollableDefaults() {
    }

    public final FlingBehavior getFlingBehavior() {
        return FlingBehavior.DEFAULTS.getFlingBehavior();
    }

    /**
     * Opens two replaceable groups and closes them in reverse order, at the inner and then the
     * outer end call, and pairs traceEventStart with traceEventEnd under the same
     * isTraceInProgress check. Leaving any call unbalanced would corrupt the composer's group
     * structure.
     */
    public final FlingRunner rememberFlingBehavior(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1107739818);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1107739818, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior (Scrollable.kt:538)");
        }
        androidx.compose.animation.core.DecayAnimationSpec suspAnim = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay($composer, 0);
        $composer.startReplaceableGroup(1157296644);
        // The changed call keys the stored runner to the decay spec, so a new spec from
        // rememberSplineBasedDecay forces a new runner to be built.
        boolean invalid$iv$iv = $composer.changed(suspAnim);
        Object it$iv = $composer.rememberedValue();
        // A new ScrollFlingRunner is built and stored only when changed reports a change or the slot
        // returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
        if (invalid$iv$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new ScrollFlingRunner(suspAnim, null, 2, null);
            $composer.updateRememberedValue(it$iv);
        }
        $composer.endReplaceableGroup();
        ScrollFlingRunner flingBehavior = (ScrollFlingRunner) it$iv;
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return flingBehavior;
    }

    public final androidx.compose.foundation.OverscrollEffect rememberOverscrollEffect(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1809802212);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1809802212, $changed, -1, "androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect (Scrollable.kt:551)");
        }
        // Delegates to the platform overscroll effect, passing 0 for its changed flags, inside
        // this method's own replaceable group.
        androidx.compose.foundation.OverscrollEffect res = androidx.compose.foundation.AndroidOverscroll_androidKt.rememberOverscrollEffect($composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return res;
    }

    /**
     * Returns !reverseScrolling except for a horizontal orientation under right-to-left layout,
     * where it returns reverseScrolling as is. Example: LTR, Horizontal, false gives true, while
     * RTL, Horizontal, false gives false.
     */
    public final boolean reverseIfNeeded(androidx.compose.ui.unit.LayoutDirection layoutDirection, Orientation orientation, boolean reverseScrolling) {
        if (layoutDirection != androidx.compose.ui.unit.LayoutDirection.Rtl || orientation == Orientation.Vertical) {
            return !reverseScrolling;
        }
        return reverseScrolling;
    }
}
