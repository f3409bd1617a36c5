package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object ScoreTotalAdapter : Adapter<EpisodeBase.RatingScore> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "score",
    "total",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase.RatingScore {
    var score: Double? = null
    var total: Double? = null

    // Index 0 is "score" and 1 is "total", matching RESPONSE_NAMES; the two may arrive in either
    // order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> score = Adapters.c.fromJson(reader, customScalarAdapters)
        1 -> total = Adapters.c.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both are required; a missing score or total throws NullPointerException.
    return EpisodeBase.RatingScore(
      score = score!!,
      total = total!!
    )
  }

  /**
   * Always writes both fields, score first.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpisodeBase.RatingScore,
  ) {
    writer.C0("score")
    Adapters.c.toJson(writer, customScalarAdapters, value.score)
    writer.C0("total")
    Adapters.c.toJson(writer, customScalarAdapters, value.total)
  }
}
