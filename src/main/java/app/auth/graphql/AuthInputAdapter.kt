/*
 * Writes the five string fields of a GoogleAuthenticationQuery as JSON name/value pairs for an
 * Apollo request. Reading is refused, since the type is only ever sent as input.
 */
package app.auth.graphql

import app.graphql.auth2.GoogleAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthInputAdapter : Adapter<GoogleAuthenticationQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GoogleAuthenticationQuery {
        // Any attempt to parse this type from a response fails at once, so only toJson can be
        // used.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only names and values are written here, with no beginObject or endObject call, so the caller
     * must already have opened the enclosing JSON object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GoogleAuthenticationQuery,
    ) {
        // All five fields go out in this fixed order, each name followed by its value through the
        // same StringAdapter.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("preregisterUserId")
        StringAdapter.toJson(writer, customScalarAdapters, value.preregisterUserId)
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("currentCountryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currentCountryCode)
    }
}
