/*
 * Single-method callback that receives drag movement as a float delta.
 */
package app.ui.scroll;

public interface DragDeltaListener {
    void onDelta(float delta);
}
