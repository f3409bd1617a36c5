package app.graphql.adapter

import app.graphql.adapters5.CommentsAdapter
import app.graphql.adapters5.CommentsPageAdapter
import cy.AudiobookCommentsQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Reads __typename first, then both fragments from the same object; writing mirrors that order.
 */
object TypenameNodeAdapter : b_2<AudiobookCommentsQuery.Result> {
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookCommentsQuery.Result {
        var _typename: String? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // reader.n() comes before every fragment read, here and in FragmentsAdapter; keep that
        // pairing when adding or reordering fragments.
        reader.n()
        val _fragments = FragmentsAdapter.a(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here.
        return AudiobookCommentsQuery.Result(
            typename = _typename!!,
            fragments = _fragments,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookCommentsQuery.Result) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        FragmentsAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads the page fragment before the replies fragment; b writes them in the same order.
     */
    private object FragmentsAdapter : b_2<AudiobookCommentsQuery.Result.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookCommentsQuery.Result.Fragments {
            reader.n()
            val _commentsPageFragment = CommentsPageAdapter.a(reader, customScalarAdapters)

            reader.n()
            val _commentRepliesFragment = CommentsAdapter.a(reader, customScalarAdapters)

            return AudiobookCommentsQuery.Result.Fragments(
                commentsPageFragment = _commentsPageFragment,
                commentRepliesFragment = _commentRepliesFragment
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: AudiobookCommentsQuery.Result.Fragments) {
            CommentsPageAdapter.b(writer, customScalarAdapters, value.commentsPageFragment)
            CommentsAdapter.b(writer, customScalarAdapters, value.commentRepliesFragment)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
