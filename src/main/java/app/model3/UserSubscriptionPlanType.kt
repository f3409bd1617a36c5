/*
 * Declares the UserSubscriptionPlan union descriptor, whose three members come from the schema
 * values of the objects it names.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

abstract class UserSubscriptionPlanType
{
    companion object
    {
        val type = UnionType("UserSubscriptionPlan", UserSubscriptionPlanFreeTrailSchema.schema, UserSubscriptionPlanFreeSchema.schema, UserSubscriptionPlanPremiumSchema.schema)
    }
}
