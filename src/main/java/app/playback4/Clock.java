/*
 * Routes wall-clock reads through one static call to System.currentTimeMillis.
 */
package app.playback4;

public abstract class Clock {
   public static final long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
