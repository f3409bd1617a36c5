/*
 * Reads and writes the query's response data, whose single field "result" is handled by
 * TokenDataAdapter. That adapter is wrapped with obj(true), which takes care of the surrounding
 * JSON object for it.
 */
package app.auth.graphql

import app.graphql.auth2.GoogleAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultWrapperAdapter : Adapter<GoogleAuthenticationQuery.Data> {
    /**
     * selectName returns index 0 for "result". Any other return value ends the read loop.
     */
    private val RESPONSE_NAMES = listOf("result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GoogleAuthenticationQuery.Data {
        var result: GoogleAuthenticationQuery.Result? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    result =
                        TokenDataAdapter
                            .obj(true)
                            .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The !! throws when the response had no "result" field, so a missing result makes parsing
        // fail rather than yield empty data.
        return GoogleAuthenticationQuery.Data(
            result = result!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GoogleAuthenticationQuery.Data,
    ) {
        writer.name("result")
        TokenDataAdapter
            .obj(true)
            .toJson(writer, customScalarAdapters, value.result)
    }
}
