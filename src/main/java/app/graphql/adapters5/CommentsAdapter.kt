/*
 * Reads and writes CommentRepliesFragment as an object with one comments array, and hands each
 * element to CommentAdapter2 wrapped by obj() and list().
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CommentsAdapter : Adapter<CommentRepliesFragment> {
  private val RESPONSE_NAMES = listOf("comments")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentRepliesFragment {
    var _comments: List<CommentRepliesFragment.Comment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty array gives an empty list; if comments never appears, the !! below throws a
        // NullPointerException.
        0 -> _comments = CommentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> return CommentRepliesFragment(
                comments = _comments!!
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentRepliesFragment) {
    writer.name("comments")
    // Writes only the field name and the array, so the caller must open and close the enclosing
    // object.
    CommentAdapter2.obj().list().toJson(writer, customScalarAdapters, value.comments)
  }
}
