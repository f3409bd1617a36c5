package app.graphql.adapters6

import app.graphql.adapter2.IdentifierAdapter
import app.graphql.adapter2.ItemIdentifierAdapter
import app.model3.AndroidPaymentPeriod
import app.model3.AndroidPaymentPlanTier
import app.subscription.PaymentPlansConfigurationQuery.DefaultPaymentPlan
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ProductOfferAdapter : b_2<DefaultPaymentPlan> {
  /**
   * The branch numbers in a() follow this order: productId is 0 and type is 4. Reordering or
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

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): DefaultPaymentPlan {
    var productId: String? = null
    var defaultOfferId: String? = null
    var devEligibleOffers: List<String>? = null
    var group: AndroidPaymentPlanTier? = null
    var type: AndroidPaymentPeriod? = null
    while (true) {
      when (reader.B1(FIELD_NAMES)) {
        0 -> {
          productId = d_2.a.a(reader, customScalarAdapters)
        }
        1 -> {
          defaultOfferId = d_2.a.a(reader, customScalarAdapters)
        }
        2 -> {
          devEligibleOffers =
            d_2.b(
              d_2.a(d_2.a),
            ).a(
              reader,
              customScalarAdapters,
            )
        }
        3 -> {
          group =
            IdentifierAdapter.a(
              reader,
              customScalarAdapters,
            )
        }
        4 -> {
          type =
            ItemIdentifierAdapter.a(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    // devEligibleOffers is the only field that may stay null. Any other field missing from the
    // object throws NullPointerException here.
    return DefaultPaymentPlan(
      productId = productId!!,
      defaultOfferId = defaultOfferId!!,
      devEligibleOffers = devEligibleOffers,
      group = group!!,
      type = type!!,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: DefaultPaymentPlan,
  ) = write(writer, customScalarAdapters, value)

  /**
   * Fields are written under the same names, and in the same order, as FIELD_NAMES.
   */
  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: DefaultPaymentPlan,
  ) {
    writer.C0("productId")
    d_2.a.b(
      writer,
      customScalarAdapters,
      value.productId,
    )
    writer.C0("defaultOfferId")
    d_2.a.b(
      writer,
      customScalarAdapters,
      value.defaultOfferId,
    )
    writer.C0("devEligibleOffers")
    d_2.b(
      d_2.a(d_2.a),
    ).b(
      writer,
      customScalarAdapters,
      value.devEligibleOffers,
    )
    writer.C0("group")
    IdentifierAdapter.write(
      writer,
      customScalarAdapters,
      value.group,
    )
    writer.C0("type")
    ItemIdentifierAdapter.write(
      writer,
      customScalarAdapters,
      value.type,
    )
  }
}
