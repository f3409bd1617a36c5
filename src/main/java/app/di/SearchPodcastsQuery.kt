/*
 * Apollo query that searches podcasts with a SearchInput and returns episodes carrying the
 * PodcastEpisodeGraphqlFragment fields. Apollo sends the document or its id, writes the search
 * variable through SnackbarAction, and parses the response through PodcastListAdapter into Data,
 * Podcast and Episode. Because it is a data class, two queries with equal search inputs compare
 * equal.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.SearchPodcastsQuerySelections
import app.graphql.adapters3.PodcastListAdapter
import app.graphql.adapters3.SnackbarAction
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.model3.SearchInput

data class SearchPodcastsQuery(val search: SearchInput) : Query<SearchPodcastsQuery.Data> {

  companion object {
    /**
     * Aliases in the document, such as podcast for searchPodcasts and episodeId for id, set the
     * JSON keys of the response, so renaming one also changes what the parsing side must read.
     */
    val document: String = "query SearchPodcasts(${'$'}search: SearchInput!) { podcast: searchPodcasts(search: ${'$'}search) { episodes { __typename ...PodcastEpisodeGraphqlFragment } } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }"
  }

  /**
   * Apollo can send this id in place of the document text for persisted queries, so it has to stay
   * matched to document.
   */
  override fun id(): String = "915ed287f0097410d35a23909488c3c716f3776f089cd0136987a8f08a21b1ed"

  override fun adapter(): Adapter<Data> = PodcastListAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SnackbarAction.toJson(writer, customScalarAdapters, this)

  override fun name(): String = "SearchPodcasts"

  override fun document(): String = document

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query).selections(SearchPodcastsQuerySelections.selections()).build()

  data class Data(val podcast: List<Podcast>) : Query.Data

  data class Podcast(val episodes: List<Episode>)

  data class Episode(val __typename: String, val fragments: Fragments) {
    data class Fragments(val podcastEpisodeGraphqlFragment: PodcastEpisodeGraphqlFragment)
  }
}
