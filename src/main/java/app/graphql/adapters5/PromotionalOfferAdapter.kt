/*
 * Reads and writes the Android variant of a user promotional offer: __typename, offerId and
 * productId, all required strings. PromotionalOfferWrapperAdapter calls it after rewinding, so
 * fromJson sees the whole offer object, including the __typename the wrapper already read.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromotionalOfferAdapter : Adapter<UserPromotionalOfferFragment.AsUserPromotionalOfferAndroid> {
    private val FIELD_NAMES = listOf("__typename", "offerId", "productId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPromotionalOfferFragment.AsUserPromotionalOfferAndroid {
        var typename: String? = null
        var offerId: String? = null
        var productId: String? = null

        while (true) {
            // selectName does not return names outside FIELD_NAMES, so fields of other offer
            // variants in the same object do not disturb the three vars.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An offer lacking offerId or productId makes the !! here throw instead of producing a
        // partial offer.
        return UserPromotionalOfferFragment.AsUserPromotionalOfferAndroid(
            typename!!,
            offerId!!,
            productId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPromotionalOfferFragment.AsUserPromotionalOfferAndroid) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("offerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    }
}
