/*
 * Decodes one featured-collection item whose fields depend on its concrete GraphQL type. fromJson
 * first scans the object for __typename. Then, for each of Podcast, Audiobook and PodcastEpisode
 * whose type check passes, it rewinds the reader and hands the whole object to that fragment's
 * adapter. Rewinding needs a buffered reader, which CollectionItemsAdapter supplies through
 * obj(true). toJson writes __typename and then lets each present fragment adapter write its
 * fields.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object CollectionItemAdapter : Adapter<AuthenticationWelcomeImagesQuery.Item> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthenticationWelcomeImagesQuery.Item {
        var __typename: String? = null
        // Only __typename is selected, so selectName skips every other field and this loop
        // consumes the object to its end; later reads start over through rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without __typename fails here with IllegalStateException, because the
        // fragment checks below cannot run without it.
        check(__typename != null) { "__typename was not found" }
        // Each matching fragment re-reads the buffered object from the start
        var asPodcast: AuthenticationWelcomeImagesQuery.AsPodcast? = null
        // Each check is true only for its single named type. A typename of "Audiobook" fills only
        // asAudiobook and leaves the other two null, and a typename outside these three leaves all
        // of them null.
        if (possibleTypes("Podcast").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asPodcast = ImagesHolderAdapter.fromJson(reader, customScalarAdapters)
        }
        var asAudiobook: AuthenticationWelcomeImagesQuery.AsAudiobook? = null
        if (possibleTypes("Audiobook").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asAudiobook = CoverImageHolderAdapter.fromJson(reader, customScalarAdapters)
        }
        var asPodcastEpisode: AuthenticationWelcomeImagesQuery.AsPodcastEpisode? = null
        if (possibleTypes("PodcastEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            asPodcastEpisode = ImageUrlAdapter.fromJson(reader, customScalarAdapters)
        }
        return AuthenticationWelcomeImagesQuery.Item(
            typename = __typename!!,
            asPodcast = asPodcast,
            asAudiobook = asAudiobook,
            asPodcastEpisode = asPodcastEpisode
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthenticationWelcomeImagesQuery.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment adapters are called without obj(), so their fields go into the same JSON
        // object as __typename rather than into a nested one.
        if (value.asPodcast != null) {
            ImagesHolderAdapter.toJson(writer, customScalarAdapters, value.asPodcast)
        }
        if (value.asAudiobook != null) {
            CoverImageHolderAdapter.toJson(writer, customScalarAdapters, value.asAudiobook)
        }
        if (value.asPodcastEpisode != null) {
            ImageUrlAdapter.toJson(writer, customScalarAdapters, value.asPodcastEpisode)
        }
    }
}
