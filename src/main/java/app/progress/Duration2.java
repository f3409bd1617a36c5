/*
 * Stores start and end millis from the constructor, but its accessors are abstract, so subclasses
 * decide what they return.
 */
package app.progress;

public abstract class Duration2 {
   private final long startMillis;
   private final long endMillis;

   public Duration2(long startMillis, long endMillis) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   public abstract long startMillis();

   public abstract long endMillis();
}
