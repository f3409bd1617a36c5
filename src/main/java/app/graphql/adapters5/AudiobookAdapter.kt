/*
 * Converts a JSON object into HomeFeedCardBase.AsAudiobook1 and back. fromJson reads four named
 * fields in one pass, then rewinds the same reader so the private fragments adapter can read the
 * whole object again into AudiobookAdapter2's model. toJson writes the four fields and then the
 * fragment's fields into one object. Neither method begins or ends the JSON object itself, and
 * fromJson needs a reader that supports rewind.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AudiobookAdapter : Adapter<HomeFeedCardBase.AsAudiobook1> {
  /**
   * A name's position in this list is what selectName returns, so the order must match the when
   * branches below: __typename is 0 and sticker is 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "coverImage",
      "audiobookCategories", "sticker")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedCardBase.AsAudiobook1 {
    var _typename: String? = null
    var _coverImage: HomeFeedCardBase.CoverImage? = null
    var _audiobookCategories: List<HomeFeedCardBase.AudiobookCategory>? = null
    var _sticker: HomeFeedCardBase.AudiobookSticker? = null

    // The loop runs until selectName returns an index outside 0..3, which happens once the
    // object's fields are used up.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _coverImage = CoverImageAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> _audiobookCategories =
            LocalizedCategoryAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        3 -> _sticker = TrendingStateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fragment fields live in the same object, so read it again from the start
    reader.rewind()
    val _audiobookFragments = AudiobookFragmentsAdapter.fromJson(reader, customScalarAdapters)

    // Each !! throws NullPointerException when its field was missing or null, so all four fields
    // are required; fragments cannot be null here.
    return HomeFeedCardBase.AsAudiobook1(
      __typename = _typename!!,
      coverImage = _coverImage!!,
      audiobookCategories = _audiobookCategories!!,
      sticker = _sticker!!,
      fragments = _audiobookFragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsAudiobook1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("coverImage")
    CoverImageAdapter.obj().toJson(writer, customScalarAdapters, value.coverImage)

    writer.name("audiobookCategories")
    LocalizedCategoryAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.audiobookCategories)

    writer.name("sticker")
    TrendingStateAdapter.obj().toJson(writer, customScalarAdapters, value.sticker)

    // The fragment's fields are written straight into the current object after sticker, with no
    // name of their own.
    AudiobookFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object AudiobookFragmentsAdapter : Adapter<HomeFeedCardBase.AsAudiobook1.AudiobookFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeFeedCardBase.AsAudiobook1.AudiobookFragments {
      // The adapter rewinds itself so the fragment read starts at the object's first field, even
      // when the caller left the reader at the end.
      reader.rewind()
      val _audiobookGraphqlFragment = AudiobookAdapter2.fromJson(reader, customScalarAdapters)

      return HomeFeedCardBase.AsAudiobook1.AudiobookFragments(
        audiobookGraphqlFragment = _audiobookGraphqlFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedCardBase.AsAudiobook1.AudiobookFragments
    ) {
      AudiobookAdapter2.toJson(writer, customScalarAdapters, value.audiobookGraphqlFragment)
    }
  }
}
