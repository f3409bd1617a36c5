package app.graphql.adapters6

import app.subscription.PaymentPlansConfigurationQuery.Data
import app.subscription.PaymentPlansConfigurationQuery.Results
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object ResultsResponseAdapter : b_2<Data> {
  private val RESULTS_KEY = listOf("results")
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Data {
    var resultsResponseOp: Results? = null
    while (true) {
      when (reader.B1(RESULTS_KEY)) {
        0 -> {
          resultsResponseOp =
            d_2.c(DefaultPaymentPlansAdapter, false).a(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }
    // A response without results throws NullPointerException here instead of producing a partial
    // Data.
    val resultsResponse = resultsResponseOp!!
    return Data(resultsResponse)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Data,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Data,
  ) {
    // This key must stay equal to the entry in RESULTS_KEY used when reading. Change both
    // together.
    writer.C0("results")
    d_2.c(DefaultPaymentPlansAdapter, false).b(
      writer,
      customScalarAdapters,
      value.results,
    )
  }
}
