/*
 * Decodes one polymorphic queue item into GetPlayerQueueQuery.Item1 by reading __typename first
 * and then choosing which typed branches to fill. For each branch whose possibleTypes condition
 * holds, the reader is rewound and PodcastEpisodeAdapter or AudiobookAdapter reads the whole
 * object again. toJson mirrors this by writing __typename and then each non-null branch into the
 * same object.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.queue2.GetPlayerQueueQuery

object PlayerQueueItemAdapter : Adapter<GetPlayerQueueQuery.Item1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerQueueQuery.Item1 {
        var typename: String? = null
        var asPodcastEpisode: GetPlayerQueueQuery.AsPodcastEpisode? = null
        var asAudiobook: GetPlayerQueueQuery.AsAudiobook? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Copied into a val so the null check below smart-casts it to String for the rest of the
        // method.
        val __typename = typename
        // Without __typename no branch can be chosen, so decoding stops with IllegalStateException
        // instead of returning an item.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        } else {
            // The two checks are independent, not else-if, so both asPodcastEpisode and
            // asAudiobook can be filled if evaluate passes for both names. Each branch calls rewind() on
            // the reader before its own read. A type matching neither name leaves both null.
            if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)
            ) {
                reader.rewind()
                asPodcastEpisode = PodcastEpisodeAdapter.fromJson(reader,
                        customScalarAdapters)
            }
            if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
                            customScalarAdapters.adapterContext, null)
            ) {
                reader.rewind()
                asAudiobook = AudiobookAdapter.fromJson(reader, customScalarAdapters)
            }
            // Example: __typename "Audiobook" fails the PodcastEpisode check and passes the
            // Audiobook one, so the item carries a null asPodcastEpisode and the decoded audiobook
            // data.
            return GetPlayerQueueQuery.Item1(
                __typename,
                asPodcastEpisode,
                asAudiobook
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerQueueQuery.Item1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Branch fields go into the same object after __typename, and a null branch adds nothing,
        // so an item with both branches null serializes as just its __typename.
        if (value.asPodcastEpisode != null) {
            PodcastEpisodeAdapter.toJson(writer, customScalarAdapters, value.asPodcastEpisode!!)
        }
        if (value.asAudiobook != null) {
            AudiobookAdapter.toJson(writer, customScalarAdapters, value.asAudiobook!!)
        }
    }
}
