/*
 * Serializes a FacebookAuthenticationQuery as GraphQL input by writing its five string values
 * under fixed JSON names in a set order. Reading one back is refused.
 */
package app.registration.graphql

import app.auth2.FacebookAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegistrationInputAdapter : Adapter<FacebookAuthenticationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthenticationQuery {
        // This adapter only writes. Any attempt to parse the type from a response fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: FacebookAuthenticationQuery) {
        // Each value goes through StringAdapter, so each JSON name written must stay paired with
        // the matching property on the next line.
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
