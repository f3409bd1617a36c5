package app.graphql.adapters5

import app.graphql.core.CoreAdapters.Adapter
import app.graphql.core.CoreAdapters.Adapters
import app.graphql.core.CoreAdapters.CustomScalarAdapters
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

object SummaryAdapter : Adapter<ReactionSummaryFragment> {
    val RESPONSE_NAMES = listOf("summary")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReactionSummaryFragment {
        var summary: List<ReactionSummaryFragment.Summary>? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                // Each list element is read as an object through EmojiCountAdapter. toJson uses
                // the same wrapping, so both directions agree.
                0 -> summary =
                    Adapters.list(Adapters.obj(EmojiCountAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                else ->
                    break
            }
        }
        // An absent summary throws, while an empty list is kept as empty.
        return ReactionSummaryFragment(summary = summary!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactionSummaryFragment
    ) {
        writer.C0("summary")
        Adapters.list(Adapters.obj(EmojiCountAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.summary
        )
    }
}
