/*
 * Maps the playlist-group branch of CarThirdTabQuery to and from a JSON object holding __typename,
 * trackId, title and an items array. fromJson gathers each field by its position in keys, reading
 * items element by element through PlaylistGroupAdapter. It then builds AsPlaylistGroup. toJson
 * writes the four fields back in the same order with the same adapters.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TrackAdapter : Adapter<CarThirdTabQuery.AsPlaylistGroup> {

    /**
     * Positions here are the branch numbers in fromJson. Position 3 reads items as a list of nested
     * groups through PlaylistGroupAdapter.
     */
    private val keys = listOf("__typename", "trackId", "title", "items")

    /**
     * Scans fields until selectName reports a position outside 0 to 3; a repeated name replaces
     * the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.AsPlaylistGroup {
        var typename: String? = null
        var trackId: String? = null
        var title: String? = null
        var items: List<CarThirdTabQuery.Item>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> trackId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // There is no nullable() here, unlike the lists in LibraryContentAdapter, so each
                // element of items must be an object.
                3 -> items = PlaylistGroupAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required: any that never appears leaves its variable null and its !!
        // throws NullPointerException.
        return CarThirdTabQuery.AsPlaylistGroup(
            __typename = typename!!,
            trackId = trackId!!,
            title = title!!,
            items = items!!,
        )
    }

    /**
     * Writes the fields in keys order and uses the same list chain for items as fromJson, so
     * written output can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.AsPlaylistGroup) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("trackId")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("items")
        PlaylistGroupAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}
