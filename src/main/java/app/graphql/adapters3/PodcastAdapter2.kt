/*
 * Converts the Episode object returned by PodcastEpisodeAutoRalteTraMutation to and from JSON.
 * fromJson collects eight fields, in any order, into nullable locals and then builds the Episode.
 * Nested parts go to other adapters: TagValueAdapter for accessLevel, StreamMediaAdapter for
 * streamMedia and TitleAdapter for each category. toJson writes the same eight fields in the fixed
 * order of RESPONSE_NAMES.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation
import app.graphql.adapter2.TagValueAdapter
import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps the Episode object returned by PodcastEpisodeAutoRalteTraMutation. Each when-branch
 * number below is that name's position in RESPONSE_NAMES, so reordering this list means
 * renumbering the branches.
 */
object PodcastAdapter2 : Adapter<PodcastEpisodeAutoRalteTraMutation.Episode> {
    private val RESPONSE_NAMES = listOf("id", "podcastName", "podcastId", "accessLevel", "isMarkedAsPlayed", "title", "categories", "streamMedia")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeAutoRalteTraMutation.Episode {
        var _id: String? = null
        var _podcastName: String? = null
        var _podcastId: String? = null
        var _accessLevel: ContentAccessLevel? = null
        var _isMarkedAsPlayed: Boolean? = null
        var _title: String? = null
        // Both the list and its entries may be null, matching the nullable().list().nullable()
        // chain used to read it.
        var _categories: List<PodcastEpisodeAutoRalteTraMutation.Category?>? = null
        var _streamMedia: PodcastEpisodeAutoRalteTraMutation.StreamMedia? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _podcastName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _podcastId = StringAdapter.fromJson(reader, customScalarAdapters)
                // accessLevel, a ContentAccessLevel, is read through TagValueAdapter, and toJson
                // writes it through the same adapter.
                3 -> _accessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
                4 -> _isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out. obj() handles each category's braces, the
                // inner nullable() lets an element be JSON null, list() reads the array, and the
                // outer nullable() lets the whole field be null. For example, [{...}, null] gives
                // a two-element list whose second entry is null, while "categories": null gives
                // null.
                6 -> _categories = TitleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> _streamMedia = StreamMediaAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except categories is required: an absent one leaves its local null and the
        // matching !! throws NullPointerException. An absent categories simply becomes null.
        return PodcastEpisodeAutoRalteTraMutation.Episode(
            id = _id!!,
            podcastName = _podcastName!!,
            podcastId = _podcastId!!,
            accessLevel = _accessLevel!!,
            isMarkedAsPlayed = _isMarkedAsPlayed!!,
            title = _title!!,
            categories = _categories,
            streamMedia = _streamMedia!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeAutoRalteTraMutation.Episode
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("podcastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastName)
        writer.name("podcastId")
        StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
        writer.name("accessLevel")
        TagValueAdapter.toJson(writer, customScalarAdapters, value.accessLevel)
        writer.name("isMarkedAsPlayed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("categories")
        // The same nullable chain is used for writing, so a null list or a null entry is written
        // through the same wrapping that fromJson reads.
        TitleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        writer.name("streamMedia")
        StreamMediaAdapter.obj().toJson(writer, customScalarAdapters, value.streamMedia)
    }
}
