package app.graphql.adapter2

import app.model3.PodcastSource
import f9.b_2
import f9.w_2
import j9.f_2
import j9.g_2

object RevisionAdapter : b_2<PodcastSource> {
    override fun b(writer: g_2, customScalarAdapters: w_2, value: PodcastSource) { writer.V0(value.rawValue) }

    /**
     * Throws NullPointerException if N0() yields null; otherwise delegates to fromRawValue.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): PodcastSource {
        return PodcastSource.fromRawValue(reader.N0()!!)
    }
}
