package app.graphql.adapters3

import app.di.FollowPodcastMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object FollowingStatusAdapter : b_2<FollowPodcastMutation.UserStats> {
    private val FIELD_NAMES = listOf("isFollowing")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: FollowPodcastMutation.UserStats
    ) {
        writer.C0("isFollowing")
        d_2.f.b(writer, customScalarAdapters, value.isFollowing)
    }

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): FollowPodcastMutation.UserStats {
        // Starts null so that a response lacking isFollowing is detected: the !! below throws
        // NullPointerException instead of treating it as not following.
        var isFollowing: Boolean? = null
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> isFollowing = d_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return FollowPodcastMutation.UserStats(
            isFollowing = isFollowing!!
        )
    }
}
