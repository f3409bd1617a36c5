/*
 * Converts ListenPlayerType to and from a JSON string. Both listen batch input adapters use it,
 * wrapped in nullable() and present(), for their playerType field.
 */
package app.graphql.adapter2

import app.model3.ListenPlayerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelCodeAdapter : Adapter<ListenPlayerType> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenPlayerType) { writer.value(value.value) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenPlayerType {
        // nextString()!! rejects a null token with NullPointerException, and any string goes to
        // fromRawValue as is.
        return ListenPlayerType.fromRawValue(reader.nextString()!!)
    }
}
