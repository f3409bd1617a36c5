package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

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
      when (reader.B1(RESPONSE_NAMES)) {
        // Each comment goes through CommentAdapter3 wrapped with the true flag, unlike the false
        // used for emoji objects. toJson must pass the same flag.
        0 -> comments = Adapters.list(Adapters.obj(CommentAdapter3, true))
          .fromJson(reader, customScalarAdapters)

        // An absent or null cursor stays null.
        1 -> nextCursor = Adapters.nullableString.fromJson(reader, customScalarAdapters)

        2 -> previousCursor = Adapters.nullableString.fromJson(reader, customScalarAdapters)

        3 -> total = Adapters.int.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // comments and total are required, and either one missing throws; an empty comments list is
    // accepted.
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
    // Fields go out in RESPONSE_NAMES order, and the cursor calls run even when a cursor is null.
    writer.C0("comments")
    Adapters.list(Adapters.obj(CommentAdapter3,true)).toJson(writer,customScalarAdapters,value.comments)
    writer.C0("nextCursor")
    Adapters.nullableString.toJson(writer,customScalarAdapters,value.nextCursor)
    writer.C0("previousCursor")
    Adapters.nullableString.toJson(writer,customScalarAdapters,value.previousCursor)
    writer.C0("total")
    Adapters.int.toJson(writer,customScalarAdapters,value.total)
  }
}
