/*
 * Appends alternate text to an AnnotatedString builder, wrapped in an inlineContent string
 * annotation that carries the given id.
 */
package app.playback4;

import uitext.AnnotatedString;

public abstract class InlineContent {
   public static final void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
      // Empty text is rejected, since an annotation spanning zero characters would mark nothing.
      if (alternateText.length() <= 0) {
         throw new IllegalArgumentException("alternateText can't be an empty string.".toString());
      } else {
         builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
         builder.append(alternateText);
         // Popping closes the annotation so it covers exactly alternateText and none of the text
         // appended later.
         builder.pop();
      }
   }

   public static void appendInlineContent$default(AnnotatedString.Builder builder, String id, String alternateText, int mask, Object marker) {
      if ((mask & 2) != 0) {
         // When bit 2 of mask is set, the text defaults to U+FFFD, the Unicode replacement
         // character.
         alternateText = "\ufffd";
      }

      appendInlineContent(builder, id, alternateText);
   }
}
