/*
 * Converts a comment object between JSON and CommentRepliesFragment.Comment. fromJson fills each
 * field as its name comes up and builds the comment at the object's end, throwing if id never
 * appeared. toJson writes both fields back in list order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentAdapter2 : Adapter<CommentRepliesFragment.Comment> {
  /**
   * Each name's position is the index that selectName returns, so the when branches must follow
   * this order.
   */
  private val RESPONSE_NAMES = listOf(
          "id",
          "replies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment.Comment {
    var _id: String? = null
    var _replies: CommentRepliesFragment.Replies? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and a JSON
        // null yields null replies.
        1 -> _replies = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> return CommentRepliesFragment.Comment(
                id = _id!!,
                replies = _replies
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesFragment.Comment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("replies")
    NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.replies)
  }
}
