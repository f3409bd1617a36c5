/*
 * Reads and writes the second podcast branch of CarThirdTabQuery, AsPodcast1, as a flat object of
 * six fields. The field set and per-field adapters are the same as in
 * PodcastRecommendationAdapter; only the target class differs. fromJson collects values by key
 * position and then builds the object. toJson emits them back in key order.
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

object PodcastSearchResultAdapter : Adapter<CarThirdTabQuery.AsPodcast1> {

    /**
     * Each entry's index is the branch that handles it in fromJson, so the order here and the
     * branch numbers must change together.
     */
    private val keys = listOf("__typename", "id", "title", "coverImageUrl", "podcastType", "authorName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsPodcast1 {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var podcastType: PodcastType? = null
        var authorName: String? = null

        // Loops until selectName returns something other than 0 to 5; a repeated field name
        // overwrites the value read earlier.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename, id, title and coverImageUrl are required and throw NullPointerException at
        // !! when absent. Example:
        // {"__typename":"Podcast","id":"p1","title":"T","coverImageUrl":"c"} yields an AsPodcast1
        // with podcastType and authorName both null.
        return CarThirdTabQuery.AsPodcast1(
            __typename = typename!!,
            id = id!!,
            title = title!!,
            coverImageUrl = coverImageUrl!!,
            podcastType = podcastType,
            authorName = authorName,
        )
    }

    /**
     * podcastType and authorName go through nullable adapters, so a null value is written as an
     * explicit JSON null instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsPodcast1) {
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
