/*
 * Apollo query without variables that fetches how much premium plus content the user has consumed
 * and how much is left. ConsumptionAdapter parses the response into Data and Consumption, and
 * Consumption exposes both amounts under a second pair of names.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.UserPremiumPlusContentConsumptionQuerySelections
import app.graphql.adapters3.ConsumptionAdapter

class UserPremiumPlusContentConsumptionQuery : Query<UserPremiumPlusContentConsumptionQuery.Data> {

  companion object {
    val document: String = "query UserPremiumPlusContentConsumptionQuery { consumption: userPremiumPlusContentConsumption { leftConsume consumed } }"
  }

  override fun id(): String = "dc59e73176062e246fd66c38ce0c4223277a7123f1300b73f13126c28fd41c23"

  override fun adapter(): Adapter<Data> = ConsumptionAdapter.obj()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun name(): String = "UserPremiumPlusContentConsumptionQuery"

  override fun document(): String = document

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query).selections(UserPremiumPlusContentConsumptionQuerySelections.selections()).build()

  /**
   * Every instance is equal to every other and shares one hash code, since the query carries no
   * state, so any two instances count as the same request wherever queries are compared or hashed.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == UserPremiumPlusContentConsumptionQuery::class.java

  override fun hashCode(): Int = UserPremiumPlusContentConsumptionQuery::class.hashCode()

  data class Data(val consumption: Consumption) : Query.Data

  data class Consumption(val leftConsume: Double, val consumed: Double)
  {
    /** The seconds still left, which the limiter stores as its remaining time. */
    val consumptionLimit: Double get() = leftConsume
    /**
     * Returns the same value as consumed.
     */
    val currentConsumption: Double get() = consumed
  }
}
