package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Same layout as the card adapter: __typename, then the audiobook fragment's fields in the same
 * object, built into an AsAudiobookVariant.
 */
object RowTypenameAdapter : b_2<CarThirdTabQuery.AsAudiobookVariant> {

    private val keys = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarThirdTabQuery.AsAudiobookVariant {
        var typename: String? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.n()
        // This relies on the rewind above. Without it the fragment adapter would start after the
        // fields the typename loop consumed.
        val fragment = RowFragmentAdapter.a(reader, customScalarAdapters)

        // A missing or null __typename makes !! throw NullPointerException.
        return CarThirdTabQuery.AsAudiobookVariant(
            typename = typename!!,
            fragments = fragment,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarThirdTabQuery.AsAudiobookVariant) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // The fragment writes its own fields into this object, so no field name precedes it.
        RowFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    private object RowFragmentAdapter : b_2<CarThirdTabQuery.AsAudiobookVariant.AsAudiobookVariantFragments> {
        override fun a(
            reader: f_2,
            customScalarAdapters: w_2,
        ): CarThirdTabQuery.AsAudiobookVariant.AsAudiobookVariantFragments {
            // This rewinds on its own as well, so the read starts from the object's beginning even
            // when called without the outer rewind.
            reader.n()
            val audiobookGraphqlFragment = AudiobookAdapter2.a(reader, customScalarAdapters)
            return CarThirdTabQuery.AsAudiobookVariant.AsAudiobookVariantFragments(audiobookGraphqlFragment = audiobookGraphqlFragment)
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: w_2,
            value: CarThirdTabQuery.AsAudiobookVariant.AsAudiobookVariantFragments,
        ) {
            AudiobookAdapter2.b(writer, customScalarAdapters, value.audiobookGraphqlFragment)
        }
    }
}
