package app.graphql.adapter

import app.graphql.adapters5.CommentsAdapter
import app.graphql.adapters5.CommentsPageAdapter
import cy.PodcastEpisodeCommentsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Reads __typename first, then both fragments from the same object; writing mirrors that order.
 */
object TypenameRefAdapter : b_2<PodcastEpisodeCommentsQuery.Result> {
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeCommentsQuery.Result {
        var _typename: String? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // reader.n() comes before every fragment read, here and in NestedFragmentsAdapter; keep
        // that pairing when adding or reordering fragments.
        reader.n()
        val _fragments = NestedFragmentsAdapter.a(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here.
        return PodcastEpisodeCommentsQuery.Result(
            typename = _typename!!,
            fragments = _fragments,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeCommentsQuery.Result) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        NestedFragmentsAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads the page fragment before the replies fragment; b writes them in the same order.
     */
    private object NestedFragmentsAdapter : b_2<PodcastEpisodeCommentsQuery.Result.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeCommentsQuery.Result.Fragments {
            reader.n()
            val _commentsPageFragment = CommentsPageAdapter.a(reader, customScalarAdapters)

            reader.n()
            val _commentRepliesFragment = CommentsAdapter.a(reader, customScalarAdapters)

            return PodcastEpisodeCommentsQuery.Result.Fragments(
                commentsPageFragment = _commentsPageFragment,
                commentRepliesFragment = _commentRepliesFragment
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeCommentsQuery.Result.Fragments) {
            CommentsPageAdapter.b(writer, customScalarAdapters, value.commentsPageFragment)
            CommentsAdapter.b(writer, customScalarAdapters, value.commentRepliesFragment)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
