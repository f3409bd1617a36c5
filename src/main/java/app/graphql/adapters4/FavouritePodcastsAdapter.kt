/*
 * Converts the AsTopPodcasts fragment to and from JSON. Its favouritePodcasts array is read
 * element by element through FavouritePodcastAdapter, wrapped by obj() and list(). fromJson fills
 * one nullable variable per field, in whatever order the fields arrive, and builds the result only
 * once the object ends.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.FavouritePodcast
import app.reflect.ReflectQuery.AsTopPodcasts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object FavouritePodcastsAdapter : Adapter<AsTopPodcasts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsTopPodcasts {
        var __typename: String? = null
        var favouritePodcasts: List<FavouritePodcast>? = null

        while(true) {
            // Each branch number must stay equal to the field's position in RESPONSE_NAMES,
            // because selectName reports positions, not names.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> favouritePodcasts = FavouritePodcastAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array gives an empty list, which passes the !!; only a missing field throws.
        return AsTopPodcasts(
          __typename = __typename!!,
          favouritePodcasts = favouritePodcasts!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AsTopPodcasts,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("favouritePodcasts")
        FavouritePodcastAdapter.obj().list().toJson(writer, customScalarAdapters, value.favouritePodcasts)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "favouritePodcasts")
}
