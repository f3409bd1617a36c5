/*
 * Converts the AsOutro fragment, a __typename and a referralLink string, between JSON and its
 * Kotlin class. Both fields go through StringAdapter and both are required.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.AsOutro
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralLinkAdapter : Adapter<AsOutro> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsOutro {
        var __typename: String? = null
        var referralLink: String? = null

        // The loop ends on the -1 that selectName returns once no name from RESPONSE_NAMES is
        // left; every other result is a field position.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> referralLink = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AsOutro(
          __typename = __typename!!,
          referralLink = referralLink!!
        )
    }

    /**
     * Writes only the field names and values; the enclosing braces come from whatever object
     * adapter wraps this one.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsOutro,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("referralLink")
        StringAdapter.toJson(writer, customScalarAdapters, value.referralLink)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "referralLink")
}
