/*
 * Holds an AppMetrics whose start time is fixed when the object is constructed, and reset leaves
 * it unchanged.
 */
package app.metrics;

public final class Stopwatch implements StopwatchState {
   private AppMetrics current = new AppMetrics(System.currentTimeMillis(), 0L);

   @Override
   public void reset() {
   }

   @Override
   public AppMetrics snapshot() {
      return current;
   }

   @Override
   public void tick() {
      AppMetrics metrics = this.snapshot();
      // Stores a copy that keeps the start time and puts the current millis in the second value.
      this.current = metrics.copy(metrics.getStartTimeMs(), System.currentTimeMillis());
   }
}
