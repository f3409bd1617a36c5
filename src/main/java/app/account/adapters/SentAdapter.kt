/*
 * Reads and writes the inner object of the password-reset response, whose only field is the
 * boolean "sent". ResetUserPasswordAdapter calls it through obj(), so that wrapper opens and
 * closes the JSON object and this adapter handles only the field inside it.
 */
package app.account.adapters

import app.auth.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SentAdapter : Adapter<ResetPasswordMutation.ResetUserPassword> {
  private val RESPONSE_NAMES = listOf("sent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.ResetUserPassword {
    var sent: Boolean? = null
    // The loop keeps reading while selectName matches "sent" (index 0) and stops on any other
    // result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sent = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without "sent" leaves the variable null, so the !! throws instead of inventing a
    // false value.
    return ResetPasswordMutation.ResetUserPassword(
      sent = sent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.ResetUserPassword) {
    writer.name("sent")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sent)
  }
}
