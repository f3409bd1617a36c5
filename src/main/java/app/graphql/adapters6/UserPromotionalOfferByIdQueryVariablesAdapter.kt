/*
 * Writes UserPromotionalOfferByIdQuery's variables, offerId then isV5, into the variables object
 * the caller has opened; each writer.name call must be followed by exactly one value before the
 * next name.
 */
package app.graphql.adapters6

import app.subscription.UserPromotionalOfferByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of UserPromotionalOfferByIdQuery. They are only sent, never
 * parsed, so fromJson always throws.
 */
object UserPromotionalOfferByIdQueryVariablesAdapter : Adapter<UserPromotionalOfferByIdQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserPromotionalOfferByIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPromotionalOfferByIdQuery,
  ) {
    writer.name("offerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
    // BooleanAdapter writes a JSON true or false literal, not a string, so a false isV5 appears as
    // "isV5":false next to the quoted offerId.
    writer.name("isV5")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isV5)
  }
}
