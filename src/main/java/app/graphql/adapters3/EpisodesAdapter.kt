/*
 * Maps a podcast from the podcast search query to and from JSON as its required "episodes" array,
 * handling each element with TypenameAdapter through obj(true). The true flag buffers every
 * episode object in full, which lets TypenameAdapter rewind and read the same object twice.
 */
package app.graphql.adapters3

import app.di.SearchPodcastsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EpisodesAdapter : Adapter<SearchPodcastsQuery.Podcast> {
    private val FIELD_NAMES = listOf("episodes")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPodcastsQuery.Podcast
    ) {
        writer.name("episodes")
        TypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.episodes)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchPodcastsQuery.Podcast {
        var episodes: List<SearchPodcastsQuery.Episode>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The buffering from obj(true) is what gives the reader.rewind() calls inside
                // TypenameAdapter something to replay; an empty array still yields an empty list.
                0 -> episodes = TypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SearchPodcastsQuery.Podcast(
            episodes = episodes!!
        )
    }
}
