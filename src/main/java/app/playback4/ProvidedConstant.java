/*
 * Holds one pointer Tag built from 1008, created once and returned by getProvided.
 */
package app.playback4;

import pointer.Tag;
import pointer.Tags;

public abstract class ProvidedConstant {
   private static final Tag provided = Tags.of(1008);

   public static final Tag getProvided() {
      return provided;
   }
}
