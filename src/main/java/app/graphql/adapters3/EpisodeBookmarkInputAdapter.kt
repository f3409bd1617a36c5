/*
 * Serializes the two variables of PodcastEpisodeBookmarkMutation, episodeId and bookmark, as named
 * JSON fields; reading is not supported.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeBookmarkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the mutation's variables; never used for reading responses
object EpisodeBookmarkInputAdapter : Adapter<PodcastEpisodeBookmarkMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeBookmarkMutation {
        // Any attempt to decode with this adapter fails immediately with IllegalStateException, so
        // it must not be used for response parsing.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeBookmarkMutation
    ) {
        // Only names and values are written here, so the caller must already have opened the
        // enclosing JSON object before calling toJson.
        writer.name("episodeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
        writer.name("bookmark")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmark)
    }
}
