/*
 * Exposes the AndroidPaymentPlan object type descriptor through a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class AndroidPaymentPlanType
{
    companion object
    {
        val type = ObjectType.Builder("AndroidPaymentPlan")
            .build()
    }
}
