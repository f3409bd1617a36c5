/*
 * Subscription plan constants, each paired with a fixed string from getValue; FREE_TRIAL maps to
 * exactly "UserSubscriptionPlanFreeTrail", so any code matching on that string must use this text.
 */
package app.bridge.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionPlanType {
   FREE("UserSubscriptionPlanFree"),
   FREE_TRIAL("UserSubscriptionPlanFreeTrail"),
   PREMIUM("UserSubscriptionPlanPremium");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final String value;

   private SubscriptionPlanType(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
