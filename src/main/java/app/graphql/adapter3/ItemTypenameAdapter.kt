/*
 * Maps a saved episode of CarSecondTabQuery to and from one JSON object. fromJson takes __typename
 * in a first pass, rewinds, and hands the whole object to CarPodcastEpisodeGraphqlFragmentAdapter
 * through the private fragment adapter. toJson does the reverse: it writes __typename, then lets
 * the fragment adapter add its fields to the same object. The rewinds only work when the caller
 * supplies a buffered reader, as LibraryContentAdapter does with obj(true).
 */
package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemTypenameAdapter : Adapter<CarSecondTabQuery.SavedEpisode> {
    private val keys = listOf("__typename")

    /**
     * Only __typename is looked for here; the first result of selectName other than 0 ends the
     * scan, and an absent __typename fails at the !! with NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSecondTabQuery.SavedEpisode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.rewind()
        val fragment = ItemFragmentAdapter.fromJson(reader, customScalarAdapters)

        return CarSecondTabQuery.SavedEpisode(
            __typename = typename!!,
            fragments = fragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSecondTabQuery.SavedEpisode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes no object boundaries of its own, so the episode fragment's fields share the
        // object with __typename.
        ItemFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object ItemFragmentAdapter : Adapter<CarSecondTabQuery.SavedEpisode.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSecondTabQuery.SavedEpisode.Fragments {
            // This rewind makes the fragment parse independent of how far the caller has moved the
            // reader.
            reader.rewind()
            val carPodcastEpisodeGraphqlFragment = CarPodcastEpisodeGraphqlFragmentAdapter.fromJson(reader, customScalarAdapters)
            return CarSecondTabQuery.SavedEpisode.Fragments(carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSecondTabQuery.SavedEpisode.Fragments) {
            CarPodcastEpisodeGraphqlFragmentAdapter.toJson(writer, customScalarAdapters, value.carPodcastEpisodeGraphqlFragment)
        }
    }
}
