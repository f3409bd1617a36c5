/*
 * Reads and writes the top-level data object of AudiobookCommentsQuery, where result may be null;
 * a present object goes to TypenameNodeAdapter.
 */
package app.graphql.adapter

import queries.AudiobookCommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResultEnvelopeAdapter : Adapter<AudiobookCommentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookCommentsQuery.Data {
        var _result: AudiobookCommentsQuery.Result? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so TypenameNodeAdapter can rewind it for its
                // fragment reads. nullable() turns a JSON null into a null result without calling
                // the inner adapter.
                0 -> _result = TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is used here, so a missing or null "result" yields Data(result = null).
        return AudiobookCommentsQuery.Data(
            result = _result,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookCommentsQuery.Data) {
        writer.name("result")
        TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    }

    private val RESPONSE_NAMES = listOf("result")
}
