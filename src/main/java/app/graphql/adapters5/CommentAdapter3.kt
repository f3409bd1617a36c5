package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

/**
 * Handles one comment: a __typename followed by the comment fields held in Fragments.
 */
object CommentAdapter3 : Adapter<CommentsPageFragment.Comment> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsPageFragment.Comment {
    var __typename: String? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read only after the typename loop, so the loop must come first.
    reader.n()
    val fragments =FragmentsAdapter.fromJson(reader,customScalarAdapters)
    // Throws NullPointerException if __typename was never read.
    return CommentsPageFragment.Comment(__typename!!,fragments)
  }

  override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, value: CommentsPageFragment.Comment){
    writer.C0("__typename")
    Adapters.string.toJson(writer,customScalarAdapters,value.__typename)
    // No C0 call comes before this, so the comment fields follow __typename directly.
    FragmentsAdapter.toJson(writer,customScalarAdapters,value.fragments)
  }


  private object FragmentsAdapter : Adapter<CommentsPageFragment.Comment.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):CommentsPageFragment.Comment.Fragments {
      reader.n()
      // This is a second level of nesting: CommentAdapter reads the comment body itself.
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
