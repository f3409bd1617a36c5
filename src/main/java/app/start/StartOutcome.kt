/*
 * Two stateless start outcomes, Idle and Done, as a sealed hierarchy.
 */
package app.start

sealed class StartOutcome {
    object Idle : StartOutcome()
    object Done : StartOutcome()
}
