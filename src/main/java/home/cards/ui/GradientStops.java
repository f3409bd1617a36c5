/*
 * Fixed float lists that WaveformLayout uses in pairs: gradientStops with barStops, and shortStops
 * with flatStops. Each pair is zipped index by index into an offset and an alpha value.
 */
package home.cards.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GradientStops {
   /**
    * These two five-element lists line up one to one. zip stops at the shorter list, so changing
    * one length drops stops.
    */
   private static final List gradientStops = CollectionsKt.listOf((Object[])(new Float[]{0.0F, 0.6F, 0.73F, 0.86F, 1.0F}));
   private static final List barStops = CollectionsKt.listOf((Object[])(new Float[]{0.0F, 0.0F, 0.15F, 0.33F, 1.0F}));
   private static final List shortStops = CollectionsKt.listOf((Object[])(new Float[]{0.0F, 0.6F}));
   private static final List flatStops = CollectionsKt.listOf((Object[])(new Float[]{0.0F, 1.0F}));

   public static final List getGradientStops() {
      return gradientStops;
   }

   public static final List getBarStops() {
      return barStops;
   }

   public static final List getShortStops() {
      return shortStops;
   }

   public static final List getFlatStops() {
      return flatStops;
   }
}
