/*
 * Corner radius tokens of 8, 16 and 32 dp, each computed once at class load and exposed through
 * getters.
 */
package app.theme2;

import androidx.compose.material.Shapes;
import shape.RoundedCornerShapes;
import unit.DpUnits;

public final class CornerTokens {
   public static final CornerTokens INSTANCE = new CornerTokens();
   private static final float cornerSmall = DpUnits.dp(8);
   private static final float cornerMedium = DpUnits.dp(16);
   private static final float cornerLarge = DpUnits.dp(32);
   /**
    * Static fields initialize in declaration order, so the three radii exist before this Shapes
    * set uses them as its small, medium and large corners.
    */
   public static final Shapes shapes = new Shapes(RoundedCornerShapes.of(cornerSmall), RoundedCornerShapes.of(cornerMedium), RoundedCornerShapes.of(cornerLarge));

   private CornerTokens() {
   }

   public final float getCornerLarge() {
      return cornerLarge;
   }

   public final float getCornerMedium() {
      return cornerMedium;
   }

   public final float getCornerSmall() {
      return cornerSmall;
   }

   public final Shapes getShapes() {
      return shapes;
   }
}
