package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.Adapter
import f9.Adapters
import f9.BooleanExpressions
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object PlaylistUnionAdapter : Adapter<CarThirdTabQuery.PlaylistItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.PlaylistItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // This fails with IllegalStateException when "__typename" is absent, so the type checks below
    // never see null.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Both checks run independently. A typename that matches neither type condition yields an item
    // with both variants null and only its typename kept.
    val asPlaylistGroup = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("PlaylistGroup"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      TrackAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asUnifiedPlaylist = if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("UnifiedPlaylist"),
          customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null,
      )
    ) {
      reader.rewind()
      CardState.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return CarThirdTabQuery.PlaylistItem(
      typename = typename,
      asPlaylistGroup = asPlaylistGroup,
      asUnifiedPlaylist = asUnifiedPlaylist
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.PlaylistItem) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Only non-null variants are written, each adding its fields to the same object after
    // "__typename".
    if (value.asPlaylistGroup != null) {
      TrackAdapter.toJson(writer, customScalarAdapters, value.asPlaylistGroup)
    }
    if (value.asUnifiedPlaylist != null) {
      CardState.toJson(writer, customScalarAdapters, value.asUnifiedPlaylist)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
