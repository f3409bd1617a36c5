/*
 * Maps PodcastEpisodeListenToAction to and from one JSON string through rawValue and fromRawValue.
 * EpisodeProgressInputAdapter writes its toAction field with it.
 */
package app.graphql.adapter2

import app.model3.PodcastEpisodeListenToAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionKindAdapter : Adapter<PodcastEpisodeListenToAction> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeListenToAction) { writer.value(value.rawValue) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeListenToAction {
        // A null string token fails at !! with NullPointerException instead of reaching
        // fromRawValue.
        return PodcastEpisodeListenToAction.fromRawValue(reader.nextString()!!)
    }
}
