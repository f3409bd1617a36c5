/*
 * Enumerates billing operations, each paired with a fixed string label that getValue returns.
 */
package app.billing3;

public enum BillingOperation {
    INITIALIZATION("initialization"),
    PREMIUM_LIST("getPremiumList"),
    PRODUCT_OFFERS("getProductOffers"),
    ORDER_SUBSCRIPTION("orderSubscription"),
    SHOW_ACCOUNT_HOLD("tryShowAccountOnHoldMessage"),
    PROMOTIONAL_OFFER("getPromotionalOfferDetails");

    /**
     * Kotlin enum entries list, built once from values() when the class initializes.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    BillingOperation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
