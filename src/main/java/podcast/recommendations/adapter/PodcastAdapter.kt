/*
 * Maps the Podcast-typed fields of a recommended item to PodcastDorteVoQuery.AsPodcast and back.
 * RecommendedPodcastAdapter calls it only after checking __typename and rewinding the reader, so
 * this adapter reads the same object a second time from its first key. Four strings and the images
 * object are required and end in !!, while authorName and podcastType may be missing or null.
 * Images are delegated to EpisodeImageUrlsAdapter and podcastType to AudiobookIdAdapter.
 */
package podcast.recommendations.adapter

import app.graphql.adapter2.AudiobookIdAdapter
import app.graphql.audiorecommendation.PodcastDorteVoQuery
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastAdapter: Adapter<PodcastDorteVoQuery.AsPodcast> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastDorteVoQuery.AsPodcast {
        // Each local stays null until its key appears. selectName skips any key that is not in
        // RESPONSE_FIELDS, so extra fields in the response are ignored.
        var __typename: String? = null
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var authorName: String? = null
        var podcastType: PodcastType? = null
        var images: PodcastDorteVoQuery.Images? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // __typename is read again because the caller rewound the reader to the start of
                // the object.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, so a podcast without an author still
                // parses.
                4 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps AudiobookIdAdapter so that a JSON null comes back as null
                // instead of being passed to it.
                5 -> podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() consumes the braces of the nested images object around
                // EpisodeImageUrlsAdapter.
                6 -> images = EpisodeImageUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields use !!. For example, a podcast object without a description key throws
        // here, while a missing authorName just stays null.
        return PodcastDorteVoQuery.AsPodcast(
            __typename = __typename!!,
            id = id!!,
            title = title!!,
            description = description!!,
            authorName = authorName,
            podcastType = podcastType,
            images = images!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastDorteVoQuery.AsPodcast
    ) {
        // Keys are written in RESPONSE_FIELDS order, and authorName and podcastType are written
        // even when they are null.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("authorName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
        writer.name("podcastType")
        AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
        writer.name("images")
        EpisodeImageUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * The index returned by selectName is the position in this list, so its order must match the
     * when branches above.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "id", "title", "description", "authorName", "podcastType", "images")
}
