package app.graphql.adapters3

import app.di.FollowPodcastMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object UserWithStatsAdapter : b_2<FollowPodcastMutation.Podcast> {
    /**
     * Positions in this list are the indices matched in the when below, so reordering the names
     * means renumbering the branches.
     */
    private val FIELD_NAMES = listOf("id", "userStats")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: FollowPodcastMutation.Podcast
    ) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.C0("userStats")
        d_2.d(FollowingStatusAdapter, false, 1, null).b(writer, customScalarAdapters, value.userStats)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): FollowPodcastMutation.Podcast {
        var id: String? = null
        var userStats: FollowPodcastMutation.UserStats? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters)
                1 -> userStats = d_2.d(FollowingStatusAdapter, false, 1, null).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both id and userStats must have been read. Either one missing makes its !! throw
        // NullPointerException.
        return FollowPodcastMutation.Podcast(
            id = id!!,
            userStats = userStats!!
        )
    }
}
