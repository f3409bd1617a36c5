package app.ui.scroll;

import java.util.List;

final class DefaultFlingBehavior implements FlingVelocityBehavior {
    public static final DefaultFlingBehavior INSTANCE = new DefaultFlingBehavior();

    private DefaultFlingBehavior() {
    }

    @Override
    public long performFling(androidx.compose.ui.unit.Density $this$performFling, androidx.compose.ui.input.pointer.PointerEvent layoutInfo, long initialVelocity) {
        List visibleItems = layoutInfo.getChanges();
        o1.f_2 nextItem = o1.f_2.d(o1.f_2.b.c());
        int i = 0;
        int size = visibleItems.size();
        // Folds each visible item's n() into nextItem in list order; with no visible items, only
        // the start value and the fixed 64 term reach the result.
        while (i < size) {
            androidx.compose.ui.input.pointer.PointerInputChange it = (androidx.compose.ui.input.pointer.PointerInputChange) visibleItems.get(i);
            i++;
            nextItem = o1.f_2.d(o1.f_2.t(nextItem.x(), it.n()));
        }
        return o1.f_2.u(nextItem.x(), -$this$performFling.h1(x2.h_2.f(64)));
    }
}
