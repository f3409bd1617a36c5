package app.di

import api.selections.SearchPodcastsQuerySelections
import app.graphql.adapters3.PodcastListAdapter
import app.graphql.adapters3.SnackbarAction
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.model3.QueryType
import app.model3.SearchInput
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

/**
 * Data class, so two queries with equal search input compare and hash as equal.
 */
data class SearchPodcastsQuery(val search: SearchInput) : q0_2<SearchPodcastsQuery.Data> {

  companion object {
    /**
     * The aliases fix the field names in the response: the root field arrives as "podcast" and
     * every fragment field carries an "episode" prefix, so the classes below follow the aliases,
     * not the schema names.
     */
    val document: String = "query SearchPodcasts(${'$'}search: SearchInput!) { podcast: searchPodcasts(search: ${'$'}search) { episodes { __typename ...PodcastEpisodeGraphqlFragment } } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }"
  }

  override fun id(): String = "915ed287f0097410d35a23909488c3c716f3776f089cd0136987a8f08a21b1ed"

  override fun a(): b_2<Data> = d_2.d(PodcastListAdapter)

  /**
   * Writes the search variable that the document declares as a non-null SearchInput.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2): Unit = SnackbarAction.writeValue(writer, customScalarAdapters, this)

  override fun name(): String = "SearchPodcasts"

  override fun c(): String = document

  override fun d(): n_2 = n_2.a_2("data", QueryType.type).e(SearchPodcastsQuerySelections.selections()).c()

  /**
   * Holds a list even though the alias is singular.
   */
  data class Data(val podcast: List<Podcast>) : q0_2.a_2

  data class Podcast(val episodes: List<Episode>)

  /**
   * __typename is requested just before the fragment spread in the document, so each episode
   * carries it next to its fragment data.
   */
  data class Episode(val __typename: String, val fragments: Fragments) {
    data class Fragments(val podcastEpisodeGraphqlFragment: PodcastEpisodeGraphqlFragment)
  }
}
