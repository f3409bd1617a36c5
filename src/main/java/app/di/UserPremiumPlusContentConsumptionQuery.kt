package app.di

import api.selections.UserPremiumPlusContentConsumptionQuerySelections
import app.graphql.adapters3.ConsumptionAdapter
import app.model3.QueryType
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

/**
 * No variables, so every instance is equal and hashes the same.
 */
class UserPremiumPlusContentConsumptionQuery : q0_2<UserPremiumPlusContentConsumptionQuery.Data> {

  companion object {
    val document: String = "query UserPremiumPlusContentConsumptionQuery { consumption: userPremiumPlusContentConsumption { leftConsume consumed } }"
  }

  override fun id(): String = "dc59e73176062e246fd66c38ce0c4223277a7123f1300b73f13126c28fd41c23"

  override fun a(): b_2<Data> = d_2.d(ConsumptionAdapter)

  /**
   * Left empty because the document declares no variables.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2): Unit {
  }

  override fun name(): String = "UserPremiumPlusContentConsumptionQuery"

  override fun c(): String = document

  override fun d(): n_2 = n_2.a_2("data", QueryType.type).e(UserPremiumPlusContentConsumptionQuerySelections.selections()).c()

  /**
   * Matches the exact runtime class, so a subclass instance is never equal.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == UserPremiumPlusContentConsumptionQuery::class.java

  override fun hashCode(): Int = UserPremiumPlusContentConsumptionQuery::class.hashCode()

  data class Data(val consumption: Consumption) : q0_2.a_2

  /**
   * Both counts are Doubles, so fractional values are kept.
   */
  data class Consumption(val leftConsume: Double, val consumed: Double)
}
