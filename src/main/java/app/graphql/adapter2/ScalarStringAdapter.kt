/*
 * Converts ConsentRecordType to and from a single JSON string through rawValue and fromRawValue.
 */
package app.graphql.adapter2

import app.model3.ConsentRecordType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScalarStringAdapter : Adapter<ConsentRecordType> {
    /**
     * The rawValue string is written with no key of its own, so the caller supplies the name first
     * when inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentRecordType) { writer.value(value.rawValue) }

    /**
     * nextString() must not return null here; the !! throws NullPointerException otherwise.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentRecordType {
        return ConsentRecordType.fromRawValue(reader.nextString()!!)
    }
}
