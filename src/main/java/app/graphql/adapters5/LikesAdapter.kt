/*
 * Converts the likes block of a comment between JSON and CommentFragment.Likes. The block holds a
 * required total count, an optional myLike object and a required list of participant likes whose
 * entries may be null.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikesAdapter: Adapter<CommentFragment.Likes> {

  /**
   * The order of these names fixes the selectName index used by the when branches below.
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
        // nullable() applies to each element before list(), so the list itself must be present but
        // its items may be null.
        2 -> participantLikes = CreatedAtVariantAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // total and participantLikes are asserted with !!; only myLike may be absent or null.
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
