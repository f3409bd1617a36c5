/*
 * Converts an AudiobookFragment between JSON and its Kotlin model. Scalar fields go through
 * Apollo's String adapter, and the access level goes through TagValueAdapter into a
 * ContentAccessLevel. The four nested objects are read by StreamAdapter, LibraryStatusAdapter,
 * ThemeImageAdapter and UrlOnlyAdapter, each wrapped with obj() so it opens and closes its own
 * object. fromJson gathers the fields in any order and then demands all nine. toJson writes them
 * back in FIELD_NAMES order without opening the outer object itself.
 */
package app.graphql.adapters5

import app.graphql.adapter2.TagValueAdapter
import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The JSON keys carry an "audiobook" prefix, as do the model properties. For example,
 * "audiobookId" fills audiobookId. All nine fields are required.
 */
object AudiobookAdapter2 : Adapter<AudiobookFragment> {
  /**
   * Positions in this list are the branch numbers in fromJson. For example, "audiobookTitle" is 3,
   * so any change here must be matched in the when.
   */
  private val FIELD_NAMES = listOf("audiobookAudio", "audiobookId", "audiobookUserState",
      "audiobookTitle", "audiobookCoverImage", "audiobookArtworkImage", "audiobookAuthorNames",
      "audiobookDescription", "audiobookAccessLevel")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AudiobookFragment {
    // The locals drop the "audiobook" prefix, and the constructor call below maps each one back to
    // its prefixed property.
    var audio: AudiobookFragment.AudiobookAudio? = null
    var id: String? = null
    var userState: AudiobookFragment.AudiobookUserState? = null
    var title: String? = null
    var coverImage: AudiobookFragment.AudiobookCoverImage? = null
    var artworkImage: AudiobookFragment.AudiobookArtworkImage? = null
    var authorNames: List<String>? = null
    var description: String? = null
    var accessLevel: ContentAccessLevel? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() wraps the inner adapter with beginObject and endObject, so the nested JSON must be
        // an object and not null.
        0 -> audio = StreamAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userState = LibraryStatusAdapter.obj().fromJson(reader,
            customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // ThemeImageAdapter requires both url and mainColor, so a cover image without mainColor
        // makes this whole fromJson throw.
        4 -> coverImage = ThemeImageAdapter.obj().fromJson(reader,
            customScalarAdapters)
        5 -> artworkImage = UrlOnlyAdapter.obj().fromJson(reader,
            customScalarAdapters)
        // list() reads a JSON array whose elements go through the non-nullable String adapter. An
        // empty array gives an empty list, which still counts as present.
        6 -> authorNames = StringAdapter.list().fromJson(reader,
            customScalarAdapters)
        7 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> accessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field goes through !!, so a response that lacks any of the nine keys throws here
    // rather than producing a partial fragment.
    return AudiobookFragment(
      audiobookAudio = audio!!,
      audiobookId = id!!,
      audiobookUserState = userState!!,
      audiobookTitle = title!!,
      audiobookCoverImage = coverImage!!,
      audiobookArtworkImage = artworkImage!!,
      audiobookAuthorNames = authorNames!!,
      audiobookDescription = description!!,
      audiobookAccessLevel = accessLevel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudiobookFragment,
  ) {
    // The write order matches FIELD_NAMES, and the nested objects use the same obj() wrappers as
    // reading, so output read back by fromJson yields an equal model.
    writer.name("audiobookAudio")
    StreamAdapter.obj().toJson(writer, customScalarAdapters, value.audiobookAudio)

    writer.name("audiobookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.audiobookId)

    writer.name("audiobookUserState")
    LibraryStatusAdapter.obj().toJson(writer, customScalarAdapters, value.audiobookUserState)

    writer.name("audiobookTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.audiobookTitle)

    writer.name("audiobookCoverImage")
    ThemeImageAdapter.obj().toJson(writer, customScalarAdapters, value.audiobookCoverImage)

    writer.name("audiobookArtworkImage")
    UrlOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.audiobookArtworkImage)

    writer.name("audiobookAuthorNames")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.audiobookAuthorNames)

    writer.name("audiobookDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.audiobookDescription)

    writer.name("audiobookAccessLevel")
    TagValueAdapter.toJson(writer, customScalarAdapters, value.audiobookAccessLevel)
  }
}
