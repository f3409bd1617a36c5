/*
 * Billing period constants, each paired with a lowercase string that getValue returns, such as
 * "year" for YEAR; entries holds the Kotlin enum entries list.
 */
package app.bridge.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillingPeriod2 {
   MONTH("month"),
   YEAR("year"),
   SPECIAL("special");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String value;

   private BillingPeriod2(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
