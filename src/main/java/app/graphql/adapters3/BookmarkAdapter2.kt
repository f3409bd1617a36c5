/*
 * Converts the bookmark result object of PodcastEpisodeBookmarkMutation between JSON and its
 * Kotlin class. It reads the fields id and isBookmarked in whatever order they arrive and writes
 * them back in a fixed order. It handles only the object's fields: PodcastEpisodeBookmarkAdapter
 * wraps it in obj(), which deals with the surrounding braces.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeBookmarkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BookmarkAdapter2 : Adapter<PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark> {
    /**
     * A name's position in this list is the number selectName returns for it, and the
     * when-branches below match on that number.
     */
    private val RESPONSE_NAMES = listOf("id", "isBookmarked")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark {
        var _id: String? = null
        var _isBookmarked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing from the response, its variable stays null, so !! throws
        // NullPointerException here instead of building a partial object.
        return PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark(
            id = _id!!,
            isBookmarked = _isBookmarked!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isBookmarked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
}
