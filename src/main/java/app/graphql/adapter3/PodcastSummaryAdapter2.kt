/*
 * Converts a followed podcast of CarSecondTabQuery to and from a JSON object of four fields.
 * fromJson gathers the values by their position in keys and then constructs FollowedPodcast.
 * toJson writes the same four names in the same order. LibraryContentAdapter calls it for each
 * element of the followedPodcasts list.
 */
package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PodcastSummaryAdapter2 : Adapter<CarSecondTabQuery.FollowedPodcast> {

    /**
     * Holds the four positions that match branches 0 to 3 in fromJson. Unlike the CarThirdTabQuery
     * podcast adapters, there is no __typename here, and toJson writes none either.
     */
    private val keys = listOf("id", "title", "coverImageUrl", "podcastType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarSecondTabQuery.FollowedPodcast {
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var podcastType: PodcastType? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // podcastType is the only optional field here: a JSON null or an absent key both
                // leave it null.
                3 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Wire field id is kept as id, and toJson writes it back under "id". A missing id, title or
        // coverImageUrl throws NullPointerException.
        return CarSecondTabQuery.FollowedPodcast(
            id = id!!,
            title = title!!,
            coverImageUrl = coverImageUrl!!,
            podcastType = podcastType,
        )
    }

    /**
     * Writes the fields in keys order, so a value written here reads back through fromJson
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarSecondTabQuery.FollowedPodcast) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("coverImageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
        writer.name("podcastType")
        AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
    }
}
