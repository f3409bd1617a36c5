package app.graphql.adapters5

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object CommentAdapter2 : Adapter<CommentRepliesFragment.Comment> {
  private val RESPONSE_NAMES = listOf(
          "id",
          "replies")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment.Comment {
    // A missing id makes _id!! throw NullPointerException when the object ends, while replies may
    // be absent or JSON null.
    var _id: String? = null
    var _replies: CommentRepliesFragment.Replies? = null
    while (true) {
      // Indices follow RESPONSE_NAMES order; any other result ends the object and builds the
      // Comment.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _replies = Adapters.nullable(Adapters.obj(NodeAdapter, true)).fromJson(reader, customScalarAdapters)

        else -> return CommentRepliesFragment.Comment(
                id = _id!!,
                replies = _replies
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesFragment.Comment) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("replies")
    Adapters.nullable(Adapters.obj(NodeAdapter, true)).toJson(writer, customScalarAdapters, value.replies)
  }
}
