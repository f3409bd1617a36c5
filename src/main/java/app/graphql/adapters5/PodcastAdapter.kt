/*
 * Converts the podcast card variant HomeFeedCardBase.AsPodcast1, combining its own fields with a
 * podcast fragment parsed from the same JSON object. fromJson first reads __typename, the category
 * list, podcastType and sticker. It then rewinds the reader so that the private FragmentsAdapter
 * can hand the whole object to PodcastAdapter2. toJson writes the four own fields and then lets
 * the fragment adapter add its fields into the same open object.
 */
package app.graphql.adapters5

import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PodcastAdapter : Adapter<HomeFeedCardBase.AsPodcast1> {
    private val FIELD_NAMES = listOf("__typename", "podcastCategories", "podcastType", "sticker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AsPodcast1 {
        var typename: String? = null
        var podcastCategories: List<HomeFeedCardBase.PodcastCategory>? = null
        var podcastType: PodcastType? = null
        var sticker: HomeFeedCardBase.PodcastSticker? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // podcastCategories is a required JSON array whose elements are objects parsed by
                // LocalizedIdTitleAdapter. sticker below is likewise a required object, and only
                // podcastType may be null.
                1 -> podcastCategories = LocalizedIdTitleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> sticker = TrendingFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment fields
        reader.rewind()
        // The loop above has consumed the object's names, so without rewinding the fragment parser
        // would start at the object's end and see no fields.
        val fragments =
            FragmentsAdapter.fromJson(reader, customScalarAdapters)

        // typename, podcastCategories and sticker are asserted non-null, so a card missing any of
        // them throws; podcastType may stay null.
        return HomeFeedCardBase.AsPodcast1(
            typename!!,
            podcastCategories!!,
            podcastType,
            sticker!!,
            fragments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AsPodcast1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("podcastCategories")
        LocalizedIdTitleAdapter.obj().list().toJson(writer, customScalarAdapters, value.podcastCategories)
        writer.name("podcastType")
        AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
        writer.name("sticker")
        TrendingFlagAdapter.obj().toJson(writer, customScalarAdapters, value.sticker)

        FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter : Adapter<HomeFeedCardBase.AsPodcast1.PodcastFragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.AsPodcast1.PodcastFragments {
            // Rewinds again so that PodcastAdapter2 starts from the object's first field, whatever
            // position the reader was left at.
            reader.rewind()
            val podcastFragment = PodcastAdapter2.fromJson(reader, customScalarAdapters)

            return HomeFeedCardBase.AsPodcast1.PodcastFragments(
                podcastFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.AsPodcast1.PodcastFragments) {
            PodcastAdapter2.toJson(writer, customScalarAdapters, value.podcastFragment)
        }
    }
}
