/*
 * Measures the pixel size of a text by building a text layout with default constraints and no
 * annotations. It rounds the layout's width and height up to whole pixels with PixelMath.ceilToPx,
 * then packs them into one long with IntSizes.pack.
 */
package app.playback4;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import fonts.FontFamilies;
import uitext.TextLayout;
import uitext.TextLayoutFactory;
import uitext.TextStyle;
import units.Constraints;
import units.Density;
import units.IntSizes;

public abstract class TextMeasure {
   private static final String sampleText = StringsKt.repeat("H", 10);

   public static final long measureTextSize(TextStyle style, Density density, FontFamilies.Resolver fontFamilyResolver, String text, int maxLines) {
      List annotations = CollectionsKt.emptyList();
      TextLayout layout = TextLayoutFactory.createWithDefaults(text, style, Constraints.createDefault(0, 0, 0, 0, 15, null), density, fontFamilyResolver, annotations, null, maxLines, false, 64, null);
      return IntSizes.pack(PixelMath.ceilToPx(layout.getWidth()), PixelMath.ceilToPx(layout.getHeight()));
   }

   public static long measureTextSize$default(TextStyle style, Density density, FontFamilies.Resolver fontFamilyResolver, String text, int maxLines, int mask, Object marker) {
      // Mask bit 8 swaps in the ten-letter sample text and bit 16 forces maxLines to 1, so with
      // both set the method measures one line of "HHHHHHHHHH".
      return measureTextSize(style, density, fontFamilyResolver, (mask & 8) != 0 ? sampleText : text, (mask & 16) != 0 ? 1 : maxLines);
   }

   public static final String getSampleText() {
      return sampleText;
   }
}
