/*
 * Finds the previous or next character boundary in a string. It prefers an answer from EmojiCompat
 * and falls back to java.text.BreakIterator's character instance. getEmojiCompat decides whether
 * EmojiCompat may be consulted at all, and a result of -1 from it counts as no answer.
 */
package app.playback4;

import java.text.BreakIterator;

import androidx.emoji2.text.EmojiCompat;

public abstract class GraphemeBoundaries {
   public static final int previousCharacterOffset(String text, int offset) {
      EmojiCompat emojiCompat = getEmojiCompat();
      Integer emojiOffset = null;
      if (emojiCompat != null) {
         // The offset is stepped back by one and clamped at 0, so an offset of 0 still queries
         // index 0 rather than -1.
         Integer candidate = emojiCompat.f(text, Math.max(0, offset - 1));
         if (candidate.intValue() != -1) {
            emojiOffset = candidate;
         }
      }

      if (emojiOffset != null) {
         return emojiOffset;
      }

      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      // preceding gives the last boundary before offset, or BreakIterator.DONE when there is none.
      return iterator.preceding(offset);
   }

   public static final int nextCharacterOffset(String text, int offset) {
      EmojiCompat emojiCompat = getEmojiCompat();
      Integer emojiOffset = null;
      if (emojiCompat != null) {
         Integer candidate = emojiCompat.d(text, offset);
         if (candidate.intValue() != -1) {
            emojiOffset = candidate;
         }
      }

      if (emojiOffset != null) {
         return emojiOffset;
      }

      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      // following gives the first boundary after offset, or BreakIterator.DONE when none remains.
      return iterator.following(offset);
   }

   // Only hands out EmojiCompat once it is configured and fully loaded.
   private static final EmojiCompat getEmojiCompat() {
      if (EmojiCompat.isConfigured()) {
         EmojiCompat emojiCompat = EmojiCompat.get();
         if (emojiCompat.getLoadState() == 1) {
            return emojiCompat;
         }
      }

      return null;
   }
}
