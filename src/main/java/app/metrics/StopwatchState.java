/*
 * Contract for a timer that resets, ticks, and returns an AppMetrics snapshot.
 */
package app.metrics;

public interface StopwatchState {

    void reset();

    AppMetrics snapshot();

    void tick();
}
