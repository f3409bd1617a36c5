/*
 * Runs a drag block at a MutatePriority in the Kotlin suspend convention, with the Continuation
 * last and an Object result. drag$default is the static entry for calls that leave priority out.
 */
package app.ui.scroll;

import kotlin.jvm.functions.Function2;

public interface Draggable {
    Object drag(androidx.compose.foundation.MutatePriority priority, Function2 block, kotlin.coroutines.Continuation continuation);

    /**
     * Bit 0 of mask means priority was omitted and becomes androidx.compose.foundation.MutatePriority.Default; a non-null marker
     * always throws.
     */
    static Object drag$default(Draggable draggable, androidx.compose.foundation.MutatePriority priority, Function2 block, kotlin.coroutines.Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        // Only bit 0 is tested, so other mask bits change nothing, and the block and continuation
        // reach drag unchanged.
        if ((mask & 1) != 0) {
            priority = androidx.compose.foundation.MutatePriority.Default;
        }
        return draggable.drag(priority, block, continuation);
    }
}
