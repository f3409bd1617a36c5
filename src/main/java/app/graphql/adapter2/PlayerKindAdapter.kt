/*
 * Converts PodcastEpisodeSorting to and from a bare JSON string, writing rawValue and parsing the
 * string with fromRawValue.
 */
package app.graphql.adapter2

import app.model3.PodcastEpisodeSorting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerKindAdapter : Adapter<PodcastEpisodeSorting> {
    /**
     * Only a scalar is emitted, so the writer must be at a value position, such as just after
     * name().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeSorting) { writer.value(value.rawValue) }

    /**
     * A null nextString() result throws NullPointerException before fromRawValue is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeSorting {
        return PodcastEpisodeSorting.fromRawValue(reader.nextString()!!)
    }
}
