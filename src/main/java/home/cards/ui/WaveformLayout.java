/*
 * Builds gradient color stops for waveform drawing from one base color. Each method zips an offset
 * list with an alpha list from GradientStops, tints the color with each alpha, and returns the
 * (offset, boxed color) pairs as an array. A fixed 48 dp padding is computed once when the class
 * loads and is exposed through the INSTANCE singleton.
 */
package home.cards.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.DpKt;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class WaveformLayout {
   private static final float PADDING;
   public static final WaveformLayout INSTANCE = new WaveformLayout();

   static {
      float padding = DpKt.getDp(48);
      PADDING = padding;
   }

   private WaveformLayout() {
   }

   public final Pair[] createAnimatedBars(long color) {
      // Five offsets zipped with five alphas give five stops; for example, the third stop is
      // offset 0.73 with alpha 0.15.
      Iterable stopPairs = (Iterable)CollectionsKt.zip((Iterable)GradientStops.getGradientStops(), (Iterable)GradientStops.getBarStops());
      Collection colorStops = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stopPairs, 10)));

      for(Object item : stopPairs) {
         Pair stopPair = (Pair)item;
         float offset = ((Number)stopPair.getFirst()).floatValue();
         float alpha = ((Number)stopPair.getSecond()).floatValue();
         long tinted = WaveformColors.copyWithAlpha(color, alpha);
         colorStops.add(TuplesKt.to(offset, WaveformColors.boxColor(tinted)));
      }

      return (Pair[])colorStops.toArray(new Pair[0]);
   }

   public final float getPadding() {
      return PADDING;
   }

   public final Pair[] createSpectrum(long color) {
      // This yields two stops: offset 0.0 at alpha 0.0 and offset 0.6 at alpha 1.0.
      Iterable stopPairs = (Iterable)CollectionsKt.zip((Iterable)GradientStops.getShortStops(), (Iterable)GradientStops.getFlatStops());
      Collection colorStops = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stopPairs, 10)));

      for(Object item : stopPairs) {
         Pair stopPair = (Pair)item;
         float offset = ((Number)stopPair.getFirst()).floatValue();
         float alpha = ((Number)stopPair.getSecond()).floatValue();
         long tinted = WaveformColors.copyWithAlpha(color, alpha);
         colorStops.add(TuplesKt.to(offset, WaveformColors.boxColor(tinted)));
      }

      return (Pair[])colorStops.toArray(new Pair[0]);
   }
}
