package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Reads and writes CommentRepliesFragment.Replies, which is a __typename string plus the
 * comments-page fields held in its fragments.
 */
object NodeAdapter : Adapter<CommentRepliesFragment.Replies> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment.Replies {
      var __typename: String? = null
      while (true) {
        // Index 0 is __typename, and any other result ends the loop; a repeated key keeps its last
        // value.
        when (reader.B1(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      reader.n()
      // Fragments are read only after the typename loop has ended, so these steps must stay in
      // this order.
      val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if __typename never appeared.
      return CommentRepliesFragment.Replies(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentRepliesFragment.Replies
    ) {
      writer.C0("__typename")
      Adapters.string.toJson(writer, customScalarAdapters, value.__typename)

      // No C0 call comes before this, so the page fields follow __typename directly.
      FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter : Adapter<CommentRepliesFragment.Replies.RepliesFragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommentRepliesFragment.Replies.RepliesFragments {
          reader.n()
          val commentsPageFragment = CommentsPageAdapter.fromJson(reader, customScalarAdapters)
          return CommentRepliesFragment.Replies.RepliesFragments(
            commentsPageFragment = commentsPageFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: CommentRepliesFragment.Replies.RepliesFragments
        ) {
          CommentsPageAdapter.toJson(writer, customScalarAdapters, value.commentsPageFragment)
        }
      }
}
