/*
 * Converts the top-level Data of VerifySameUserQuery, whose only field is "result". That nested
 * object is delegated to IsSameUserAdapter wrapped by obj(), which handles entering and leaving
 * the inner JSON object.
 */
package app.graphql.adapters

import app.api.graphql.VerifySameUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResultAdapter2 : Adapter<VerifySameUserQuery.Data> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "result"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySameUserQuery.Data) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySameUserQuery.Data {
        var result: VerifySameUserQuery.Result? = null
        while(true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() makes the reader step into the nested object before IsSameUserAdapter
                // reads its fields, and step out afterwards.
                0 -> result = IsSameUserAdapter.obj().fromJson(reader, customScalarAdapters)
                else ->
                    return VerifySameUserQuery.Data(result = result!!)
            }
        }
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySameUserQuery.Data) {
        writer.name("result")
        IsSameUserAdapter.obj().toJson(writer, customScalarAdapters, value.result)
    }
}
