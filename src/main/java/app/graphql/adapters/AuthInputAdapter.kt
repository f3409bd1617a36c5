/*
 * Serializes the variables of RefreshLegacyAuthorizationQuery into a JSON input object and
 * supports writing only. toJson hands off to write, which emits the optional locale and then the
 * required authorization string. Reading the type back through fromJson is unsupported and throws.
 */
package app.graphql.adapters

import app.api.graphql.RefreshLegacyAuthorizationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object AuthInputAdapter : Adapter<RefreshLegacyAuthorizationQuery> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshLegacyAuthorizationQuery) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshLegacyAuthorizationQuery {
        // Any attempt to parse this type from a response fails here, so it must only be used to
        // write request variables.
        throw IllegalStateException("Input type used in output position")
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshLegacyAuthorizationQuery) {
        // An absent locale is left out of the input object entirely
        if (value.locale is Optional.Present) {
            writer.name("locale")
            // present() wraps the nullable adapter so it accepts the Optional and writes the value
            // inside it, which may be JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
        }
        writer.name("authorization")
        StringAdapter.toJson(writer, customScalarAdapters, value.authorization)
    }
}
