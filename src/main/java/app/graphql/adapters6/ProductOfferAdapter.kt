/*
 * Maps one default payment plan between JSON and DefaultPaymentPlan, matching keys by their
 * position in FIELD_NAMES and passing each value to a scalar or identifier adapter. fromJson fills
 * one local per key until selectName yields an index with no branch, then builds the plan. write
 * emits the five keys in the fixed FIELD_NAMES order. The object braces around them are not
 * written here, so callers reach this adapter through obj(), as DefaultPaymentPlansAdapter does.
 */
package app.graphql.adapters6

import app.graphql.adapter2.IdentifierAdapter
import app.graphql.adapter2.ItemIdentifierAdapter
import app.model3.AndroidPaymentPeriod
import app.model3.AndroidPaymentPlanTier
import app.subscription.PaymentPlansConfigurationQuery.DefaultPaymentPlan
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.write

object ProductOfferAdapter : Adapter<DefaultPaymentPlan> {
  /**
   * The branch numbers in fromJson follow this order: productId is 0 and type is 4. Reordering or
   * inserting names means renumbering those branches.
   */
  private val FIELD_NAMES =
    listOf(
      "productId",
      "defaultOfferId",
      "devEligibleOffers",
      "group",
      "type",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DefaultPaymentPlan {
    var productId: String? = null
    var defaultOfferId: String? = null
    var devEligibleOffers: List<String>? = null
    var group: AndroidPaymentPlanTier? = null
    var type: AndroidPaymentPeriod? = null
    while (true) {
      // Keys can arrive in any order. A duplicated key keeps its last value, and any index not
      // handled below stops the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          productId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          defaultOfferId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // Only this field accepts JSON null, through nullable(). A non-null value is read as an
          // array of strings, one element at a time.
          devEligibleOffers =
            StringAdapter.list().nullable().fromJson(
              reader,
              customScalarAdapters,
            )
        }
        3 -> {
          group =
            IdentifierAdapter.fromJson(
              reader,
              customScalarAdapters,
            )
        }
        4 -> {
          type =
            ItemIdentifierAdapter.fromJson(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    // productId, defaultOfferId, group and type must all have been read, or the !! throws
    // NullPointerException. Only devEligibleOffers may stay null, whether its key is absent or its
    // value is an explicit null.
    return DefaultPaymentPlan(
      productId = productId!!,
      defaultOfferId = defaultOfferId!!,
      devEligibleOffers = devEligibleOffers,
      group = group!!,
      type = type!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DefaultPaymentPlan,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DefaultPaymentPlan,
  ) {
    writer.name("productId")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.productId,
    )
    writer.name("defaultOfferId")
    StringAdapter.toJson(
      writer,
      customScalarAdapters,
      value.defaultOfferId,
    )
    // A null devEligibleOffers is written as an explicit JSON null rather than left out, so this
    // key is present in every output.
    writer.name("devEligibleOffers")
    StringAdapter.list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.devEligibleOffers,
    )
    writer.name("group")
    IdentifierAdapter.write(
      writer,
      customScalarAdapters,
      value.group,
    )
    writer.name("type")
    ItemIdentifierAdapter.write(
      writer,
      customScalarAdapters,
      value.type,
    )
  }
}
