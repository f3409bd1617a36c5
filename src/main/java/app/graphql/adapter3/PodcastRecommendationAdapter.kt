/*
 * Maps the podcast branch of CarThirdTabQuery to and from a flat JSON object with six fields.
 * fromJson fills one local per field as selectName reports that field's position in keys, then
 * builds AsPodcast from them. toJson writes the same names with the same adapters.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PodcastRecommendationAdapter : Adapter<CarThirdTabQuery.AsPodcast> {

    /**
     * Positions 0 to 5 are the branch numbers in fromJson. A new field needs an entry here, a
     * branch there and a write in toJson.
     */
    private val keys = listOf("__typename", "id", "title", "coverImageUrl", "podcastType", "authorName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsPodcast {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var podcastType: PodcastType? = null
        var authorName: String? = null

        // Fields are matched by name, so a name seen twice keeps the later value.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a Kotlin null before AudiobookIdAdapter is
                // reached.
                4 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: an object with only __typename, id, title and coverImageUrl gives podcastType =
        // null and authorName = null. Dropping title instead makes title!! throw
        // NullPointerException.
        return CarThirdTabQuery.AsPodcast(
            __typename = typename!!,
            id = id!!,
            title = title!!,
            coverImageUrl = coverImageUrl!!,
            podcastType = podcastType,
            authorName = authorName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsPodcast) {
        // The names written match keys in order, so fromJson reads back every field toJson writes.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("coverImageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
        writer.name("podcastType")
        AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
        writer.name("authorName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
    }
}
