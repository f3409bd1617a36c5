/*
 * Appends a code point to the builder, as a surrogate pair when it is supplementary, and returns
 * the same builder.
 */
package app.playback4;

public abstract class CodePoints {
   public static final StringBuilder appendCodePoint(StringBuilder builder, int codePoint) {
      return builder.appendCodePoint(codePoint);
   }
}
