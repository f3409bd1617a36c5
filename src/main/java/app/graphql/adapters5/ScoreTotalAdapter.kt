/*
 * Converts a rating, made of a score and a total that are both doubles, between GraphQL JSON and
 * EpisodeBase.RatingScore. The two names may arrive in either order because fromJson dispatches on
 * the index that selectName returns. toJson always writes score first and total second.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoreTotalAdapter : Adapter<EpisodeBase.RatingScore> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "score",
    "total",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase.RatingScore {
    var score: Double? = null
    var total: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required. For example, {"score": 4.5} with no total leaves total null, so
    // total!! throws.
    return EpisodeBase.RatingScore(
      score = score!!,
      total = total!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpisodeBase.RatingScore,
  ) {
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    writer.name("total")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
