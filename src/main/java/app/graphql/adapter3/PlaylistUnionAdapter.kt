/*
 * Parses one entry of the third-tab items list, a union that can be a PlaylistGroup or a
 * UnifiedPlaylist. After __typename is found, each branch whose type check passes rewinds the
 * buffered object and parses it with its own adapter; a branch whose check fails stays null.
 * Writing emits __typename and then whichever branch values are present, in the same object.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistUnionAdapter : Adapter<CarThirdTabQuery.Item3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.Item3 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails here with an IllegalStateException, before any branch is tried.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Typename "PlaylistGroup" sets only asPlaylistGroup; a typename naming neither type leaves
    // both branches null, and the entry is still returned.
    val asPlaylistGroup = if (possibleTypes("PlaylistGroup").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      // The __typename scan has already moved through the object, so the branch adapter needs it
      // rewound to see every field.
      reader.rewind()
      TrackAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asUnifiedPlaylist = if (possibleTypes("UnifiedPlaylist").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      reader.rewind()
      CardState.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return CarThirdTabQuery.Item3(
      __typename = typename,
      asPlaylistGroup = asPlaylistGroup,
      asUnifiedPlaylist = asUnifiedPlaylist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.Item3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.asPlaylistGroup != null) {
      TrackAdapter.toJson(writer, customScalarAdapters, value.asPlaylistGroup)
    }
    if (value.asUnifiedPlaylist != null) {
      CardState.toJson(writer, customScalarAdapters, value.asUnifiedPlaylist)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
