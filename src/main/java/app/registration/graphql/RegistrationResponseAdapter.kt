/*
 * Parses and writes the data payload of FacebookAuthenticationQuery. Its only field, result, is
 * handled by RegistrationResultAdapter through an object wrapper created with obj(true).
 */
package app.registration.graphql

import app.auth2.FacebookAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegistrationResponseAdapter : Adapter<FacebookAuthenticationQuery.Data> {
    private val RESULT_NAMES: List<String> = listOf(
        "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FacebookAuthenticationQuery.Data {
        var _result: FacebookAuthenticationQuery.Result? = null
        while (true) {
            // Index 0 is result. Any other return from selectName ends the loop, so no field
            // besides result is read here.
            when (reader.selectName(RESULT_NAMES)) {
                0 -> _result = RegistrationResultAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no result field was read, the non-null assertion throws instead of returning empty
        // data.
        return FacebookAuthenticationQuery.Data(
            result = _result!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthenticationQuery.Data) {
        writer.name("result")
        RegistrationResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.result)
    }
}
