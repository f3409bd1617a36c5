/*
 * Converts the result object of VerifySameUserQuery, which has the single boolean field
 * isSameUser, between JSON and VerifySameUserQuery.Result. ResultAdapter2 reaches it through obj()
 * for the nested "result" object.
 */
package app.graphql.adapters

import app.api.graphql.VerifySameUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsSameUserAdapter : Adapter<VerifySameUserQuery.Result> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "isSameUser"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySameUserQuery.Result) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySameUserQuery.Result {
        var isSameUser: Boolean? = null
        while(true) {
            // Index 0 is "isSameUser"; any other return value ends the loop, and with it the
            // object's fields.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> isSameUser = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If isSameUser never appeared, the !! throws a NullPointerException, so a response
        // without the field fails to parse instead of producing a default value.
        return VerifySameUserQuery.Result(
        		isSameUser = isSameUser!!
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySameUserQuery.Result) {
        writer.name("isSameUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSameUser)
    }
}
