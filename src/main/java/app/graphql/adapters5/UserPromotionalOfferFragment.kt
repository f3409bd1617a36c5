/*
 * Holds fragment data with a typename and an optional Android promotional offer that carries an
 * offer id and a product id.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class UserPromotionalOfferFragment(
  val __typename: String,
  val asUserPromotionalOfferAndroid: AsUserPromotionalOfferAndroid?,
) : Fragment.Data {
  data class AsUserPromotionalOfferAndroid(
    val __typename: String,
    val offerId: String,
    val productId: String,
  )
}
