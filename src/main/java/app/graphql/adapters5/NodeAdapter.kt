/*
 * Handles the replies of a comment, a JSON object that carries __typename and the fields of a
 * comments page side by side. fromJson reads __typename, rewinds to the start of the object and
 * passes it to CommentsPageAdapter through the private FragmentsAdapter. CommentsPageAdapter in
 * turn decodes each reply with CommentAdapter3, which does the same scan and rewind one level
 * down. Because two passes read one object, the reader must support rewind, as the buffered reader
 * from obj(true) does.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter : Adapter<CommentRepliesFragment.Replies> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment.Replies {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }
      // Rewinding returns to the first field, so the page adapter reads the object from its start
      // and not from where the __typename scan stopped.
      reader.rewind()
      val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the replies object had no __typename.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name call comes before this, so the page fields follow __typename directly.
      FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter : Adapter<CommentRepliesFragment.Replies.RepliesFragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CommentRepliesFragment.Replies.RepliesFragments {
          reader.rewind()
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
