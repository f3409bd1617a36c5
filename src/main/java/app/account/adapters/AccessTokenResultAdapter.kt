/*
 * Converts the data payload of EmailRegistrationMutation between JSON and its Data object. The one
 * "accessToken" field is delegated to ResultAdapter wrapped by obj(true). The read loop keeps
 * taking fields while selectName returns 0, and the write side emits the name and then hands the
 * value over.
 */
package app.account.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.auth.EmailRegistrationMutation

object AccessTokenResultAdapter : Adapter<EmailRegistrationMutation.Data> {
  private val KEYS = listOf("accessToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmailRegistrationMutation.Data {
    var _accessToken0: EmailRegistrationMutation.AccessToken? = null
    while(true) {
      when (reader.selectName(KEYS)) {
        // Reading and writing both use the same ResultAdapter.obj(true) wrapping, so the two
        // directions stay symmetric.
        0 -> _accessToken0 = ResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop ended before any "accessToken" key was seen, the !! throws a
    // NullPointerException, so a payload lacking the token never produces a Data object.
    return EmailRegistrationMutation.Data(
      accessToken = _accessToken0!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmailRegistrationMutation.Data,
  ) {
    writer.name("accessToken")
    ResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.accessToken)
  }
}
