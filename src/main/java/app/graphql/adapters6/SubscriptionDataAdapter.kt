/*
 * Writes VerifySubscriptionPurchaseQuery's two variables into a variables object the caller has
 * already opened and will close, as a name followed by its value for each.
 */
package app.graphql.adapters6

import app.subscription.VerifySubscriptionPurchaseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of VerifySubscriptionPurchaseQuery. They are only sent, never
 * parsed, so fromJson always throws.
 */
object SubscriptionDataAdapter : Adapter<VerifySubscriptionPurchaseQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): VerifySubscriptionPurchaseQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VerifySubscriptionPurchaseQuery,
  ) {
    // purchaseToken is written before productId; both go through StringAdapter, which takes only
    // non-null strings, so each key always carries a JSON string.
    writer.name("purchaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseToken)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
