/*
 * Top-level data adapter of the payment-plans configuration query. It reads the results object
 * through DefaultPaymentPlansAdapter, which in turn reads each plan through ProductOfferAdapter,
 * and write walks the same chain back out. The nested object uses obj(false), so it is streamed
 * without buffering.
 */
package app.graphql.adapters6

import app.subscription.PaymentPlansConfigurationQuery.Data
import app.subscription.PaymentPlansConfigurationQuery.Results
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResultsResponseAdapter : Adapter<Data> {
  /**
   * Holds the single key that selectName matches, with results at index 0.
   */
  private val RESULTS_KEY = listOf("results")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var resultsResponseOp: Results? = null
    while (true) {
      when (reader.selectName(RESULTS_KEY)) {
        0 -> {
          resultsResponseOp =
            DefaultPaymentPlansAdapter.obj(false).fromJson(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }
    // Throws NullPointerException when no results key was read, so a Data is never built without
    // results.
    val resultsResponse = resultsResponseOp!!
    return Data(resultsResponse)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("results")
    DefaultPaymentPlansAdapter.obj(false).toJson(
      writer,
      customScalarAdapters,
      value.results,
    )
  }
}
