/*
 * Density-aware scope with two suspend-style drag calls, each taking only a Continuation.
 */
package app.ui.scroll;

public interface DragScope extends androidx.compose.ui.unit.Density {
    Object dragBy(kotlin.coroutines.Continuation continuation);

    Object dragTo(kotlin.coroutines.Continuation continuation);
}
