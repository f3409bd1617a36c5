/*
 * Converts the premium plan variant, AsUserSubscriptionPlanPremium, to and from JSON. fromJson
 * reads twelve keys in one pass; paymentPeriod and type go through SourceAdapter and
 * PayloadAdapter into PaymentPeriodType and PaymentPlanType values. It then builds the object and
 * fails on any required key that never appeared. SubscriptionPlanAdapter rewinds the reader and
 * calls fromJson when the typename matches. It also calls writeValue directly to merge these
 * fields into its own object.
 */
package app.graphql.adapters5

import app.graphql.adapter2.PayloadAdapter
import app.graphql.adapter2.SourceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model3.PaymentPeriodType
import app.model3.PaymentPlanType
import app.graphql.adapters5.UserSubscriptionPlanFragment.AsUserSubscriptionPlanPremium
import app.graphql.write

/**
 * Keeps no state between calls; each fromJson works only with its own local variables.
 */
object PremiumSubscriptionPlanAdapter : Adapter<AsUserSubscriptionPlanPremium> {
  /**
   * __typename sits at index 0 and is read like any other field, because after a rewind this
   * adapter receives the whole object from its start.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "description", "cancelled",
      "startedDatetime", "subscriptionId", "nextBilling", "isPlus", "productId", "paymentPeriod",
      "provider", "type", "freeTrial")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AsUserSubscriptionPlanPremium {
    // Eight of these twelve values are required and checked with !! at the end. Only description,
    // subscriptionId, productId and provider may stay null.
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
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cancelled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // startedDatetime and nextBilling are kept as plain required strings; no date parsing
        // happens here.
        3 -> startedDatetime = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> subscriptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> nextBilling = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> isPlus = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The enum-typed fields are decoded by the imported SourceAdapter and PayloadAdapter
        // rather than by a built-in scalar adapter.
        8 -> paymentPeriod = SourceAdapter.fromJson(reader, customScalarAdapters)
        9 -> provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> type = PayloadAdapter.fromJson(reader, customScalarAdapters)
        11 -> freeTrial = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, a payload that has cancelled but no freeTrial key leaves freeTrial null, so
    // freeTrial!! throws NullPointerException here.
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
   * Emits only the twelve name/value pairs, with no object braces. That is what lets
   * SubscriptionPlanAdapter call it to add these fields to the object it is already writing.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AsUserSubscriptionPlanPremium,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("cancelled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
    writer.name("startedDatetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startedDatetime)
    writer.name("subscriptionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
    writer.name("nextBilling")
    StringAdapter.toJson(writer, customScalarAdapters, value.nextBilling)
    writer.name("isPlus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlus)
    writer.name("productId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("paymentPeriod")
    // The enum values are written through the imported write helper on SourceAdapter and
    // PayloadAdapter, while reading uses their fromJson.
    SourceAdapter.write(writer, customScalarAdapters, value.paymentPeriod)
    writer.name("provider")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("type")
    PayloadAdapter.write(writer, customScalarAdapters, value.type)
    writer.name("freeTrial")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.freeTrial)
  }

  const val VERSION: Int = 8
}
