/*
 * Converts the payment-plans results object to and from JSON. fromJson collects the
 * defaultPaymentPlans array by handing each element to ProductOfferAdapter, and write emits that
 * same single field back. Both directions go through ProductOfferAdapter.obj(false).list(), so
 * those wrappers handle the array brackets and each element's object braces.
 */
package app.graphql.adapters6

import app.subscription.PaymentPlansConfigurationQuery.DefaultPaymentPlan
import app.subscription.PaymentPlansConfigurationQuery.Results
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DefaultPaymentPlansAdapter : Adapter<Results> {
  private val FIELD_NAMES =
    listOf(
      "defaultPaymentPlans",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Results {
    var resultsOp: List<DefaultPaymentPlan>? = null
    while (true) {
      // Any index other than 0 ends the loop, and a repeated defaultPaymentPlans key overwrites
      // the earlier list.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          resultsOp =
            ProductOfferAdapter.obj(false).list().fromJson(
              reader,
              customScalarAdapters,
            )
        }
        else -> break
      }
    }

    // A missing defaultPaymentPlans key leaves resultsOp null, so the !! throws
    // NullPointerException. An empty array gives an empty list.
    return Results(
      defaultPaymentPlans = resultsOp!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Results,
  ) = write(writer, customScalarAdapters, value)

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Results,
  ) {
    writer.name("defaultPaymentPlans")
    ProductOfferAdapter.obj(false).list().toJson(
      writer,
      customScalarAdapters,
      value.defaultPaymentPlans,
    )
  }
}
