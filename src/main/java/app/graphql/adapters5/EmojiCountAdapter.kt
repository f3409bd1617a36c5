/*
 * Maps one reaction summary entry, an emoji object plus an optional count, to and from
 * ReactionSummaryFragment.Summary, and SummaryAdapter calls it once per array element. The nested
 * emoji object goes through IdUnicodeAdapter wrapped in obj(false), which opens and closes its
 * braces without buffering, because no rewind happens there.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EmojiCountAdapter : Adapter<ReactionSummaryFragment.Summary> {
  val RESPONSE_NAMES = listOf("emoji","count")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionSummaryFragment.Summary {
    var emoji: ReactionSummaryFragment.Emoji? = null
    var count: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> emoji = IdUnicodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An entry with "count": null gives a Summary whose count is null, but an entry without emoji
    // throws at the !!.
    return ReactionSummaryFragment.Summary(emoji = emoji!!, count = count)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactionSummaryFragment.Summary
  ) {
    writer.name("emoji")
    IdUnicodeAdapter.obj(false).toJson(writer,customScalarAdapters,value.emoji)
    writer.name("count")
    NullableIntAdapter.toJson(writer,customScalarAdapters,value.count)
  }
}
