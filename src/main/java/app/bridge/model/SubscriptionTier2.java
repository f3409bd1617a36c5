/*
 * Subscription tier constants with camel-case string values from getValue, such as "premiumPlus"
 * for PREMIUM_PLUS; entries holds the Kotlin enum entries list.
 */
package app.bridge.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionTier2 {
   PREMIUM("premium"),
   PREMIUM_PLUS("premiumPlus");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String value;

   private SubscriptionTier2(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
