/*
 * Converts ReflectQuery's FavouritePodcast between JSON and Kotlin: a nested podcast object plus a
 * listeningTimeInHours number. fromJson matches names against RESPONSE_NAMES. It hands the podcast
 * object to the private PodcastFieldsAdapter through an unbuffered obj() and reads the hours with
 * DoubleAdapter. PodcastFieldsAdapter does the same for id, title and coverImageUrl against its
 * own PODCAST_NAMES. toJson retraces that nesting, always in list order.
 */
package app.graphql.adapters4

import app.reflect.ReflectQuery.FavouritePodcast
import app.reflect.ReflectQuery.Podcast
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FavouritePodcastAdapter : Adapter<FavouritePodcast> {
    /**
     * Branches 0 and 1 follow the order of RESPONSE_NAMES. Reordering that list without the
     * branches would feed the podcast object into DoubleAdapter. If either field is missing, the
     * matching !! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritePodcast {
        var podcast: Podcast? = null
        var listeningTimeInHours: Double? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> podcast = PodcastFieldsAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> listeningTimeInHours = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FavouritePodcast(
          podcast = podcast!!,
          listeningTimeInHours = listeningTimeInHours!!
        )
    }

    /**
     * The writer must already be inside an object. PodcastFieldsAdapter's own braces come from
     * obj().
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavouritePodcast,
    ) {
        writer.name("podcast")
        PodcastFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.podcast)
        writer.name("listeningTimeInHours")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.listeningTimeInHours)
    }

    /**
     * The list is declared after the functions, but object properties are initialized when the
     * object is first loaded, before any of its methods can run.
     */
    private val RESPONSE_NAMES: List<String> = listOf("podcast", "listeningTimeInHours")

    private object PodcastFieldsAdapter : Adapter<Podcast> {
        // All three strings are required; an absent one throws at its !! once no more listed names
        // follow. A repeated name keeps its last value.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Podcast {
            var id: String? = null
            var title: String? = null
            var coverImageUrl: String? = null

            while(true) {
                when (reader.selectName(PODCAST_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Podcast(
              id = id!!,
              title = title!!,
              coverImageUrl = coverImageUrl!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Podcast,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("coverImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
        }

        private val PODCAST_NAMES: List<String> = listOf("id", "title", "coverImageUrl")
    }
}
