package app.ui.scroll;

import kotlin.jvm.functions.Function2;

/**
 * Scroll target contract: dispatchRawDelta takes a raw float delta and returns a float, scroll
 * runs a block at a MutatePriority in suspend style, and isScrollInProgress reports whether a
 * scroll is active.
 */
public interface ScrollController {
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();

    Object scroll(androidx.compose.foundation.MutatePriority priority, Function2 block, kotlin.coroutines.Continuation continuation);

    /**
     * Both direction checks default to true, so implementers that do not override them report that
     * scrolling is possible in each direction.
     */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    /**
     * Bit 0 of mask means priority was omitted and becomes androidx.compose.foundation.MutatePriority.Default; a non-null marker
     * throws.
     */
    static Object scroll$default(ScrollController scrollController, androidx.compose.foundation.MutatePriority priority, Function2 block, kotlin.coroutines.Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        if ((mask & 1) != 0) {
            priority = androidx.compose.foundation.MutatePriority.Default;
        }
        // Only priority may be substituted; the block and continuation reach scroll unchanged.
        return scrollController.scroll(priority, block, continuation);
    }
}
