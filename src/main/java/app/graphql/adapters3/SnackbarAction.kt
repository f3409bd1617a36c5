/*
 * Serializes the search variable of SearchPodcastsQuery, an input object, by delegating to
 * SearchQueryInputAdapter.
 */
package app.graphql.adapters3

import app.di.SearchPodcastsQuery
import app.graphql.adapter2.SearchQueryInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of SearchPodcastsQuery. These are only sent, never parsed, so fromJson
 * always throws.
 */
object SnackbarAction : Adapter<SearchPodcastsQuery> {
  /**
   * Every call throws without reading anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPodcastsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * obj() wraps SearchQueryInputAdapter so that its fields are written inside their own braces
   * under the search name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPodcastsQuery) {
    writer.name("search")
    SearchQueryInputAdapter.obj().toJson(writer, customScalarAdapters, value.search)
  }
}
