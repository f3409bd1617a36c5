package app.graphql.adapters3

import app.di.FollowPodcastMutation
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * This adapter only writes podcastId and followed. Its read side always throws
 * IllegalStateException, so reading it from a response always fails.
 */
object PodcastFollowInputAdapter : b_2<FollowPodcastMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): FollowPodcastMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: FollowPodcastMutation
    ) {
        writer.C0("podcastId")
        d_2.a.b(writer, customScalarAdapters, value.podcastId)
        writer.C0("followed")
        d_2.f.b(writer, customScalarAdapters, value.followed)
    }
}
