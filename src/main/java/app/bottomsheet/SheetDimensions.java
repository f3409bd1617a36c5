/*
 * Exposes fixed sheet height bounds through a singleton: a 56 dp minimum and a 125 dp maximum,
 * computed once at class load.
 */
package app.bottomsheet;

import androidx.compose.ui.unit.DpKt;

public final class SheetDimensions {
   public static final SheetDimensions INSTANCE = new SheetDimensions();
   private static final float MinHeight = DpKt.getDp(56);
   private static final float MaxHeight = DpKt.getDp(125);

   private SheetDimensions() {
   }

   public final float getMinHeight() {
      return MinHeight;
   }

   public final float getMaxHeight() {
      return MaxHeight;
   }
}
