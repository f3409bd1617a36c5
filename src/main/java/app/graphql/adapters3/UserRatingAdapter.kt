/*
 * Reads and writes the optional userRating object of an episode, whose only field, rating,
 * EmojiIdAdapter converts to and from the Rating type. EpisodeUserDataAdapter wraps this adapter
 * in obj() and nullable().
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeByIdQuery
import app.graphql.adapter2.EmojiIdAdapter
import app.model3.Rating
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRatingAdapter : Adapter<PodcastEpisodeByIdQuery.UserRating> {
  private val RESPONSE_NAMES = listOf("rating")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeByIdQuery.UserRating {

    var rating: Rating? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> rating = EmojiIdAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Once the object exists, rating is mandatory: a userRating without a rating key throws here.
    return PodcastEpisodeByIdQuery.UserRating(
      rating = rating!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeByIdQuery.UserRating) {
    writer.name("rating")
    EmojiIdAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
