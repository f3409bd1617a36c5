package app.ui.scroll;

import kotlin.jvm.functions.Function2;

public interface ScrollController {
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();

    Object scroll(d0.a0_2 priority, Function2 block, w10.d_2 continuation);

    /**
     * Both directions default to true; override to report a boundary.
     */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    /**
     * Bit 0 of mask means priority was omitted and becomes d0.a0_2.Default; a non-null marker
     * throws.
     */
    static Object scroll$default(ScrollController scrollController, d0.a0_2 priority, Function2 block, w10.d_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        if ((mask & 1) != 0) {
            priority = d0.a0_2.Default;
        }
        return scrollController.scroll(priority, block, continuation);
    }
}
