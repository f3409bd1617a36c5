package app.adapters2

import app.queue2.GetPlayerQueueQuery
import f9.b_2
import f9.d_2
import f9.k_2
import f9.w_2
import j9.f_2
import j9.g_2

object PlayerQueueItemAdapter : b_2<GetPlayerQueueQuery.ItemContent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2):
            GetPlayerQueueQuery.ItemContent {
        var typename: String? = null
        var asPodcastEpisode: GetPlayerQueueQuery.AsPodcastEpisode? = null
        var asAudiobook: GetPlayerQueueQuery.AsAudiobook? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // __typename is required. Without it, reading stops with IllegalStateException before any
        // fragment is read.
        val __typename = typename
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        } else {
            // The two checks are independent, not else-if, so both asPodcastEpisode and
            // asAudiobook can be filled if k_2.a passes for both names. Each branch calls n() on
            // the reader before its own read. A type matching neither name leaves both null.
            if (k_2.a(k_2.c("PodcastEpisode"),
                            customScalarAdapters.e().b(), __typename,
                            customScalarAdapters.e(), null)
            ) {
                reader.n()
                asPodcastEpisode = PodcastEpisodeAdapter.a(reader,
                        customScalarAdapters)
            }
            if (k_2.a(k_2.c("Audiobook"),
                            customScalarAdapters.e().b(), __typename,
                            customScalarAdapters.e(), null)
            ) {
                reader.n()
                asAudiobook = AudiobookAdapter.a(reader, customScalarAdapters)
            }
            return GetPlayerQueueQuery.ItemContent(
                __typename,
                asPodcastEpisode,
                asAudiobook
            )
        }
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetPlayerQueueQuery.ItemContent
    ) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Only the non-null parts are written. With both null, the output holds just __typename.
        if (value.asPodcastEpisode != null) {
            PodcastEpisodeAdapter.b(writer, customScalarAdapters, value.asPodcastEpisode!!)
        }
        if (value.asAudiobook != null) {
            AudiobookAdapter.b(writer, customScalarAdapters, value.asAudiobook!!)
        }
    }
}
