/*
 * User actions on the header's secondary action: a click that carries its category, or a
 * dismissal.
 */
package app.graphql.schema

sealed interface HomeFeedSecondaryAction : GraphQlType {
    data class SecondaryActionClicked(val actionType: OfferCategory) : HomeFeedSecondaryAction
    object SecondaryActionDismissed : HomeFeedSecondaryAction
}
