package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import app.graphql.adapter2.AudiobookIdAdapter
import app.model3.PodcastType
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object PodcastSearchResultAdapter : b_2<CarThirdTabQuery.AsPodcastVariant> {

    /**
     * Branch numbers in a are positions here, with __typename at 0. Inserting a key shifts every
     * later branch.
     */
    private val keys = listOf("__typename", "id", "title", "coverImageUrl", "podcastType")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarThirdTabQuery.AsPodcastVariant {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var coverImageUrl: String? = null
        var podcastType: PodcastType? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> id = d_2.a.a(reader, customScalarAdapters)
                2 -> title = d_2.a.a(reader, customScalarAdapters)
                3 -> coverImageUrl = d_2.a.a(reader, customScalarAdapters)
                // Only podcastType may be absent or null. The other fields are forced with !!
                // below.
                4 -> podcastType = d_2.b(AudiobookIdAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id, title or coverImageUrl throws NullPointerException. A field sent twice
        // keeps its last value.
        return CarThirdTabQuery.AsPodcastVariant(
            typename = typename!!,
            id = id!!,
            title = title!!,
            coverImageUrl = coverImageUrl!!,
            podcastType = podcastType,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarThirdTabQuery.AsPodcastVariant) {
        // Writes the same five names in keys order, so the output's names match what a looks for.
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.C0("id")
        d_2.a.b(writer, customScalarAdapters, value.id)
        writer.C0("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.C0("coverImageUrl")
        d_2.a.b(writer, customScalarAdapters, value.coverImageUrl)
        writer.C0("podcastType")
        d_2.b(AudiobookIdAdapter).b(writer, customScalarAdapters, value.podcastType)
    }
}
