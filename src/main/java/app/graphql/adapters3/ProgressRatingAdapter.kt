package app.graphql.adapters3

import app.graphql.adapter2.EmojiIdAdapter
import app.di.AudiobookByIdQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2
import app.model3.Rating

object ProgressRatingAdapter : b_2<AudiobookByIdQuery.UserState> {
    /**
     * Order here fixes the when indices: 0 is isMarkedAsPlayed and 1 is rating.
     */
    private val FIELD_NAMES = listOf("isMarkedAsPlayed", "rating")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AudiobookByIdQuery.UserState
    ) {
        writer.C0("isMarkedAsPlayed")
        d_2.f.b(writer, customScalarAdapters, value.isMarkedAsPlayed)
        writer.C0("rating")
        d_2.b(EmojiIdAdapter).b(writer, customScalarAdapters, value.rating)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): AudiobookByIdQuery.UserState {
        var isMarkedAsPlayed: Boolean? = null
        var rating: Rating? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> isMarkedAsPlayed = d_2.f.a(reader, customScalarAdapters)
                1 -> rating = d_2.b(EmojiIdAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only isMarkedAsPlayed is required. Rating has no !!, so a response without it yields a
        // UserState whose rating is null.
        return AudiobookByIdQuery.UserState(
            isMarkedAsPlayed = isMarkedAsPlayed!!,
            rating = rating
        )
    }
}
