/*
 * Car podcast episode result: its type name, optional new flag and nested episode fragment data.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class CarPodcastEpisodeGraphqlFragment(
  val __typename: String,
  val isNew: Boolean?,
  val fragments: Fragments
) : Fragment.Data {
  data class Fragments(
    val podcastEpisodeGraphqlFragment: PodcastEpisodeGraphqlFragment
  )
}
