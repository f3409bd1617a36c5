/*
 * Text size tokens from 10 to 64 sp, each held as the long that SpUnits.sp returns and computed
 * once when the class loads. Getters here expose only the 12, 14, 16 and 18 sizes.
 */
package app.theme2;

import unit.SpUnits;

public final class SizeTokens {
   public static final SizeTokens INSTANCE = new SizeTokens();
   /**
    * Each field converts its literal through SpUnits.sp, so size14 holds sp(14), not the bare
    * number 14.
    */
   private static final long size10 = SpUnits.sp(10);
   private static final long size12 = SpUnits.sp(12);
   private static final long size14 = SpUnits.sp(14);
   private static final long size16 = SpUnits.sp(16);
   private static final long size18 = SpUnits.sp(18);
   private static final long size24 = SpUnits.sp(24);
   private static final long size32 = SpUnits.sp(32);
   private static final long size48 = SpUnits.sp(48);
   private static final long size64 = SpUnits.sp(64);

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
