/*
 * Exposes the UserPromotionalOfferApple object type descriptor through a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class UserPromotionalOfferAppleType
{
    companion object
    {
        val type = ObjectType.Builder("UserPromotionalOfferApple")
            .build()
    }
}
