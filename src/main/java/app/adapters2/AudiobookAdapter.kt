package app.adapters2

import app.graphql.adapters5.AudiobookAdapter2
import app.queue2.GetPlayerQueueQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object AudiobookAdapter : b_2<GetPlayerQueueQuery.AsAudiobook> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is read by name. Everything else comes from the fragment read that follows.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2):
            GetPlayerQueueQuery.AsAudiobook {
        var typename: String? = null

        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Fragment data is read from the same reader after the __typename loop. n() runs here and
        // again inside AudiobookFragmentAdapter.a before AudiobookAdapter2 reads.
        reader.n()
        val fragments = AudiobookFragmentAdapter.a(reader, customScalarAdapters)

        return GetPlayerQueueQuery.AsAudiobook(
                typename!!,
                fragments
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetPlayerQueueQuery.AsAudiobook
    ) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Fragment fields go into the same object right after __typename, with no key of their
        // own.
        AudiobookFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private wrapper for one fragment. It reads and writes nothing beyond what AudiobookAdapter2
     * handles.
     */
    private object AudiobookFragmentAdapter : b_2<GetPlayerQueueQuery.AsAudiobook.AsAudiobookFragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2):
                GetPlayerQueueQuery.AsAudiobook.AsAudiobookFragments {
            reader.n()
            val audiobookGraphqlFragment = AudiobookAdapter2.a(reader, customScalarAdapters)
            return GetPlayerQueueQuery.AsAudiobook.AsAudiobookFragments(
                    audiobookGraphqlFragment
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: w_2,
            value: GetPlayerQueueQuery.AsAudiobook.AsAudiobookFragments
        ) {
            AudiobookAdapter2.b(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
