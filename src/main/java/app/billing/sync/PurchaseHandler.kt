package app.billing.sync

/**
 * Acts on a content-cards manager once it is built, as removing payment cards after a purchase.
 */
interface PurchaseHandler {
    fun attach(manager: ContentCardsManager)
}
