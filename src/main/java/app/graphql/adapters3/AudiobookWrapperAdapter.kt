package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Top-level Data for the mark-as-played mutation. It nests UserStateAdapter2 for the audiobook
 * object, which nests IsMarkedAsPlayedAdapter2 for userState.
 */
object AudiobookWrapperAdapter : b_2<AudiobookRalteTraMutation.Data> {
    private val FIELD_NAMES = listOf("audiobook")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AudiobookRalteTraMutation.Data
    ) {
        writer.C0("audiobook")
        d_2.d(UserStateAdapter2, false, 1, null).b(writer, customScalarAdapters, value.audiobook)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): AudiobookRalteTraMutation.Data {
        var audiobook: AudiobookRalteTraMutation.Audiobook? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> audiobook = d_2.d(UserStateAdapter2, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without audiobook makes this !! throw NullPointerException.
        return AudiobookRalteTraMutation.Data(
            audiobook = audiobook!!
        )
    }
}
