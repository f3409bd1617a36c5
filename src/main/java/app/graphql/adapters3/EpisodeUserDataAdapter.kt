/*
 * Parses and writes the episode object of PodcastEpisodeByIdQuery: id and isMarkedAsPlayed are
 * required scalars, while userRating is an optional object handled by UserRatingAdapter. Keys are
 * matched by their index in RESPONSE_NAMES, so the order of that list must match the numbers in
 * the when branches.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodeUserDataAdapter : Adapter<PodcastEpisodeByIdQuery.Episode> {
  private val RESPONSE_NAMES = listOf("id", "isMarkedAsPlayed", "userRating")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeByIdQuery.Episode {

    var id: String? = null
    var isMarkedAsPlayed: Boolean? = null
    var userRating: PodcastEpisodeByIdQuery.UserRating? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as Kotlin null. Otherwise obj() reads the nested
        // object, and UserRatingAdapter requires the rating inside it.
        2 -> userRating = UserRatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing id or isMarkedAsPlayed throws at the !!, but a missing userRating simply stays
    // null.
    return PodcastEpisodeByIdQuery.Episode(
      id = id!!,
      isMarkedAsPlayed = isMarkedAsPlayed!!,
      userRating = userRating
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeByIdQuery.Episode) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("isMarkedAsPlayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)

    writer.name("userRating")
    UserRatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userRating)
  }
}
