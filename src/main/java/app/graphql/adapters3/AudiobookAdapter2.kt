package app.graphql.adapters3

import app.di.AudiobookByIdQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object AudiobookAdapter2 : b_2<AudiobookByIdQuery.Data> {
    private val FIELD_NAMES = listOf("audiobook")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AudiobookByIdQuery.Data
    ) {
        writer.C0("audiobook")
        d_2.d(UserStateAdapter, false, 1, null).b(writer, customScalarAdapters, value.audiobook)
    }

    /**
     * The audiobook field is required. A response without it leaves the local null, and the !!
     * below throws NullPointerException instead of building Data.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AudiobookByIdQuery.Data {
        var audiobook: AudiobookByIdQuery.Audiobook? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> audiobook = d_2.d(UserStateAdapter, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return AudiobookByIdQuery.Data(
            audiobook = audiobook!!
        )
    }
}
