/*
 * Declares the union UserPromotionalOffer, whose three members are the Apple, NotEligible and
 * Android offer types listed below, so any value of this union resolves to one of them.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

public abstract class UserPromotionalOfferType {
  public companion object {
    public val type: UnionType = UnionType(
      name = "UserPromotionalOffer",
      UserPromotionalOfferAppleType.type,
      UserPromotionalOfferNotEligibleType.type,
      UserPromotionalOfferAndroidType.type
    )
  }
}
