package app.billing3;

/**
 * Each constant holds a value string, but unlike BillingOperation no getter exposes it.
 */
public enum PurchaseCheckType {
    ALL("all"),
    EMPTY_PURCHASED("emptyPurchasedState"),
    WRONG_PURCHASED_COUNT("wrongPurchasedCount"),
    PRODUCT_ALREADY_PAID("productAlreadyPaid");

    private static final y10.a_2 entries = y10.b_2.a(values());
    private final String value;

    PurchaseCheckType(String str) {
        this.value = str;
    }
}
