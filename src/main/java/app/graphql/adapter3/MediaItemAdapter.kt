/*
 * Turns one entry of a playlist group's items into a model holding its __typename and up to three
 * type-specific views. After the typename is read, each of the Podcast, Audiobook and
 * PodcastEpisode checks that passes rewinds the reader and lets its own adapter parse the whole
 * object. toJson reverses this, writing __typename and then the fields of every non-null view into
 * the same object.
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

object MediaItemAdapter : Adapter<CarThirdTabQuery.Item1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.Item1 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An entry without __typename cannot be matched to any branch, so it fails here with an
    // IllegalStateException instead of yielding an empty model.
    checkNotNull(typename) {
      "__typename was not found"
    }

    val asPodcast = if (possibleTypes("Podcast").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      // Each branch rewinds because the earlier reading left the reader past the object's fields.
      reader.rewind()
      PodcastRecommendationAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asAudiobook = if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      reader.rewind()
      CardTypenameAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asPodcastEpisode = if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      reader.rewind()
      PlayerController.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // For typename "Audiobook" only asAudiobook is set and the other two stay null; a typename
    // matching none of the three yields a model holding just the typename.
    return CarThirdTabQuery.Item1(
      __typename = typename,
      asPodcast = asPodcast,
      asAudiobook = asAudiobook,
      asPodcastEpisode = asPodcastEpisode
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.Item1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Views are written only when present, so their fields are appended after __typename in
    // whatever combination was parsed.
    if (value.asPodcast != null) {
      PodcastRecommendationAdapter.toJson(writer, customScalarAdapters, value.asPodcast)
    }
    if (value.asAudiobook != null) {
      CardTypenameAdapter.toJson(writer, customScalarAdapters, value.asAudiobook)
    }
    if (value.asPodcastEpisode != null) {
      PlayerController.toJson(writer, customScalarAdapters, value.asPodcastEpisode)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
