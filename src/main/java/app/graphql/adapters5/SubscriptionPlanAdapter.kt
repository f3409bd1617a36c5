/*
 * Decodes a polymorphic subscription plan into a Subscription that holds the typename plus one
 * slot per fragment type. fromJson first scans the object for __typename. Then, for each of the
 * three fragment types whose possibleTypes condition matches that name, it rewinds the reader and
 * hands the whole object to that fragment's adapter; slots for unmatched types stay null.
 * writeValue reverses this by writing __typename and then the fields of every non-null fragment
 * into the same object.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.UserSubscriptionPlanFragment.AsUserSubscriptionPlanFree
import app.graphql.adapters5.UserSubscriptionPlanFragment.AsUserSubscriptionPlanFreeTrail
import app.graphql.adapters5.UserSubscriptionPlanFragment.AsUserSubscriptionPlanPremium
import app.graphql.adapters5.UserSubscriptionPlanFragment.Subscription
import app.graphql.write

/**
 * Adapter for [Subscription]
 */
object SubscriptionPlanAdapter : Adapter<Subscription> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Subscription {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename no fragment can be chosen, so its absence throws IllegalStateException
    // carrying this message.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    // Each matching fragment is read again from the start of the object
    var asUserSubscriptionPlanFreeTrail: AsUserSubscriptionPlanFreeTrail? = null
    // evaluate checks the decoded __typename, together with the operation's variables and adapter
    // context, against the single type named in each call. For example, a __typename of
    // "UserSubscriptionPlanPremium" satisfies only the second check below.
    if (possibleTypes("UserSubscriptionPlanFreeTrail").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // rewind moves the reader back to the start of the object so the fragment adapter sees every
      // key. This depends on a reader that can rewind, such as the buffered one produced by
      // obj(true) in SubscriptionAdapter2.
      reader.rewind()
      asUserSubscriptionPlanFreeTrail = SubscriptionAdapter.fromJson(reader,
          customScalarAdapters)
    }

    var asUserSubscriptionPlanPremium: AsUserSubscriptionPlanPremium? = null
    if (possibleTypes("UserSubscriptionPlanPremium").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      asUserSubscriptionPlanPremium = PremiumSubscriptionPlanAdapter.fromJson(reader,
          customScalarAdapters)
    }

    var asUserSubscriptionPlanFree: AsUserSubscriptionPlanFree? = null
    if (possibleTypes("UserSubscriptionPlanFree").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      asUserSubscriptionPlanFree = AsUserSubscriptionPlanFreeAdapter.fromJson(reader,
          customScalarAdapters)
    }

    return Subscription(__typename = __typename, asUserSubscriptionPlanFreeTrail =
        asUserSubscriptionPlanFreeTrail, asUserSubscriptionPlanPremium =
        asUserSubscriptionPlanPremium, asUserSubscriptionPlanFree = asUserSubscriptionPlanFree)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subscription,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each fragment writer adds its fields to the object that is already open, so a value with
    // several non-null fragments has all their fields merged into one JSON object.
    if (value.asUserSubscriptionPlanFreeTrail != null) {
      SubscriptionAdapter.write(writer, customScalarAdapters,
          value.asUserSubscriptionPlanFreeTrail)
    }
    if (value.asUserSubscriptionPlanPremium != null) {
      PremiumSubscriptionPlanAdapter.writeValue(writer, customScalarAdapters,
          value.asUserSubscriptionPlanPremium)
    }
    if (value.asUserSubscriptionPlanFree != null) {
      AsUserSubscriptionPlanFreeAdapter.write(writer, customScalarAdapters,
          value.asUserSubscriptionPlanFree)
    }
  }

  const val VERSION: Int = 8
}
