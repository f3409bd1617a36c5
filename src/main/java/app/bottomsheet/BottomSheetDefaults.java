/*
 * Provides the bottom sheet's composable defaults: a shape with rounded top corners and a
 * background color read from the app color theme. Each getter opens a replaceable group keyed by
 * its own integer, emits trace events only while composition tracing is on, and closes the group
 * before returning, so start and end calls must stay paired.
 */
package app.bottomsheet;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.DpKt;

import app.theme2.AppColors;
import app.theme2.AppColorsLocal;

public final class BottomSheetDefaults {
   public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();

   private BottomSheetDefaults() {
   }

   public final Shape Shape(Composer composer, int changed) {
      composer.startReplaceableGroup(838442443);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(838442443, changed, -1, "com.pelmerel.app.designsystem.components.bottomsheet.BottomSheetDefaults.<get-Shape> (BottomSheet.kt:92)");
      }

      // only the top corners are rounded
      RoundedCornerShape shape = RoundedCornerShapeKt.e(DpKt.getDp(40), DpKt.getDp(40), 0.0F, 0.0F, 12, (Object)null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return shape;
   }

   public final long BackgroundColor(Composer composer, int changed) {
      composer.startReplaceableGroup(82714273);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(82714273, changed, -1, "com.pelmerel.app.designsystem.components.bottomsheet.BottomSheetDefaults.<get-BackgroundColor> (BottomSheet.kt:96)");
      }

      // Reads the colors from the composition local, so the value follows whatever AppColors the
      // nearest provider supplies; the color comes back packed in a long.
      long color = ((AppColors)composer.consume(AppColorsLocal.getLocalAppColors())).getBottomSheetBackground();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return color;
   }
}
