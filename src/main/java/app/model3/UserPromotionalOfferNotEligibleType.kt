/*
 * Exposes the UserPromotionalOfferNotEligible object type descriptor through a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class UserPromotionalOfferNotEligibleType
{
    companion object
    {
        val type = ObjectType.Builder("UserPromotionalOfferNotEligible")
            .build()
    }
}
