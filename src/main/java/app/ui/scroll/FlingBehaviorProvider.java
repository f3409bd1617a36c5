/*
 * Returns the shared DefaultFlingBehavior singleton for every source node.
 */
package app.ui.scroll;

public abstract class FlingBehaviorProvider {
    public static final FlingVelocityBehavior createFlingVelocityBehavior(androidx.compose.ui.node.CompositionLocalConsumerModifierNode source) {
        return DefaultFlingBehavior.INSTANCE;
    }
}
