/*
 * Parses one result object of PodcastEpisodeCommentsQuery: the __typename field first, then the
 * comments page and comment replies fragments, read from the same object after rewinding. The
 * private NestedFragmentsAdapter does the fragment reads and rewinds before each one. toJson
 * writes __typename followed by both fragments' fields into one object. This depends on
 * ResultWrapperAdapter passing a buffered reader through obj(true), because rewind() needs the
 * object already held in memory.
 */
package app.graphql.adapter

import app.graphql.adapters5.CommentsAdapter
import app.graphql.adapters5.CommentsPageAdapter
import queries.PodcastEpisodeCommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameRefAdapter : Adapter<PodcastEpisodeCommentsQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeCommentsQuery.Result {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop consumes fields until selectName reports no further name from
                // RESPONSE_NAMES, which leaves the reader past __typename. The rewind below
                // returns it to the start of the object.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // reader.rewind() comes before every fragment read, here and in NestedFragmentsAdapter; keep
        // that pairing when adding or reordering fragments.
        reader.rewind()
        val _fragments = NestedFragmentsAdapter.fromJson(reader, customScalarAdapters)

        // _typename!! throws NullPointerException when the object has no __typename.
        return PodcastEpisodeCommentsQuery.Result(
            __typename = _typename!!,
            fragments = _fragments,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeCommentsQuery.Result) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // NestedFragmentsAdapter writes no name of its own, so its fields land beside __typename
        // in the object the caller opened.
        NestedFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads the page fragment before the replies fragment; toJson writes them in the same order.
     */
    private object NestedFragmentsAdapter : Adapter<PodcastEpisodeCommentsQuery.Result.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeCommentsQuery.Result.Fragments {
            reader.rewind()
            val _commentsPageFragment = CommentsPageAdapter.fromJson(reader, customScalarAdapters)

            reader.rewind()
            val _commentRepliesFragment = CommentsAdapter.fromJson(reader, customScalarAdapters)

            return PodcastEpisodeCommentsQuery.Result.Fragments(
                commentsPageFragment = _commentsPageFragment,
                commentRepliesFragment = _commentRepliesFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeCommentsQuery.Result.Fragments) {
            CommentsPageAdapter.toJson(writer, customScalarAdapters, value.commentsPageFragment)
            CommentsAdapter.toJson(writer, customScalarAdapters, value.commentRepliesFragment)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
