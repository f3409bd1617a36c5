/*
 * DefaultFlingBehavior implements this by summing pointer changes into a long result.
 */
package app.ui.scroll;

public interface FlingVelocityBehavior {
    long performFling(androidx.compose.ui.unit.Density density, androidx.compose.ui.input.pointer.PointerEvent layoutInfo, long velocity);
}
