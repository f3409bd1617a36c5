package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * An audiobook card is __typename followed by the audiobook fragment's fields in the same object.
 */
object CardTypenameAdapter : b_2<CarThirdTabQuery.AsAudiobook> {

    private val keys = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarThirdTabQuery.AsAudiobook {
        var typename: String? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.n()
        // The typename loop has already read past the fields, so the rewind above must stay before
        // this call.
        val fragment = CardFragmentAdapter.a(reader, customScalarAdapters)

        // If __typename was never read, !! throws NullPointerException even though the fragment
        // read succeeded.
        return CarThirdTabQuery.AsAudiobook(
            typename = typename!!,
            fragments = fragment,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarThirdTabQuery.AsAudiobook) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Fragment fields follow __typename with no name of their own.
        CardFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    private object CardFragmentAdapter : b_2<CarThirdTabQuery.AsAudiobook.AsAudiobookFragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): CarThirdTabQuery.AsAudiobook.AsAudiobookFragments {
            // The rewind is repeated here so the fragment read does not depend on what the caller
            // consumed.
            reader.n()
            val audiobookGraphqlFragment = AudiobookAdapter2.a(reader, customScalarAdapters)
            return CarThirdTabQuery.AsAudiobook.AsAudiobookFragments(audiobookGraphqlFragment = audiobookGraphqlFragment)
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: CarThirdTabQuery.AsAudiobook.AsAudiobookFragments) {
            AudiobookAdapter2.b(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
