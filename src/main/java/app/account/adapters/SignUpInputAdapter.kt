/*
 * Serializes the variables of EmailAuthenticationQuery into a JSON object the caller has already
 * opened. email, password and locale are written as required strings, and preregisterId is written
 * only when present. fromJson always throws IllegalStateException, so this adapter is used only
 * for writing.
 */
package app.account.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.auth.EmailAuthenticationQuery

object SignUpInputAdapter : Adapter<EmailAuthenticationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmailAuthenticationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailAuthenticationQuery,
  ) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    // preregisterId is written only when it is an Optional.Present. Otherwise the key is left out
    // entirely.
    if (value.preregisterId is Optional.Present) {
      writer.name("preregisterId")
      // present() unwraps the Optional.Present and writes its inner value, which may be JSON null.
      // For example, Present(null) writes "preregisterId": null, while Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preregisterId)
    }
  }
}
