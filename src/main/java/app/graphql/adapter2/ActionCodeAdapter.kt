package app.graphql.adapter2

import app.model3.PodcastEpisodeListenFromAction
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object ActionCodeAdapter : b_2<PodcastEpisodeListenFromAction> {
    /**
     * Writes the value property, not rawValue; used for fromAction in EpisodeProgressInputAdapter.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastEpisodeListenFromAction) { writer.V0(value.value) }

    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastEpisodeListenFromAction {
        return PodcastEpisodeListenFromAction.fromRawValue(reader.N0()!!)
    }
}
