/*
 * Suspend-style fling entry taking a ScrollDeltaFunction and an initial velocity.
 */
package app.ui.scroll;

public interface FlingRunner {
    Object runFling(ScrollDeltaFunction scrollDeltaFunction, float initialVelocity, kotlin.coroutines.Continuation continuation);
}
