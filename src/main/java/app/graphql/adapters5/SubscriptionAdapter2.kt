package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object SubscriptionAdapter2 : Adapter<UserSubscriptionPlanFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("subscription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSubscriptionPlanFragment {
    var subscription: Subscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // subscription may be null. A non-null object goes to SubscriptionPlanAdapter, which
        // chooses fragments by __typename.
        0 ->
            subscription=
            Adapters.nullable(Adapters.elements(SubscriptionPlanAdapter,
            true)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // An absent subscription key gives the same result as an explicit JSON null.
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
    // Writes either null or one object holding __typename plus the matched fragment fields.
    Adapters.nullable(Adapters.elements(SubscriptionPlanAdapter,
        true)).toJson(writer, customScalarAdapters, value.subscription)
  }

  const val VERSION: Int = 8
}
