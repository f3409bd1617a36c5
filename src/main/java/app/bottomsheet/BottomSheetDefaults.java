package app.bottomsheet;

import o0.RoundedCornerShape;
import o0.RoundedCornerShapeKt;

import p1.Shape;

import w0.Composer;
import w0.ComposerKt;

import x2.Dp;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;

public final class BottomSheetDefaults {
   public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();

   private BottomSheetDefaults() {
   }

   /**
    * The first two radii are 40 dp and the last two 0, so the lower edge of the sheet stays
    * square; the same shape comes back on every call.
    */
   public final Shape Shape(Composer composer, int changed) {
      composer.C(838442443);
      if (ComposerKt.I()) {
         ComposerKt.U(838442443, changed, -1, "com.pelmerel.app.designsystem.components.bottomsheet.BottomSheetDefaults.<get-Shape> (BottomSheet.kt:92)");
      }

      // only the top corners are rounded
      RoundedCornerShape shape = RoundedCornerShapeKt.e(Dp.f(40), Dp.f(40), 0.0F, 0.0F, 12, (Object)null);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      composer.U();
      return shape;
   }

   /**
    * Read from the AppColors provided through AppColorsLocal, so the colour follows whatever theme
    * is set higher in the tree. It is returned as the raw long colour value.
    */
   public final long BackgroundColor(Composer composer, int changed) {
      composer.C(82714273);
      if (ComposerKt.I()) {
         ComposerKt.U(82714273, changed, -1, "com.pelmerel.app.designsystem.components.bottomsheet.BottomSheetDefaults.<get-BackgroundColor> (BottomSheet.kt:96)");
      }

      long color = ((AppColors)composer.G(AppColorsLocal.getLocalAppColors())).getBottomSheetBackground();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      composer.U();
      return color;
   }
}
