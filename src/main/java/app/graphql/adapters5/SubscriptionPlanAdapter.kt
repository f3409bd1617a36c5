package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.PossibleTypes

/**
 * Adapter for [Subscription]
 */
object SubscriptionPlanAdapter : Adapter<Subscription> {
  /**
   * The first pass looks only at __typename. Fragment fields are left for the per-type adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Subscription {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No type condition can be tested without __typename. A missing key fails with
    // IllegalStateException "__typename was not found".
    checkNotNull(__typename) {
      "__typename was not found"
    }
    // Each matching fragment is read again from the start of the object
    var asUserSubscriptionPlanFreeTrail: AsUserSubscriptionPlanFreeTrail? = null
    // Each type condition is tested independently. If several match, several fragments are filled,
    // and non-matching ones stay null.
    if (PossibleTypes.matches(PossibleTypes.typeCondition("UserSubscriptionPlanFreeTrail"),
        customScalarAdapters.schema.types, __typename, customScalarAdapters.schema, null)) {
      // This is needed before every fragment read, not only the first, because each fromJson call
      // consumes the object.
      reader.rewind()
      asUserSubscriptionPlanFreeTrail = SubscriptionAdapter.fromJson(reader,
          customScalarAdapters)
    }

    var asUserSubscriptionPlanPremium: AsUserSubscriptionPlanPremium? = null
    if (PossibleTypes.matches(PossibleTypes.typeCondition("UserSubscriptionPlanPremium"),
        customScalarAdapters.schema.types, __typename, customScalarAdapters.schema, null)) {
      reader.rewind()
      asUserSubscriptionPlanPremium = PremiumSubscriptionPlanAdapter.fromJson(reader,
          customScalarAdapters)
    }

    var asUserSubscriptionPlanFree: AsUserSubscriptionPlanFree? = null
    if (PossibleTypes.matches(PossibleTypes.typeCondition("UserSubscriptionPlanFree"),
        customScalarAdapters.schema.types, __typename, customScalarAdapters.schema, null)) {
      reader.rewind()
      asUserSubscriptionPlanFree = AsUserSubscriptionPlanFreeAdapter.fromJson(reader,
          customScalarAdapters)
    }

    // An unrecognised __typename still succeeds, with all three fragments null.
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
    // __typename comes first. Each non-null fragment then adds its fields to this same object,
    // with no nesting.
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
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
