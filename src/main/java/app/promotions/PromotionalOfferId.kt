/*
 * Product id and offer id pair; its shared empty instance means no offer.
 */
package app.promotions

data class PromotionalOfferId(
    val productId: String,
    val offerId: String
) {
    companion object {
        fun empty(): PromotionalOfferId {
            return EMPTY
        }

        private val EMPTY = PromotionalOfferId("", "")
    }
}
