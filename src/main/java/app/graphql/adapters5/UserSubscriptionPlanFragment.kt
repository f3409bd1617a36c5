/*
 * Holds a user's parsed subscription-plan data as plain data classes that implement Apollo's
 * Fragment.Data.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment
import app.model3.PaymentPeriodType
import app.model3.PaymentPlanType

data class UserSubscriptionPlanFragment(
  val subscription: Subscription?
) : Fragment.Data {
  /**
   * Each as-property holds the fields of one plan type and is nullable, so code reading a
   * subscription checks which one is non-null. __typename names the concrete type.
   */
  data class Subscription(
    val __typename: String,
    val asUserSubscriptionPlanFreeTrail: AsUserSubscriptionPlanFreeTrail?,
    val asUserSubscriptionPlanPremium: AsUserSubscriptionPlanPremium?,
    val asUserSubscriptionPlanFree: AsUserSubscriptionPlanFree?,
  )

  data class AsUserSubscriptionPlanFreeTrail(
    val __typename: String,
    val description: String?,
    val startedDatetime: String,
    val subscriptionId: String?,
    val finished: Boolean,
    val finishesDatetime: String,
    val isPlus: Boolean,

  )

  /**
   * Payment period and plan type use enums from app.model3, while datetimes such as nextBilling
   * stay strings.
   */
  data class AsUserSubscriptionPlanPremium(
    val __typename: String,
    val description: String?,
    val cancelled: Boolean,
      val startedDatetime: String,
      val subscriptionId: String?,
      val nextBilling: String,
      val isPlus: Boolean,
      val productId: String?,
      val paymentPeriod: PaymentPeriodType,
      val provider: String?,
      val type: PaymentPlanType,
      val freeTrial: Boolean,

  )

  data class AsUserSubscriptionPlanFree(
    val __typename: String,
    val startedDatetime: String,
    val freeTrialUsed: Boolean,
  )
}
