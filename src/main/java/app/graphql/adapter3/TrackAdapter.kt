package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

object TrackAdapter : b_2<CarThirdTabQuery.AsPlaylistGroup> {

    /**
     * Positions here are the branch numbers in a. Position 3 reads items as a list of nested
     * groups through PlaylistGroupAdapter.
     */
    private val keys = listOf("__typename", "trackId", "title", "items")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarThirdTabQuery.AsPlaylistGroup {
        var typename: String? = null
        var trackId: String? = null
        var title: String? = null
        var items: List<CarThirdTabQuery.AsPlaylistGroup>? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> trackId = d_2.a.a(reader, customScalarAdapters)
                2 -> title = d_2.a.a(reader, customScalarAdapters)
                3 -> items = d_2.a(d_2.c(PlaylistGroupAdapter)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required, and any left null throws NullPointerException. An empty
        // items list is accepted, and a repeated field keeps its last value.
        return CarThirdTabQuery.AsPlaylistGroup(
            typename = typename!!,
            trackId = trackId!!,
            title = title!!,
            items = items!!,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarThirdTabQuery.AsPlaylistGroup) {
        // The names are written in keys order and match them exactly.
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.C0("trackId")
        d_2.a.b(writer, customScalarAdapters, value.trackId)
        writer.C0("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.C0("items")
        d_2.a(d_2.c(PlaylistGroupAdapter)).b(writer, customScalarAdapters, value.items)
    }
}
