package app.theme2;

import androidx.compose.ui.unit.TextUnitKt;

public final class SizeTokens {
   public static final SizeTokens INSTANCE = new SizeTokens();
   /**
    * Each size is computed once at class load and stored as the long returned by TextUnitKt.getSp, not
    * as a raw sp number.
    */
   private static final long size10 = TextUnitKt.getSp(10);
   private static final long size12 = TextUnitKt.getSp(12);
   private static final long size14 = TextUnitKt.getSp(14);
   private static final long size16 = TextUnitKt.getSp(16);
   private static final long size18 = TextUnitKt.getSp(18);
   private static final long size24 = TextUnitKt.getSp(24);
   private static final long size32 = TextUnitKt.getSp(32);
   private static final long size48 = TextUnitKt.getSp(48);
   private static final long size64 = TextUnitKt.getSp(64);

   private SizeTokens() {
   }

   public final long getSize18() {
      return size18;
   }

   public final long getSize16() {
      return size16;
   }

   public final long getSize14() {
      return size14;
   }

   public final long getSize12() {
      return size12;
   }
}
