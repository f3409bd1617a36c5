/*
 * Drag target taking a position and a velocity. dragTo$default throws on a non-null marker, and
 * when mask bit value 2 is set it substitutes zero velocity.
 */
package app.ui.scroll;

public interface DragHandler {
    void dragTo(float position, float velocity);

    static void dragTo$default(DragHandler dragHandler, float position, float velocity, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dragTo");
        }
        if ((mask & 2) != 0) {
            velocity = 0.0f;
        }
        dragHandler.dragTo(position, velocity);
    }
}
