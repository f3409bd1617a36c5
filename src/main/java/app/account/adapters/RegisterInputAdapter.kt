/*
 * Serializes the variables of EmailRegistrationMutation as six string fields, each written by
 * StringAdapter under a fixed name and in a fixed order. The adapter works only in the write
 * direction, because fromJson always throws IllegalStateException.
 */
package app.account.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.auth.EmailRegistrationMutation

object RegisterInputAdapter : Adapter<EmailRegistrationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmailRegistrationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailRegistrationMutation,
  ) {
    // No beginObject or endObject is called here, so the caller must already have opened the JSON
    // object these fields go into. StringAdapter takes non-null strings, so every property must
    // hold a value.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("preregisterId")
    StringAdapter.toJson(writer, customScalarAdapters, value.preregisterId)
    writer.name("currentCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentCountry)
  }
}
