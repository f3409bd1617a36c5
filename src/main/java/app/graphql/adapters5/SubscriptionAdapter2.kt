/*
 * Reads and writes UserSubscriptionPlanFragment, whose one optional field, subscription, is
 * delegated to SubscriptionPlanAdapter. The obj(true) wrapper enables buffering of the nested
 * object, which SubscriptionPlanAdapter relies on when it rewinds the reader to parse each
 * matching fragment. nullable() lets a JSON null produce a null subscription.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapters5.UserSubscriptionPlanFragment.Subscription

object SubscriptionAdapter2 : Adapter<UserSubscriptionPlanFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("subscription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSubscriptionPlanFragment {
    var subscription: Subscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            subscription=
            SubscriptionPlanAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Nothing here is checked with !!, so a missing subscription key is accepted and yields null.
    return UserSubscriptionPlanFragment(subscription = subscription)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscriptionPlanFragment,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscriptionPlanFragment,
  ) {
    writer.name("subscription")
    SubscriptionPlanAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
  }

  const val VERSION: Int = 8
}
