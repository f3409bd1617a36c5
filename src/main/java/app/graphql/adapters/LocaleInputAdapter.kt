/*
 * Serializes the three string variables of PreregisterQuery (locale, countryCode and
 * currentCountryCode) as name-value pairs for a request. Reading them back is not supported, so
 * fromJson throws.
 */
package app.graphql.adapters

import app.api.graphql.PreregisterQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleInputAdapter : Adapter<PreregisterQuery> {
    /**
     * No braces are written, so the caller must already have opened the variables object. Each
     * value goes through StringAdapter, so all three are non-null strings, written in fixed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreregisterQuery) {
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("currentCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentCountryCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreregisterQuery {
        // This adapter only writes query variables; reading one back from a response always
        // throws.
        throw IllegalStateException("Input type used in output position")
    }
}
