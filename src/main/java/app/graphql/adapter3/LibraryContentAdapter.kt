/*
 * Turns the data of CarSecondTabQuery into and out of JSON as three named lists: followed podcasts
 * through PodcastSummaryAdapter2, added audiobooks through PlaylistItemAdapter and saved episodes
 * through ItemTypenameAdapter. In each chain, list walks the array, nullable lets an element be
 * JSON null, and obj opens and closes one object per element.
 */
package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LibraryContentAdapter : Adapter<CarSecondTabQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSecondTabQuery.Data {
        var followedPodcasts: List<CarSecondTabQuery.FollowedPodcast?>? = null
        var addedAudiobooks: List<CarSecondTabQuery.AddedAudiobook?>? = null
        var savedEpisodes: List<CarSecondTabQuery.SavedEpisode?>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> followedPodcasts = PodcastSummaryAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                1 -> addedAudiobooks = PlaylistItemAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                // obj(true) hands each episode object over buffered, which ItemTypenameAdapter
                // needs because its fromJson calls rewind.
                2 -> savedEpisodes = ItemTypenameAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each list is required: a key absent from the object leaves its variable null and the !!
        // throws NullPointerException. Null entries inside a list are kept as null.
        return CarSecondTabQuery.Data(
            followedPodcasts = followedPodcasts!!,
            addedAudiobooks = addedAudiobooks!!,
            savedEpisodes = savedEpisodes!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSecondTabQuery.Data) {
        writer.name("followedPodcasts")
        PodcastSummaryAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.followedPodcasts)
        writer.name("addedAudiobooks")
        PlaylistItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.addedAudiobooks)
        writer.name("savedEpisodes")
        ItemTypenameAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.savedEpisodes)
    }

    private val keys = listOf("followedPodcasts", "addedAudiobooks", "savedEpisodes")
}
