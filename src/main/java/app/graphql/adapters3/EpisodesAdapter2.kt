/*
 * Maps ChannelEpisodesData, whose one field, episodes, is an array of episode objects decoded by
 * TypenameWrapperAdapter.
 */
package app.graphql.adapters3

import app.di.ChannelEpisodesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EpisodesAdapter2 : Adapter<ChannelEpisodesQuery.ChannelEpisodesData> {
    private val RESPONSE_NAMES = listOf("episodes")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChannelEpisodesQuery.ChannelEpisodesData {
        // This stays null if the response has no episodes field, which makes the !! below throw;
        // an empty array gives an empty list instead.
        var _episodes: List<ChannelEpisodesQuery.ChannelEpisode>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads each episode object fully into memory before
                // TypenameWrapperAdapter parses it. toJson uses the same wrapping, so both
                // directions agree.
                0 -> _episodes = TypenameWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChannelEpisodesQuery.ChannelEpisodesData(
            episodes = _episodes!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelEpisodesQuery.ChannelEpisodesData
    ) {
        writer.name("episodes")
        // The field must be named first, because the list adapter writes only the array value: it
        // opens the array and, through obj(true), the braces of each episode.
        TypenameWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.episodes)
    }
}
