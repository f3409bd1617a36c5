package app.graphql.adapters3

import app.di.PodcastFollowedQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * Reads and writes the single isFollowing field of a podcast's user stats for the podcast-followed
 * query.
 */
object IsFollowingAdapter : b_2<PodcastFollowedQuery.PodcastFollowedUserStats> {
    private val FIELD_NAMES = listOf("isFollowing")

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PodcastFollowedQuery.PodcastFollowedUserStats
    ) {
        writer.C0("isFollowing")
        d_2.f.b(writer, customScalarAdapters, value.isFollowing)
    }

    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastFollowedQuery.PodcastFollowedUserStats {
        var isFollowing: Boolean? = null
        // The loop stops at the first index not in FIELD_NAMES. If isFollowing never appeared, the
        // !! below throws NullPointerException rather than defaulting to false.
        while (true) {
            when (reader.B1(FIELD_NAMES)) {
                0 -> isFollowing = d_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return PodcastFollowedQuery.PodcastFollowedUserStats(
            isFollowing = isFollowing!!
        )
    }
}
