/*
 * Names three subscription plans as plain constants carrying no data, in declaration order.
 */
package app.content2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionPlan {
    PAY_AS_YOU_GO,
    PAY_UP_FRONT,
    FREE_TRIAL;

    private static final EnumEntries<SubscriptionPlan> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
