/*
 * Converts a page of comments between JSON and CommentsPageFragment: a list of comment entries,
 * two optional cursors and a required total. fromJson accepts the fields in any order, collects
 * them in locals and checks them only when the object is built. toJson writes them in a fixed
 * order and opens no braces. That lets NodeAdapter place these fields in the same object as its
 * __typename.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CommentsPageAdapter : Adapter<CommentsPageFragment> {
  private val RESPONSE_NAMES = listOf("comments", "nextCursor", "previousCursor", "total")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CommentsPageFragment {
    var comments: List<CommentsPageFragment.Comment>? = null
    var nextCursor: String? = null
    var previousCursor: String? = null
    var total: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each comment object so CommentAdapter3 can rewind it, and list() reads
        // the JSON array, so an array of two comment objects gives a two-element list.
        0 -> comments = CommentAdapter3.obj(true).list()
          .fromJson(reader, customScalarAdapters)

        1 -> nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> previousCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        3 -> total = IntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // comments and total are required, so a missing value throws NullPointerException at the !!,
    // while cursors that never appear stay null.
    return CommentsPageFragment(
      comments = comments!!,
      nextCursor = nextCursor,
      previousCursor = previousCursor,
      total = total!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentsPageFragment
  ) {
    writer.name("comments")
    CommentAdapter3.obj(true).list().toJson(writer,customScalarAdapters,value.comments)
    writer.name("nextCursor")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.nextCursor)
    writer.name("previousCursor")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.previousCursor)
    writer.name("total")
    IntAdapter.toJson(writer,customScalarAdapters,value.total)
  }
}
