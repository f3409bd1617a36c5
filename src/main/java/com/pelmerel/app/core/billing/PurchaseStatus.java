/*
 * Purchase states, each carrying the string that getValue returns.
 */
package com.pelmerel.app.core.billing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseStatus {
    PURCHASING("purchasing"),
    PURCHASED("purchased"),
    RESTORED("restored"),
    FAILED("failed"),
    NONE("none"),
    /**
     * The stored value is camelCase, "userCanceled", unlike the single-word lowercase values of
     * the others.
     */
    USER_CANCELED("userCanceled");
    
    private static final EnumEntries<PurchaseStatus> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    private PurchaseStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
