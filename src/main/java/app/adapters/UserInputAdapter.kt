/*
 * Serializes the mutation's own values as three string entries: username, firstName and lastName.
 * Decoding is not supported, so fromJson always throws.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.user.UserProfileIdentificationUpdateMutation

object UserInputAdapter : Adapter<UserProfileIdentificationUpdateMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileIdentificationUpdateMutation {
      // The mutation type is only ever written out, so a read in output position is reported as an
      // error.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileIdentificationUpdateMutation) {
        // No object is begun here, so the caller must already have opened one before these entries
        // are written.
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
