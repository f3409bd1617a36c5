/*
 * Converts PodcastEpisodeListenFromAction to and from one JSON string. toJson emits the enum's
 * value property, and fromJson passes the next string token to fromRawValue.
 * EpisodeProgressInputAdapter uses it for fromAction.
 */
package app.graphql.adapter2

import app.model3.PodcastEpisodeListenFromAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionCodeAdapter : Adapter<PodcastEpisodeListenFromAction> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeListenFromAction) { writer.value(value.value) }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeListenFromAction {
        // The !! turns a null token into a NullPointerException before fromRawValue is reached.
        return PodcastEpisodeListenFromAction.fromRawValue(reader.nextString()!!)
    }
}
