/*
 * Writes the single id variable of VerifySameUserQuery, a string, into a request's variables.
 * Parsing it back is refused: fromJson throws IllegalStateException.
 */
package app.graphql.adapters

import app.api.graphql.VerifySameUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifySameUserVariablesAdapter : Adapter<VerifySameUserQuery> {
    /**
     * It emits a bare name and value, so it works only inside an object the caller has already
     * begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySameUserQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySameUserQuery {
        // This adapter only writes query variables; reading one back from a response always
        // throws.
        throw IllegalStateException("Input type used in output position")
    }
}
