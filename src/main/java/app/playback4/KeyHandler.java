/*
 * Holds an immutable pairing of a text layout result with a three-argument key callback. Both are
 * fixed at construction and exposed only through getters.
 */
package app.playback4;

import kotlin.jvm.functions.Function3;
import uitext.TextLayoutResult;

public final class KeyHandler {
   private final TextLayoutResult layout;
   private final Function3 onKey;

   public final TextLayoutResult getLayout() {
      return this.layout;
   }

   public final Function3 getOnKey() {
      return this.onKey;
   }

   public KeyHandler(TextLayoutResult layout, Function3 onKey) {
      this.layout = layout;
      this.onKey = onKey;
   }
}
