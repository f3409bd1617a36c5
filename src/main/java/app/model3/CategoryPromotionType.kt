/*
 * Keeps the CategoryPromotion object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class CategoryPromotionType
{
    companion object
    {
        val type = ObjectType.Builder("CategoryPromotion")
            .build()
    }
}
