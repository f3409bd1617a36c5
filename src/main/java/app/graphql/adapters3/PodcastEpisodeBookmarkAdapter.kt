/*
 * Top-level Data adapter for PodcastEpisodeBookmarkMutation. It locates the podcastEpisodeBookmark
 * field and lets BookmarkAdapter2 read or write the id and isBookmarked inside it.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeBookmarkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PodcastEpisodeBookmarkAdapter : Adapter<PodcastEpisodeBookmarkMutation.Data> {
    private val RESPONSE_NAMES = listOf("podcastEpisodeBookmark")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodeBookmarkMutation.Data {
        var _podcastEpisodeBookmark: PodcastEpisodeBookmarkMutation.PodcastEpisodeBookmark? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the opening and closing braces, because BookmarkAdapter2 reads
                // only the fields between them.
                0 -> _podcastEpisodeBookmark = BookmarkAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no podcastEpisodeBookmark field, the !! throws NullPointerException.
        return PodcastEpisodeBookmarkMutation.Data(
            podcastEpisodeBookmark = _podcastEpisodeBookmark!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodeBookmarkMutation.Data
    ) {
        writer.name("podcastEpisodeBookmark")
        // Writes the same nested object shape that fromJson expects, with the braces supplied by
        // obj().
        BookmarkAdapter2.obj().toJson(writer, customScalarAdapters, value.podcastEpisodeBookmark)
    }
}
