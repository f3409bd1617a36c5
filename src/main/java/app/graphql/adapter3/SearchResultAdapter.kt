/*
 * Converts an Item2 entry of the third-tab query, which may be a Podcast, an Audiobook or a
 * PodcastEpisode. The reader first collects __typename; then every type check that passes rewinds
 * the object and parses it with that type's adapter, while failed checks leave their field null.
 * toJson writes __typename and then the fields of each non-null branch into the same object, in
 * the order Podcast, Audiobook, PodcastEpisode.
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

object SearchResultAdapter : Adapter<CarThirdTabQuery.Item2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.Item2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a typename no branch can be chosen, so a missing __typename throws
    // IllegalStateException here.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Typename "Podcast" passes only this check; "PodcastEpisode" passes only the third, so
    // exactly one of the three fields is filled for these names.
    val asPodcast1 = if (possibleTypes("Podcast").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      // Each branch rewinds, since the previous reading left the reader past the object's fields.
      reader.rewind()
      PodcastSearchResultAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asAudiobook1 = if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      reader.rewind()
      RowTypenameAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val asPodcastEpisode1 = if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(),
          typename,
          customScalarAdapters.adapterContext,
          null)
    ) {
      reader.rewind()
      EventsService.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // A typename matching none of the three types still returns an Item2, holding the typename and
    // three null branches.
    return CarThirdTabQuery.Item2(
      __typename = typename,
      asPodcast1 = asPodcast1,
      asAudiobook1 = asAudiobook1,
      asPodcastEpisode1 = asPodcastEpisode1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.Item2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null branches are skipped, so only the parsed type's fields follow __typename.
    if (value.asPodcast1 != null) {
      PodcastSearchResultAdapter.toJson(writer, customScalarAdapters, value.asPodcast1)
    }
    if (value.asAudiobook1 != null) {
      RowTypenameAdapter.toJson(writer, customScalarAdapters, value.asAudiobook1)
    }
    if (value.asPodcastEpisode1 != null) {
      EventsService.toJson(writer, customScalarAdapters, value.asPodcastEpisode1)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
