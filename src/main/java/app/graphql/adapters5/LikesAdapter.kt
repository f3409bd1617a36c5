package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.IntAdapter
import f9.list
import f9.nullable
import f9.obj
import j9.JsonReader
import j9.JsonWriter

object LikesAdapter: Adapter<CommentFragment.Likes> {

  /**
   * List order sets the indices 0..2 used by the when branches below.
   */
  private val LIKES_FIELD_NAMES = listOf("total", "myLike", "participantLikes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.Likes {
    var total: Int? = null
    var myLike: CommentFragment.MyLike? = null
    var participantLikes: List<CommentFragment.ParticipantLike?>? = null
    while (true) {
      when (reader.selectName(LIKES_FIELD_NAMES)) {
        0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> myLike = CreatedAtAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The wrappers mean the list itself must be present, but any of its elements may be null.
        2 -> participantLikes = CreatedAtVariantAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing total or participantLikes throws NullPointerException. Only myLike may be null.
    return CommentFragment.Likes(total!!, myLike, participantLikes!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment.Likes) {
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("myLike")
    CreatedAtAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myLike)
    writer.name("participantLikes")
    CreatedAtVariantAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.participantLikes)
  }
}
