/*
 * Decodes a user promotional offer whose concrete type is chosen by __typename. fromJson reads
 * only __typename. If it names the UserPromotionalOfferAndroid type, fromJson rewinds and lets
 * PromotionalOfferAdapter read the full object into asUserPromotionalOfferAndroid; other types
 * leave that property null. toJson writes __typename and, for the Android variant, appends that
 * adapter's fields to the same object.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PromotionalOfferWrapperAdapter : Adapter<UserPromotionalOfferFragment> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPromotionalOfferFragment {
        var asUserPromotionalOfferAndroid: UserPromotionalOfferFragment.AsUserPromotionalOfferAndroid? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here with IllegalStateException, before any type decision.
        check(typename != null) { "__typename was not found" }

        // the Android offer fields are only read when the type condition matches
        return if (possibleTypes("UserPromotionalOfferAndroid").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // The loop stopped after __typename, so the reader must go back to the object's start
            // for the variant adapter to see offerId and productId.
            reader.rewind()
            asUserPromotionalOfferAndroid = PromotionalOfferAdapter.fromJson(reader, customScalarAdapters)

            UserPromotionalOfferFragment(
                typename,
                asUserPromotionalOfferAndroid
            )
        } else {
            // For a typename outside the possible types, the result holds just the typename and a
            // null variant.
            UserPromotionalOfferFragment(
                typename,
                asUserPromotionalOfferAndroid
            )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPromotionalOfferFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.asUserPromotionalOfferAndroid != null) PromotionalOfferAdapter.toJson(writer, customScalarAdapters, value.asUserPromotionalOfferAndroid)

    }
}
