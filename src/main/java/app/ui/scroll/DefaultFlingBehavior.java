package app.ui.scroll;

import java.util.List;

final class DefaultFlingBehavior implements FlingVelocityBehavior {
    public static final DefaultFlingBehavior INSTANCE = new DefaultFlingBehavior();

    private DefaultFlingBehavior() {
    }

    @Override
    public long performFling(androidx.compose.ui.unit.Density $this$performFling, androidx.compose.ui.input.pointer.PointerEvent layoutInfo, long initialVelocity) {
        List visibleItems = layoutInfo.getChanges();
        long nextItem = OffsetMaths.zero();
        int i = 0;
        int size = visibleItems.size();
        // Folds each visible item's scroll delta into nextItem in list order; with no visible items, only
        // the start value and the fixed 64 term reach the result.
        while (i < size) {
            androidx.compose.ui.input.pointer.PointerInputChange it = (androidx.compose.ui.input.pointer.PointerInputChange) visibleItems.get(i);
            i++;
            nextItem = OffsetMaths.plusScrollDelta(nextItem, it);
        }
        return OffsetMaths.times(nextItem, -OffsetMaths.toPx($this$performFling, androidx.compose.ui.unit.DpKt.getDp(64)));
    }
}
