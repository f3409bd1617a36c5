/*
 * Finds the bounds of the line around a position, splitting only on '\n'.
 */
package app.playback4;

import uitext.TextRanges;

public abstract class LineUtils {
   public static final int findLineStart(CharSequence text, int position) {
      // Walks back to the index just after the nearest earlier newline, or to 0 if there is none;
      // for "ab\ncd" at position 4 it stops at 3.
      for(int index = position; index > 0; --index) {
         if (text.charAt(index - 1) == '\n') {
            return index;
         }
      }

      return 0;
   }

   public static final int findLineEnd(CharSequence text, int position) {
      int length = text.length();

      for(int index = position; index < length; ++index) {
         if (text.charAt(index) == '\n') {
            return index;
         }
      }

      return text.length();
   }

   /**
    * Packs start and end into one long; "ab\ncd" at position 4 gives start 3 and end 5, the text
    * length.
    */
   public static final long lineRange(CharSequence text, int position) {
      return TextRanges.pack(findLineStart(text, position), findLineEnd(text, position));
   }
}
