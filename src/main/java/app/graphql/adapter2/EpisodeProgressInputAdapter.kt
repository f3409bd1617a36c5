/*
 * Serializes a PodcastEpisodeListenBatchInput as the body of a JSON object. It uses the same key
 * order as AudiobookProgressInputAdapter, except that the id key is episodeId and the two action
 * fields use the podcast episode enum adapters. Names and values go straight into an object the
 * caller has already opened. fromJson throws, so this adapter only serves for sending.
 */
package app.graphql.adapter2

import app.model3.PodcastEpisodeListenBatchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EpisodeProgressInputAdapter : Adapter<PodcastEpisodeListenBatchInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeListenBatchInput) {
        writer.name("episodeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
        writer.name("fromAction")
        // ActionCodeAdapter writes the enum's value property, while the toAction adapter below
        // writes rawValue.
        ActionCodeAdapter.toJson(writer,customScalarAdapters,value.fromAction)
        writer.name("fromTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.fromTime)
        writer.name("toAction")
        ActionKindAdapter.toJson(writer,customScalarAdapters,value.toAction)
        writer.name("toTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.toTime)
        writer.name("totalTime")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalTime)
        // Optional fields are written only as Optional.Present; any other value drops both key and value.
        if (value.sessionId is Optional.Present) {
            writer.name("sessionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionId)
        }
        if (value.clientDatetime is Optional.Present) {
            writer.name("clientDatetime")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientDatetime)
        }
        if (value.playerType is Optional.Present) {
            writer.name("playerType")
            // nullable() inside present() lets a present null player type be sent as JSON null,
            // while an absent one writes nothing.
            LabelCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.playerType)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeListenBatchInput {
        // Reading this type back from JSON is rejected with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }
}
