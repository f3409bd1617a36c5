/*
 * Top-level Data adapter for PodcastEpisodeByIdQuery. It finds the episode field and hands that
 * object's contents to EpisodeUserDataAdapter, both when reading and when writing.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EpisodeAdapter : Adapter<PodcastEpisodeByIdQuery.Data> {
    private val RESPONSE_NAMES = listOf("episode")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeByIdQuery.Data {
        // The episode field is required. If it is absent, the loop ends with this variable still
        // null and the !! below throws NullPointerException, so Data never holds a missing
        // episode.
        var _episode: PodcastEpisodeByIdQuery.Episode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the episode object's braces before EpisodeUserDataAdapter reads
                // its fields.
                0 -> _episode = EpisodeUserDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PodcastEpisodeByIdQuery.Data(
            episode = _episode!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeByIdQuery.Data
    ) {
        writer.name("episode")
        // Wrapping in obj() here as well writes the braces around EpisodeUserDataAdapter's fields,
        // matching how fromJson reads them.
        EpisodeUserDataAdapter.obj().toJson(writer, customScalarAdapters, value.episode)
    }
}
