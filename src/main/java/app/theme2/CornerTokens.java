package app.theme2;

import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.DpKt;

public final class CornerTokens {
   public static final CornerTokens INSTANCE = new CornerTokens();
   private static final float cornerSmall = DpKt.getDp(8);
   private static final float cornerMedium = DpKt.getDp(16);
   private static final float cornerLarge = DpKt.getDp(32);
   /**
    * The three radii go in small, medium, large order; reordering the arguments would swap the
    * corner sizes between shape slots.
    */
   private static final Shapes shapes = new Shapes(CornerShapes.roundedCornerShape(cornerSmall), CornerShapes.roundedCornerShape(cornerMedium), CornerShapes.roundedCornerShape(cornerLarge));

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
