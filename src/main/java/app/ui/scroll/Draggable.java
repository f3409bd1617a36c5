package app.ui.scroll;

import kotlin.jvm.functions.Function2;

public interface Draggable {
    Object drag(d0.a0_2 priority, Function2 block, w10.d_2 continuation);

    /**
     * Bit 0 of mask means priority was omitted and becomes d0.a0_2.Default; a non-null marker
     * always throws.
     */
    static Object drag$default(Draggable draggable, d0.a0_2 priority, Function2 block, w10.d_2 continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        if ((mask & 1) != 0) {
            priority = d0.a0_2.Default;
        }
        return draggable.drag(priority, block, continuation);
    }
}
