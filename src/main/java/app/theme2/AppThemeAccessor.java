/*
 * Composition-time access point for the app theme. getColors and getSpaces read the current
 * AppColors and Spaces from their composition locals, so the values follow whichever provider
 * encloses the caller. getDefaultShapes returns the fixed shapes taken from CornerTokens. Both
 * composable getters open and close a Compose trace section only while tracing is active.
 */
package app.theme2;

import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AppThemeAccessor {
   public static final AppThemeAccessor INSTANCE = new AppThemeAccessor();
   /**
    * Captured once at class load, so every caller shares the same Shapes instance that
    * CornerTokens built.
    */
   private static final Shapes defaultShapes = CornerTokens.INSTANCE.getShapes();

   private AppThemeAccessor() {
   }

   public final AppColors getColors(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-250611557, changed, -1, "com.pelmerel.app.designsystem.theme.PelmerelTheme.<get-colors> (PelmerelTheme.kt:21)");
      }

      // consume returns the value provided nearest above the caller in the composition, or the
      // local's default when no provider encloses it.
      AppColors colors = composer.consume(AppColorsLocal.getLocalColors());
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return colors;
   }

   public final Shapes getDefaultShapes() {
      return defaultShapes;
   }

   public final Spaces getSpaces(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1286074366, changed, -1, "com.pelmerel.app.designsystem.theme.PelmerelTheme.<get-spaces> (PelmerelTheme.kt:26)");
      }

      // Same lookup as getColors, but through the spaces local.
      Spaces spaces = composer.consume(SpacesDefaults.getLocalSpaces());
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return spaces;
   }
}
