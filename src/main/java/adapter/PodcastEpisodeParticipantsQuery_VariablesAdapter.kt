/*
 * Writes the podcastId and episodeId variables of PodcastEpisodeParticipantsQuery as JSON
 * name/value pairs for a request; any attempt to read them back is refused with an exception.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import queries.PodcastEpisodeParticipantsQuery

/**
 * Serializes the query's variables, podcastId and episodeId. This adapter only writes.
 */
object PodcastEpisodeParticipantsQuery_VariablesAdapter : Adapter<PodcastEpisodeParticipantsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeParticipantsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeParticipantsQuery) {
        // Only name/value pairs are written, with no braces, so the caller's writer must already
        // be inside an open object, and each name call must come right before its value.
        writer.name("podcastId")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
        writer.name("episodeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
    }
}
