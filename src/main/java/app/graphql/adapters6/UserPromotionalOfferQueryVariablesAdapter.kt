/*
 * Writes UserPromotionalOfferQuery's variables into a variables object the caller has already
 * opened; only isV5 is written, as a name then its value.
 */
package app.graphql.adapters6

import app.subscription.UserPromotionalOfferQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of UserPromotionalOfferQuery. They are only sent, never
 * parsed, so fromJson always throws.
 */
object UserPromotionalOfferQueryVariablesAdapter : Adapter<UserPromotionalOfferQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserPromotionalOfferQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPromotionalOfferQuery,
  ) {
    // BooleanAdapter takes a non-null Boolean, so the key always gets a bare literal, for example
    // "isV5":true, never null.
    writer.name("isV5")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isV5)
  }
}
