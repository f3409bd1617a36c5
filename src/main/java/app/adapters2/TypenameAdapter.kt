package app.adapters2

import f9.b_2
import f9.d_2
import f9.w_2
import app.graphql.adapters5.TypedMediaAdapter
import j9.f_2
import j9.g_2
import app.queue2.GetPlayerQueueQuery

/**
 * The fragment fields share the JSON object with __typename instead of sitting under a key of
 * their own.
 */
object TypenameAdapter : b_2<GetPlayerQueueQuery.StreamMedia2> {

    private val FIELD_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery.StreamMedia2 {

        var typename: String? = null

        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.n()
        // This is parsed only after the __typename loop has finished with the object.
        val fragments = FragmentAdapter.a(reader, customScalarAdapters)

        // A response without __typename throws NullPointerException here.
        return GetPlayerQueueQuery.StreamMedia2(
            typename = typename!!,
            fragments = fragments,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.StreamMedia2) {
        writeTypename(writer, customScalarAdapters, value)
    }

    fun writeTypename(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.StreamMedia2) {
        writer.C0 ( "__typename" )
        d_2.a.b(writer, customScalarAdapters, value.typename )
        // No key name is written before this call, so the fragment's fields land inline beside
        // __typename.
        FragmentAdapter.writeFragment(writer, customScalarAdapters, value.fragments )
    }

    private object FragmentAdapter : b_2<GetPlayerQueueQuery.StreamMedia2.StreamMediaFragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): GetPlayerQueueQuery.StreamMedia2.StreamMediaFragments {
            reader.n()
            val streamMediaFragment = TypedMediaAdapter.a(reader, customScalarAdapters)

            return GetPlayerQueueQuery.StreamMedia2.StreamMediaFragments(
                streamMediaFragment = streamMediaFragment,
            )
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.StreamMedia2.StreamMediaFragments) {
            writeFragment(writer, customScalarAdapters, value)
        }

        fun writeFragment(writer: g_2, customScalarAdapters: w_2, value: GetPlayerQueueQuery.StreamMedia2.StreamMediaFragments) {
            TypedMediaAdapter.writeFields(writer, customScalarAdapters, value.streamMediaFragment )
        }
    }
}
