/*
 * Exposes the UserPromotionalOfferAndroid object type descriptor through a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class UserPromotionalOfferAndroidType
{
    companion object
    {
        val type = ObjectType.Builder("UserPromotionalOfferAndroid")
            .build()
    }
}
