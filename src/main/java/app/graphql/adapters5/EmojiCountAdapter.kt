package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object EmojiCountAdapter : Adapter<ReactionSummaryFragment.Summary> {
  val RESPONSE_NAMES = listOf("emoji","count")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionSummaryFragment.Summary {
    var emoji: ReactionSummaryFragment.Emoji? = null
    var count: Int? = null
    while (true) {
      when (reader.B1(RESPONSE_NAMES)) {
        0 -> emoji = Adapters.obj(IdUnicodeAdapter,false).fromJson(reader, customScalarAdapters)
        // count is nullable, so unlike emoji, an absent or null count stays null.
        1 -> count = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only emoji is required; the !! throws if it never appeared.
    return ReactionSummaryFragment.Summary(emoji = emoji!!, count = count)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReactionSummaryFragment.Summary
  ) {
    writer.C0("emoji")
    // Wraps IdUnicodeAdapter with the same false flag that is used when reading.
    Adapters.obj(IdUnicodeAdapter,false).toJson(writer,customScalarAdapters,value.emoji)
    writer.C0("count")
    Adapters.nullableInt.toJson(writer,customScalarAdapters,value.count)
  }
}
