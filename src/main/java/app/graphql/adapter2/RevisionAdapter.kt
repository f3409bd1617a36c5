/*
 * Converts PodcastSource to and from a JSON string, writing rawValue and rebuilding the enum with
 * fromRawValue.
 */
package app.graphql.adapter2

import app.model3.PodcastSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RevisionAdapter : Adapter<PodcastSource> {
    /**
     * Emits only the scalar, so a call must follow name() or sit inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastSource) { writer.value(value.rawValue) }

    /**
     * Throws NullPointerException if nextString() yields null; otherwise delegates to fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastSource {
        return PodcastSource.fromRawValue(reader.nextString()!!)
    }
}
