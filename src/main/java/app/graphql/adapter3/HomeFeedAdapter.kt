/*
 * Reads and writes the top-level data of the first-tab query, which holds three lists: continue
 * episodes, new episodes and recommended items. Each list is decoded by its own element adapter.
 * Fields may arrive in any order, because the loop fills whichever one selectName matches and
 * stops at the end of the object. All three lists are required, and toJson writes them back in the
 * fixed order of RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object HomeFeedAdapter : Adapter<CarFirstTabQuery.Data> {
  /**
   * The position of each name is the index selectName returns, so the order must match the 0, 1
   * and 2 branches below.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("continueEpisodes", "newEpisodes", "recommendedItems")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery.Data {
    var continueEpisodes: List<CarFirstTabQuery.ContinueEpisode>? = null
    var newEpisodes: List<CarFirstTabQuery.NewEpisode>? = null
    var recommendedItems: List<CarFirstTabQuery.RecommendedItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> continueEpisodes =
            ContinueEpisodeAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        1 -> newEpisodes = NewEpisodeAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        2 -> recommendedItems =
            RecommendedItemAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If any of the three fields is missing from the response, its !! throws.
    return CarFirstTabQuery.Data(
      continueEpisodes = continueEpisodes!!,
      newEpisodes = newEpisodes!!,
      recommendedItems = recommendedItems!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery.Data
  ) {
    writer.name("continueEpisodes")
    ContinueEpisodeAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.continueEpisodes)
    writer.name("newEpisodes")
    NewEpisodeAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.newEpisodes)
    writer.name("recommendedItems")
    RecommendedItemAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.recommendedItems)
  }
}
