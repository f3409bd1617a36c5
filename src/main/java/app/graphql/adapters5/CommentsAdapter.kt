package app.graphql.adapters5

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object CommentsAdapter : Adapter<CommentRepliesFragment> {
  private val RESPONSE_NAMES = listOf("comments")
  /**
   * comments is required, and a missing field throws at _comments!!. An empty array gives an empty
   * list. Each element is decoded by CommentAdapter2.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment {
    var _comments: List<CommentRepliesFragment.Comment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _comments = Adapters.list(Adapters.obj(CommentAdapter2)).fromJson(reader, customScalarAdapters)
        else -> return CommentRepliesFragment(
                comments = _comments!!
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesFragment) {
    writer.name("comments")
    Adapters.list(Adapters.obj(CommentAdapter2)).toJson(writer, customScalarAdapters, value.comments)
  }
}
