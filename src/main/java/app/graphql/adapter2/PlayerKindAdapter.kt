package app.graphql.adapter2

import app.model3.PodcastEpisodeSorting
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object PlayerKindAdapter : b_2<PodcastEpisodeSorting> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeSorting) { writer.V0(value.rawValue) }

    /**
     * A null N0() result throws NullPointerException before fromRawValue is called.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeSorting {
        return PodcastEpisodeSorting.fromRawValue(reader.N0()!!)
    }
}
