package app.graphql.adapter2

import app.model3.PodcastEpisodeListenToAction
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object ActionKindAdapter : b_2<PodcastEpisodeListenToAction> {
    /**
     * Serialises toAction for EpisodeProgressInputAdapter using the enum's rawValue.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeListenToAction) { writer.V0(value.rawValue) }

    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeListenToAction {
        return PodcastEpisodeListenToAction.fromRawValue(reader.N0()!!)
    }
}
