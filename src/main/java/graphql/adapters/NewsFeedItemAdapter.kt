package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.b_2
import f9.d_2
import f9.k_2
import f9.w_2
import j9.f_2
import j9.g_2

object NewsFeedItemAdapter : b_2<HomeFeedQuery.Item> {
    override fun a(reader: f_2, customScalarAdapters: w_2): HomeFeedQuery.Item {
        var __typename: String? = null
        var asNewsEpisode: HomeFeedQuery.AsNewsEpisode? = null
        var asNewEpisodeForYou: HomeFeedQuery.AsNewEpisodeForYou? = null
        while (true) {
            when (reader.B1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both type conditions below need __typename, so its absence fails here with
        // IllegalStateException.
        if(__typename == null){throw IllegalStateException("__typename was not found")}

        // each type condition that matches rewinds and reads its own fields
        if (k_2.a(k_2.c("NewEpisodeForYou"),
                customScalarAdapters.e().b(),
                __typename!!,
                customScalarAdapters.e(),
                null)) {
            reader.n()
            asNewEpisodeForYou = PodcastEpisodeAdapter.a(reader, customScalarAdapters)
        }


        // These checks are independent, not else-if, so a typename matching both conditions fills
        // both fields, each after its own rewind.
        if (k_2.a(k_2.c("NewsEpisode"),
                customScalarAdapters.e().b(),
                __typename,
                customScalarAdapters.e(),
                null)) {
            reader.n()
            asNewsEpisode = EpisodeAdapter.a(reader, customScalarAdapters)
        }


        // For a typename matching neither condition, both variants stay null and the item keeps
        // only its __typename.
        return HomeFeedQuery.Item(
            __typename = __typename,
            asNewEpisodeForYou = asNewEpisodeForYou,
            asNewsEpisode = asNewsEpisode
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: HomeFeedQuery.Item) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Variants are written in the same order they are read, and each only when present.
        if (value.asNewEpisodeForYou != null) {
            PodcastEpisodeAdapter.b(writer, customScalarAdapters, value.asNewEpisodeForYou)
        }
        if (value.asNewsEpisode != null) {
            EpisodeAdapter.b(writer, customScalarAdapters, value.asNewsEpisode)
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
