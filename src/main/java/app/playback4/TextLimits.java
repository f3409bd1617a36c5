/*
 * Exposes a constant maximum length of 5000 through a static getter.
 */
package app.playback4;

public abstract class TextLimits {
   private static final int maxLength = 5000;

   public static final int getMaxLength() {
      return maxLength;
   }
}
