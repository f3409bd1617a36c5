package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object UserStateAdapter2 : b_2<AudiobookRalteTraMutation.Audiobook> {
    /**
     * Index 0 is id and index 1 is userState in the when below. Keep this list and the branches in
     * the same order.
     */
    private val FIELD_NAMES = listOf("id", "userState")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AudiobookRalteTraMutation.Audiobook
    ) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.C0("userState")
        d_2.d(IsMarkedAsPlayedAdapter2, false, 1, null).b(writer, customScalarAdapters, value.userState)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): AudiobookRalteTraMutation.Audiobook {
        var id: String? = null
        var userState: AudiobookRalteTraMutation.UserState? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters)
                1 -> userState = d_2.d(IsMarkedAsPlayedAdapter2, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Id and userState are both mandatory. A response missing either makes the !! throw
        // NullPointerException instead of returning a partial Audiobook.
        return AudiobookRalteTraMutation.Audiobook(
            id = id!!,
            userState = userState!!
        )
    }
}
