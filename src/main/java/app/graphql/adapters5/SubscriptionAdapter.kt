/*
 * Reads and writes the free-trial variant of the user subscription plan fragment. Unlike the
 * polymorphic adapters, it treats __typename as an ordinary field among seven, collected in any
 * order by selectName and then checked for presence. toJson emits the seven keys in list order,
 * using the nullable string adapter for description and subscriptionId.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionAdapter: Adapter<UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail> {

  /**
   * Indices 0 to 6 here are the when branches in fromJson, and __typename can appear at any
   * position.
   */
  private val SUBSCRIPTION_FIELD_NAMES = listOf("__typename", "description", "startedDatetime", "subscriptionId", "finished", "finishesDatetime", "isPlus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail {
    var typename: String? = null
    var description: String? = null
    var startedDatetime: String? = null
    var subscriptionId: String? = null
    var finished: Boolean? = null
    var finishesDatetime: String? = null
    var isPlus: Boolean? = null
    while (true) {
      when (reader.selectName(SUBSCRIPTION_FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // description and subscriptionId use NullableStringAdapter, so a JSON null leaves them
        // null without failing.
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startedDatetime = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> finishesDatetime = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> isPlus = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Five values are asserted with !!, so a missing __typename, startedDatetime, finished,
    // finishesDatetime or isPlus throws NullPointerException; the two nullable ones pass through.
    return UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail(typename!!, description, startedDatetime!!, subscriptionId, finished!!, finishesDatetime!!, isPlus!!)
  }

  /**
   * No object is opened here; the fields are written into whatever object the caller has begun.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("startedDatetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startedDatetime)
    writer.name("subscriptionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    writer.name("finished")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    writer.name("finishesDatetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.finishesDatetime)
    writer.name("isPlus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlus)
  }
}
