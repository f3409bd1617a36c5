/*
 * Converts a reaction summary, a required array of emoji and count entries, between JSON and
 * ReactionSummaryFragment. The array goes through EmojiCountAdapter.obj(false).list(): list
 * handles the brackets, obj the braces of each element and EmojiCountAdapter the fields. No
 * buffering or rewind is involved.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SummaryAdapter : Adapter<ReactionSummaryFragment> {
    val RESPONSE_NAMES = listOf("summary")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReactionSummaryFragment {
        var summary: List<ReactionSummaryFragment.Summary>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> summary =
                    EmojiCountAdapter.obj(false).list().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else ->
                    break
            }
        }
        // An empty array yields an empty list, but a missing summary field throws
        // NullPointerException at the !!.
        return ReactionSummaryFragment(summary = summary!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactionSummaryFragment
    ) {
        writer.name("summary")
        EmojiCountAdapter.obj(false).list().toJson(
            writer,
            customScalarAdapters,
            value.summary
        )
    }
}
