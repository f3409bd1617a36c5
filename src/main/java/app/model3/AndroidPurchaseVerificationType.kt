/*
 * Exposes the AndroidPurchaseVerification object type descriptor through a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class AndroidPurchaseVerificationType
{
    companion object
    {
        val type = ObjectType.Builder("AndroidPurchaseVerification")
            .build()
    }
}
