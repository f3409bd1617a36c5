package app.graphql.adapters6

import app.subscription.PaymentPlansConfigurationQuery.DefaultPaymentPlan
import app.subscription.PaymentPlansConfigurationQuery.Results
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object DefaultPaymentPlansAdapter : b_2<Results> {
  private val FIELD_NAMES =
    listOf(
      "defaultPaymentPlans",
    )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Results {
    // This stays null until defaultPaymentPlans is seen. An object without that field throws at
    // the !! below.
    var resultsOp: List<DefaultPaymentPlan>? = null
    while (true) {
      when (reader.B1(FIELD_NAMES)) {
        0 -> {
          // Every list element goes through ProductOfferAdapter, so one plan that lacks a required
          // field fails the whole list.
          resultsOp =
            d_2.a(
              d_2.c(
                ProductOfferAdapter,
                false,
              ),
            ).a(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    return Results(
      defaultPaymentPlans = resultsOp!!,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Results,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Results,
  ) {
    writer.C0("defaultPaymentPlans")
    // This uses the same element adapter as reading, so written plans carry the
    // ProductOfferAdapter field set.
    d_2.a(
      d_2.c(
        ProductOfferAdapter,
        false,
      ),
    ).d(
      writer,
      customScalarAdapters,
      value.defaultPaymentPlans,
    )
  }
}
