/*
 * Drag-state contract over anchor objects: per-anchor offsets, min and max offsets, an anchor
 * count, and two Object-returning moves.
 */
package app.ui.scroll;

public interface AnchoredDragState {
    Object animateTo(float offset, boolean animate);

    int getAnchorCount();

    float getMaxOffset();

    float getMinOffset();

    float getOffset(Object anchor);

    boolean hasAnchor(Object anchor);

    Object settleTo(float velocity);
}
