/*
 * Reads and writes one comment entry of a comments page: its __typename plus the fields of a
 * comment fragment that sit in the same JSON object. fromJson first scans for __typename, then
 * rewinds and hands the same object to CommentAdapter through the nested FragmentsAdapter. toJson
 * writes __typename and lets CommentAdapter append its fields. The rewind works because
 * CommentsPageAdapter wraps this adapter with obj(true), which buffers each comment object.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommentAdapter3 : Adapter<CommentsPageFragment.Comment> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsPageFragment.Comment {
    var __typename: String? = null
    while (true) {
      // selectName gives the index into RESPONSE_NAMES, and any other result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragments =FragmentsAdapter.fromJson(reader,customScalarAdapters)
    // __typename!! throws NullPointerException when the object had no __typename, even if the
    // fragment fields decoded.
    return CommentsPageFragment.Comment(__typename!!,fragments)
  }

  override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, value: CommentsPageFragment.Comment){
    writer.name("__typename")
    StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
    // No name call comes before this, so the comment fields follow __typename directly.
    FragmentsAdapter.toJson(writer,customScalarAdapters,value.fragments)
  }


  private object FragmentsAdapter : Adapter<CommentsPageFragment.Comment.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):CommentsPageFragment.Comment.Fragments {
      reader.rewind()
      val commentFragment = CommentAdapter.fromJson(reader, customScalarAdapters)
      return CommentsPageFragment.Comment.Fragments(commentFragment = commentFragment)
    }
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsPageFragment.Comment.Fragments
    ) {
      CommentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }
  }
}
