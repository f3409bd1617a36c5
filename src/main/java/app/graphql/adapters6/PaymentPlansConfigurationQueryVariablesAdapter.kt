/*
 * Writes PaymentPlansConfigurationQuery's one variable, region, when its request is serialized;
 * toJson writes a bare name and value, so the caller must already have opened the variables object
 * and closes it afterwards.
 */
package app.graphql.adapters6

import app.subscription.PaymentPlansConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of PaymentPlansConfigurationQuery. They are only sent, never
 * parsed, so fromJson always throws.
 */
object PaymentPlansConfigurationQueryVariablesAdapter : Adapter<PaymentPlansConfigurationQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PaymentPlansConfigurationQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentPlansConfigurationQuery,
  ) {
    writer.name("region")
    // StringAdapter takes a non-null String, so a region of "US" becomes "region":"US" and is
    // never written as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.region)
  }
}
