package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PodcastSummaryAdapter2 : b_2<CarSecondTabQuery.FollowedPodcast> {

    /**
     * Position here is the branch number in a: 0 id, 1 title, 2 coverImageUrl, 3 podcastType.
     */
    private val keys = listOf("id", "title", "coverImageUrl", "podcastType")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarSecondTabQuery.FollowedPodcast {
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var podcastType: PodcastType? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> id = d_2.a.a(reader, customScalarAdapters)
                1 -> title = d_2.a.a(reader, customScalarAdapters)
                2 -> coverImageUrl = d_2.a.a(reader, customScalarAdapters)
                // podcastType is the only optional field. If it is absent it stays null and
                // nothing throws.
                3 -> podcastType = d_2.b(AudiobookIdAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Wire field id becomes podcastId, and b writes it back under "id". A missing id, title or
        // coverImageUrl throws NullPointerException.
        return CarSecondTabQuery.FollowedPodcast(
            podcastId = id!!,
            title = title!!,
            coverImageUrl = coverImageUrl!!,
            podcastType = podcastType,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarSecondTabQuery.FollowedPodcast) {
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.podcastId)
        writer.C0("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.C0("coverImageUrl")
        d_2.a.b(writer, customScalarAdapters, value.coverImageUrl)
        writer.C0("podcastType")
        d_2.b(AudiobookIdAdapter).b(writer, customScalarAdapters, value.podcastType)
    }
}
