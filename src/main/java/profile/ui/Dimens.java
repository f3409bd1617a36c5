/*
 * Singleton exposing one height, converted once through Dimension.of from 104 at class load.
 */
package profile.ui;

import units.Dimension;

public final class Dimens {
   public static final Dimens INSTANCE = new Dimens();
   private static final float DEFAULT_HEIGHT = Dimension.of(104);

   private Dimens() {
   }

   public final float getHeight() {
      return DEFAULT_HEIGHT;
   }
}
