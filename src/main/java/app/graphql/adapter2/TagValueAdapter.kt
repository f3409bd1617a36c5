/*
 * Converts ContentAccessLevel to and from a single JSON string through rawValue and fromRawValue.
 */
package app.graphql.adapter2

import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagValueAdapter : Adapter<ContentAccessLevel> {
    /**
     * Emits the rawValue as a bare scalar, so the writer must already be at a value position, such
     * as after name().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentAccessLevel) { writer.value(value.rawValue) }

    /**
     * nextString() must return a string; a null stops here with NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentAccessLevel {
        return ContentAccessLevel.fromRawValue(reader.nextString()!!)
    }
}
