/*
 * Converts the data of the podcast search query, whose required "podcast" key holds an array of
 * podcasts. Each element goes through EpisodesAdapter wrapped with obj(), so reading runs from
 * here to EpisodesAdapter and on to TypenameAdapter for every episode.
 */
package app.graphql.adapters3

import app.di.SearchPodcastsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PodcastListAdapter : Adapter<SearchPodcastsQuery.Data> {
    private val FIELD_NAMES = listOf("podcast")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchPodcastsQuery.Data
    ) {
        writer.name("podcast")
        EpisodesAdapter.obj().list().toJson(writer, customScalarAdapters, value.podcast)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchPodcastsQuery.Data {
        // Stays null unless "podcast" is read. An empty array still yields an empty list, while a
        // missing key makes the !! in the return throw.
        var podcast: List<SearchPodcastsQuery.Podcast>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> podcast = EpisodesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SearchPodcastsQuery.Data(
            podcast = podcast!!
        )
    }
}
