package app.graphql.adapters5

import app.graphql.adapter2.PayloadAdapter
import app.graphql.adapter2.SourceAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.model3.PaymentPeriodType
import app.model3.PaymentPlanType

/**
 * Reads and writes the fields of a plan whose type is UserSubscriptionPlanPremium.
 * SubscriptionPlanAdapter calls it once __typename matches that type.
 */
object PremiumSubscriptionPlanAdapter : Adapter<AsUserSubscriptionPlanPremium> {
  /**
   * Each name's position here is its branch number in fromJson. Reordering or inserting a name
   * must be matched by the when branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "description", "cancelled",
      "startedDatetime", "subscriptionId", "nextBilling", "isPlus", "productId", "paymentPeriod",
      "provider", "type", "freeTrial")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AsUserSubscriptionPlanPremium {
    // Every field starts null, so a key missing from the JSON is still null when the object is
    // built.
    var __typename: String? = null
    var description: String? = null
    var cancelled: Boolean? = null
    var startedDatetime: String? = null
    var subscriptionId: String? = null
    var nextBilling: String? = null
    var isPlus: Boolean? = null
    var productId: String? = null
    var paymentPeriod: PaymentPeriodType? = null
    var provider: String? = null
    var type: PaymentPlanType? = null
    var freeTrial: Boolean? = null
    // Keys may arrive in any order. Any index outside RESPONSE_NAMES ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> description = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        2 -> cancelled = Adapters.boolean.fromJson(reader, customScalarAdapters)
        3 -> startedDatetime = Adapters.string.fromJson(reader, customScalarAdapters)
        4 -> subscriptionId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        5 -> nextBilling = Adapters.string.fromJson(reader, customScalarAdapters)
        6 -> isPlus = Adapters.boolean.fromJson(reader, customScalarAdapters)
        7 -> productId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        8 -> paymentPeriod = SourceAdapter.fromJson(reader, customScalarAdapters)
        9 -> provider = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        10 -> type = PayloadAdapter.fromJson(reader, customScalarAdapters)
        11 -> freeTrial = Adapters.boolean.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A required field that never appeared throws NullPointerException here. Only description,
    // subscriptionId, productId and provider may stay null.
    return AsUserSubscriptionPlanPremium(__typename = __typename!!, description = description,
        cancelled = cancelled!!, startedDatetime = startedDatetime!!, subscriptionId =
        subscriptionId, nextBilling = nextBilling!!, isPlus = isPlus!!, productId = productId,
        paymentPeriod = paymentPeriod!!, provider = provider, type = type!!, freeTrial =
        freeTrial!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AsUserSubscriptionPlanPremium,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes only name/value pairs into an object the caller has already opened. This lets
   * SubscriptionPlanAdapter merge these fields into its own object.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AsUserSubscriptionPlanPremium,
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.description)
    writer.name("cancelled")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.cancelled)
    writer.name("startedDatetime")
    Adapters.string.toJson(writer, customScalarAdapters, value.startedDatetime)
    writer.name("subscriptionId")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.subscriptionId)
    writer.name("nextBilling")
    Adapters.string.toJson(writer, customScalarAdapters, value.nextBilling)
    writer.name("isPlus")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.isPlus)
    writer.name("productId")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.productId)
    writer.name("paymentPeriod")
    SourceAdapter.write(writer, customScalarAdapters, value.paymentPeriod)
    writer.name("provider")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.provider)
    writer.name("type")
    PayloadAdapter.write(writer, customScalarAdapters, value.type)
    writer.name("freeTrial")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.freeTrial)
  }

  const val VERSION: Int = 8
}
