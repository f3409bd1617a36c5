/*
 * Decodes and encodes the response data of a password-reset mutation. The "resetUserPassword" key
 * is read here, and its object value is handed to SentAdapter through obj(), so the nested braces
 * are consumed by that wrapper. Encoding mirrors this: the key is written, then the value is
 * delegated the same way.
 */
package app.account.adapters

import app.auth.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResetUserPasswordAdapter : Adapter<ResetPasswordMutation.Data> {
  private val RESPONSE_NAMES = listOf("resetUserPassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
    var resetUserPassword: ResetPasswordMutation.ResetUserPassword? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> resetUserPassword = SentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, resetUserPassword is still null and the !! throws, so a response
    // without it fails to decode.
    return ResetPasswordMutation.Data(
      resetUserPassword = resetUserPassword!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
    writer.name("resetUserPassword")
    SentAdapter.obj().toJson(writer, customScalarAdapters, value.resetUserPassword)
  }
}
