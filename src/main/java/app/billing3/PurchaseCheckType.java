/*
 * Enumerates purchase check kinds, each constructed with a fixed string label stored in value.
 */
package app.billing3;

public enum PurchaseCheckType {
    ALL("all"),
    EMPTY_PURCHASED("emptyPurchasedState"),
    WRONG_PURCHASED_COUNT("wrongPurchasedCount"),
    PRODUCT_ALREADY_PAID("productAlreadyPaid");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    PurchaseCheckType(String str) {
        this.value = str;
    }
}
