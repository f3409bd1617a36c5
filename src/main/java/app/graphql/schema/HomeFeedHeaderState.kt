/*
 * Header state: the secondary action category and an icon flag. Empty means NONE and inactive.
 */
package app.graphql.schema

data class HomeFeedHeaderState(
    val secondaryActionType: OfferCategory,
    val isIconActive: Boolean
) : DetailsProvider {
    companion object {
        val empty = HomeFeedHeaderState(OfferCategory.NONE, false)
    }
}
