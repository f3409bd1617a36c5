/*
 * Records a float offset per anchor in a LinkedHashMap, so iteration follows first-insertion order
 * and putting an existing anchor again replaces its offset in place.
 */
package app.ui.scroll;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OffsetMap {
    private final Map offsets = new LinkedHashMap();

    public final void put(Object anchor, float offset) {
        Float newAnchor = Float.valueOf(offset);
        this.offsets.put(anchor, newAnchor);
    }

    /**
     * Returns the live map itself, so changes made by callers change this instance.
     */
    public final Map getOffsets() {
        return this.offsets;
    }
}
