package app.graphql.adapters4

import app.reflect.ReflectQuery.FavouritePodcast
import app.reflect.ReflectQuery.TopPodcasts
import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import f9.list
import f9.obj
import j9.JsonReader
import j9.JsonWriter

object FavouritePodcastsAdapter : Adapter<TopPodcasts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopPodcasts {
        var __typename: String? = null
        var favouritePodcasts: List<FavouritePodcast>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element goes through FavouritePodcastAdapter wrapped by obj() and list().
                1 -> favouritePodcasts = FavouritePodcastAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent __typename or favouritePodcasts throws NullPointerException.
        return TopPodcasts(
          __typename = __typename!!,
          favouritePodcasts = favouritePodcasts!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TopPodcasts,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("favouritePodcasts")
        // This uses the same chain as reading, so written JSON parses back identically.
        FavouritePodcastAdapter.obj().list().toJson(writer, customScalarAdapters, value.favouritePodcasts)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename", "favouritePodcasts")
}
